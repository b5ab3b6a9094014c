/*
 * Base for activities that need dependency injection. It builds a per-activity component from an
 * ActivityModule and the application-wide component, and injects into itself during
 * onInternalCreate. A subclass can override onInjectComponent to return true, which skips the
 * default injection.
 */
package com.melvatix.app.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mivirex.toolkit.activity.PushNavigationActivity;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.dagger.component.ActivityComponent;
import com.melvatix.app.dagger.component.DaggerActivityComponent;
import com.melvatix.app.dagger.module.ActivityModule;
import com.melvatix.app.utils.guava.Supplier;
import com.melvatix.app.utils.guava.Suppliers;

public abstract class BaseActivity extends PushNavigationActivity {
    /**
     * Memoized, so the component is built on the first get() and then reused. Deferring the build
     * also keeps MelvatixApplication.get from running during construction, before the activity has
     * a base context.
     */
    private Supplier<ActivityComponent> activityComponent = Suppliers.memoize(new Supplier<ActivityComponent>() {
        @Override
        public ActivityComponent get() {
            return DaggerActivityComponent
                    .builder()
                    .activityModule(new ActivityModule())
                    .applicationComponent(MelvatixApplication.get(BaseActivity.this).getComponent())
                    .build();
        }
    });

    @Override
    protected void onInternalCreate(@Nullable Bundle savedInstanceState) {
        if (!onInjectComponent()) {
            getActivityComponent().inject(this);
        }
    }

    /**
     * Returning true means the subclass handled injection itself, so the default inject(this) is
     * skipped.
     */
    protected boolean onInjectComponent() {
        return false;
    }

    protected ActivityComponent getActivityComponent() {
        return activityComponent.get();
    }
}
