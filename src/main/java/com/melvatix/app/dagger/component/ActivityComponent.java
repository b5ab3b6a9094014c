/*
 * Activity-level component in the PerLifecycle scope. It draws bindings from ApplicationComponent
 * and ActivityModule and injects fields of BaseActivity instances.
 */
package com.melvatix.app.dagger.component;

import com.melvatix.app.activity.BaseActivity;
import com.melvatix.app.dagger.PerLifecycle;
import com.melvatix.app.dagger.module.ActivityModule;

import dagger.Component;

@PerLifecycle
@Component(
  dependencies = ApplicationComponent.class,
  modules = ActivityModule.class
)
public interface ActivityComponent {
  void inject(BaseActivity activity);
}
