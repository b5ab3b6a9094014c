/*
 * Declares a PerLifecycle-scoped component built on ApplicationComponent and ServiceModule, with
 * no inject or provision methods.
 */
package com.melvatix.app.dagger.component;

import com.melvatix.app.dagger.PerLifecycle;
import com.melvatix.app.dagger.module.ServiceModule;

import dagger.Component;

@PerLifecycle
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

}
