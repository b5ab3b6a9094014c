/*
 * Dagger factory for ScreenUtils: get() takes a Context from the provider and passes it to the
 * injectable constructor, so each call builds and measures a new instance.
 */
package com.melvatix.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenUtils_Factory implements Factory<ScreenUtils> {
    private final Provider<Context> contextProvider;

    public ScreenUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScreenUtils get() {
        return new ScreenUtils(contextProvider.get());
    }

    public static ScreenUtils_Factory create(Provider<Context> contextProvider) {
        return new ScreenUtils_Factory(contextProvider);
    }
}
