/*
 * Creates the OkHttp disk Cache by resolving the Application and calling DataModule.okHttpCache,
 * which places it under the app cache directory with the module's size limit. Each get builds a
 * new Cache object over the same directory, and a null result throws NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DataModule_OkHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_OkHttpCacheFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is resolved on each call because the module needs its cache directory.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.okHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_OkHttpCacheFactory create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_OkHttpCacheFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#okHttpCache(Application)}. */
  public static Cache proxyOkHttpCache(DataModule instance, Application app) {
    // Same construction for callers holding an Application.
    return Preconditions.checkNotNull(
        instance.okHttpCache(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
