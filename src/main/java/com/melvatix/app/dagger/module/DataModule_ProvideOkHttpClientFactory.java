/*
 * Builds the base OkHttpClient by resolving the Application and the disk Cache and passing both to
 * DataModule.provideOkHttpClient. This client is the one ApiModule derives its API client from and
 * the one Picasso downloads through, so all of them read and write the same HTTP cache. Each get
 * builds another client over whatever Cache the provider returns.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the unqualified base OkHttpClient, on the component's one Cache.
 */
public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  private final Provider<Cache> cacheProvider;

  public DataModule_ProvideOkHttpClientFactory(
      DataModule module, Provider<Application> appProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Both providers are resolved before the module runs; the Application is passed through even
   * though only the cache shapes the client.
   */
  @Override
  public OkHttpClient get() {
    // A null client is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(appProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideOkHttpClientFactory create(
      DataModule module, Provider<Application> appProvider, Provider<Cache> cacheProvider) {
    return new DataModule_ProvideOkHttpClientFactory(module, appProvider, cacheProvider);
  }

  /** Proxies {@link DataModule#provideOkHttpClient(Application, Cache)}. */
  public static OkHttpClient proxyProvideOkHttpClient(DataModule instance, Application app, Cache cache) {
    // Direct variant with resolved arguments; same null check.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(app, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
