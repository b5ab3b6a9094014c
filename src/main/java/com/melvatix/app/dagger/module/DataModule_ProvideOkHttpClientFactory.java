package com.melvatix.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the unqualified base OkHttpClient. Every get() builds a new client with its own Cache
 * object.
 */
public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideOkHttpClientFactory(
      DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is the only input, and a null client is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideOkHttpClientFactory create(
      DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  /** Proxies {@link DataModule#provideOkHttpClient(Application)}. */
  public static OkHttpClient proxyProvideOkHttpClient(DataModule instance, Application app) {
    // Direct variant with a resolved Application; same null check.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
