/*
 * Builds the API-qualified OkHttpClient by pulling the base client and the OAuth interceptor from
 * their providers and handing both to ApiModule.provideApiClient. Nothing is cached here; each get
 * call invokes the module again and produces a new client. A null result becomes a
 * NullPointerException carrying a fixed message.
 */
package com.melvatix.app.dagger.module;

import com.melvatix.app.data.remote.api.OauthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<OauthInterceptor> oauthInterceptorProvider;

  public ApiModule_ProvideApiClientFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<OauthInterceptor> oauthInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.oauthInterceptorProvider = oauthInterceptorProvider;
  }

  /**
   * Both providers are resolved at call time, so a failing dependency surfaces on get rather than
   * at construction.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideApiClient(clientProvider.get(), oauthInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideApiClientFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<OauthInterceptor> oauthInterceptorProvider) {
    return new ApiModule_ProvideApiClientFactory(module, clientProvider, oauthInterceptorProvider);
  }

  /** Proxies {@link ApiModule#provideApiClient(OkHttpClient, OauthInterceptor)}. */
  public static OkHttpClient proxyProvideApiClient(
      ApiModule instance, OkHttpClient okHttpClient, OauthInterceptor oauthInterceptor) {
    // For callers that already hold the arguments: it skips the providers but keeps the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideApiClient(okHttpClient, oauthInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
