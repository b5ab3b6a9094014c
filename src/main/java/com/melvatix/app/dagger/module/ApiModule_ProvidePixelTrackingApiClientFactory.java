/*
 * Supplies the tracking-pixel OkHttpClient by calling the module's no-argument provider; there are
 * no dependencies to resolve.
 */
package com.melvatix.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePixelTrackingApiClientFactory
    implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvidePixelTrackingApiClientFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call builds another plain client; only the null check is added.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providePixelTrackingApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvidePixelTrackingApiClientFactory create(ApiModule module) {
    return new ApiModule_ProvidePixelTrackingApiClientFactory(module);
  }

  /** Proxies {@link ApiModule#providePixelTrackingApiClient()}. */
  public static OkHttpClient proxyProvidePixelTrackingApiClient(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providePixelTrackingApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
