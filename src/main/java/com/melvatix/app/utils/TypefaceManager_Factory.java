/*
 * Dagger factory for TypefaceManager: get() takes a Context from the provider and calls the
 * injectable constructor, so each call loads the four fonts into a new instance.
 */
package com.melvatix.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypefaceManager_Factory implements Factory<TypefaceManager> {
  private final Provider<Context> contextProvider;

  public TypefaceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TypefaceManager get() {
    return new TypefaceManager(contextProvider.get());
  }

  public static TypefaceManager_Factory create(Provider<Context> contextProvider) {
    return new TypefaceManager_Factory(contextProvider);
  }
}
