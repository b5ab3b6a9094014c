/*
 * Yields the Brightcove account and policy pair by resolving a Context and calling
 * ApiModule.provideBrightcove, which reads both strings from resources. Each get call creates a
 * new value object, and a null result is rejected with NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBrightcoveFactory implements Factory<ApiModule.Brightcove> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideBrightcoveFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A missing resource string reaches the value class as null and fails its own null check before
   * this check runs.
   */
  @Override
  public ApiModule.Brightcove get() {
    return Preconditions.checkNotNull(
        module.provideBrightcove(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideBrightcoveFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideBrightcoveFactory(module, contextProvider);
  }

  /** Proxies {@link ApiModule#provideBrightcove(Context)}. */
  public static ApiModule.Brightcove proxyProvideBrightcove(ApiModule instance, Context context) {
    // Same construction for a caller that already has the Context.
    return Preconditions.checkNotNull(
        instance.provideBrightcove(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
