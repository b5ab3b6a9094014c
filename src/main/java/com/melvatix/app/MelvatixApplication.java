/*
 * Holds one ApplicationComponent for the whole process, built on first request. The static
 * getComponent helpers reach it from any Context or Service. At startup it registers an
 * AppLifecycleObserver with ProcessLifecycleOwner, which reports lifecycle events for the whole
 * process rather than for a single activity. Both objects are created lazily and then cached in
 * fields, so later calls return the same instances.
 */
package com.melvatix.app;

import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;

import com.melvatix.app.dagger.component.ApplicationComponent;
import com.melvatix.app.dagger.component.DaggerApplicationComponent;
import com.melvatix.app.dagger.module.ApplicationModule;
import com.melvatix.app.utils.AppLifecycleObserver;

public class MelvatixApplication extends Application {
    ApplicationComponent applicationComponent;
    AppLifecycleObserver appLifecycleObserver;

    public static MelvatixApplication get(Context context) {
        // Throws ClassCastException unless the application context is a MelvatixApplication.
        return (MelvatixApplication) context.getApplicationContext();
    }

    public static ApplicationComponent getComponent(Context context) {
        return MelvatixApplication.get(context).getComponent();
    }

    /**
     * Uses the Service's own application instead of a context lookup; the cast has the same
     * requirement as get().
     */
    public static ApplicationComponent getComponent(Service service) {
        MelvatixApplication application = (MelvatixApplication) service.getApplication();
        return application.getComponent();
    }


    /**
     * Built on the first call with an ApplicationModule that holds this application; every later
     * call returns the same instance.
     */
    public ApplicationComponent getComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }

        return applicationComponent;
    }

    public AppLifecycleObserver getAppLifecycleObserver() {
        if (appLifecycleObserver == null) {
            appLifecycleObserver = new AppLifecycleObserver();
        }
        return appLifecycleObserver;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Going through the getter reuses an observer created by an earlier
        // getAppLifecycleObserver call rather than replacing it.
        appLifecycleObserver = getAppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }
}
