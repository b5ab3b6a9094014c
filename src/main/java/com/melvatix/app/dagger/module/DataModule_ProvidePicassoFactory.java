/*
 * Creates the Picasso image loader by resolving the Application, the base OkHttpClient and the
 * LruCache, then calling DataModule.providePicasso. Downloads go through the shared client and its
 * disk cache, while decoded images sit in the memory cache. Each get builds a new Picasso, and a
 * null result throws NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LruCache> picassoCacheProvider;

  public DataModule_ProvidePicassoFactory(
      DataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LruCache> picassoCacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.picassoCacheProvider = picassoCacheProvider;
  }

  /**
   * The three providers are resolved in argument order; if the client provider is scoped, all
   * loaders share one connection pool and cache.
   */
  @Override
  public Picasso get() {
    return Preconditions.checkNotNull(
        module.providePicasso(appProvider.get(), okHttpClientProvider.get(), picassoCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvidePicassoFactory create(
      DataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LruCache> picassoCacheProvider) {
    return new DataModule_ProvidePicassoFactory(module, appProvider, okHttpClientProvider, picassoCacheProvider);
  }

  /** Proxies {@link DataModule#providePicasso(Application, OkHttpClient, LruCache)}. */
  public static Picasso proxyProvidePicasso(
      DataModule instance, Application app, OkHttpClient client, LruCache picassoCache) {
    // Same build with already resolved arguments, keeping the null check.
    return Preconditions.checkNotNull(
        instance.providePicasso(app, client, picassoCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
