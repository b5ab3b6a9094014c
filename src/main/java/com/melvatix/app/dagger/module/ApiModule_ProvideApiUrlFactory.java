/*
 * Produces the API URL string by resolving a Context and calling ApiModule.provideApiUrl, which
 * reads it from resources. Every get call repeats the lookup, and a null result is rejected with a
 * NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideApiUrlFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context comes from the provider on each call, so the URL reflects whatever resources that
   * Context resolves.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideApiUrl(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideApiUrlFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideApiUrlFactory(module, contextProvider);
  }

  /** Proxies {@link ApiModule#provideApiUrl(Context)}. */
  public static String proxyProvideApiUrl(ApiModule instance, Context context) {
    // Same lookup and null check, for a caller that already holds the module and Context.
    return Preconditions.checkNotNull(
        instance.provideApiUrl(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
