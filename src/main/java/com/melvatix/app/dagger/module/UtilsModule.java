/*
 * Binds a single AssetAnimationLoader per singleton component, built on the context qualified as
 * @ApplicationContext.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import com.melvatix.app.dagger.ApplicationContext;
import com.melvatix.app.utils.AssetAnimationLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilsModule {

    @Provides
    @Singleton
    public AssetAnimationLoader provideAnimationLoader(@ApplicationContext Context context) {
        return new AssetAnimationLoader(context);
    }

}
