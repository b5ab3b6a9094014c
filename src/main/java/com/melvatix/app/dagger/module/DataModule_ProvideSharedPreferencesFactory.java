/*
 * Opens the app's SharedPreferences by resolving both a Context and the Application and passing
 * them to DataModule.provideSharedPreferences. The Context supplies the file name from resources,
 * and the Application opens the file in private mode. Each get repeats the call, and a null result
 * is rejected with NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are resolved in argument order on every call, with the Context first.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSharedPreferencesFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(
        module, contextProvider, applicationProvider);
  }

  /** Proxies {@link DataModule#provideSharedPreferences(Context, Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      DataModule instance, Context context, Application app) {
    // Direct variant taking resolved arguments; the null check stays the same.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
