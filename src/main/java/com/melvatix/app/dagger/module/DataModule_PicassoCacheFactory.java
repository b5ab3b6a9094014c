/*
 * Provides Picasso's in-memory LruCache by resolving a Context and calling
 * DataModule.picassoCache. Each get creates a new cache, sized by LruCache from that Context. A
 * null result is rejected with NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import com.squareup.picasso.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_PicassoCacheFactory implements Factory<LruCache> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_PicassoCacheFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh cache on every call means two calls do not share cached bitmaps.
   */
  @Override
  public LruCache get() {
    return Preconditions.checkNotNull(
        module.picassoCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_PicassoCacheFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_PicassoCacheFactory(module, contextProvider);
  }

  /** Proxies {@link DataModule#picassoCache(Context)}. */
  public static LruCache proxyPicassoCache(DataModule instance, Context context) {
    // Direct variant taking a resolved Context, with the same null guarantee.
    return Preconditions.checkNotNull(
        instance.picassoCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
