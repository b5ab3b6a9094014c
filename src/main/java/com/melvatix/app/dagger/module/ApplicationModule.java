package com.melvatix.app.dagger.module;

import android.app.Application;
import android.content.Context;

import com.melvatix.app.dagger.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds the Application it was built with. It has no no-arg constructor, so the component builder
 * requires an instance.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    /**
     * The Application itself serves as the application Context.
     */
    @Provides
    @Singleton
    @ApplicationContext
    Context provideContext() {
        return application;
    }
}
