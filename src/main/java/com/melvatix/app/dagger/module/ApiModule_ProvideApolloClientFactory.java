/*
 * Creates the ApolloClient by resolving the API URL and the OkHttpClient from their providers and
 * passing them to ApiModule.provideApolloClient. The client provider supplies the API-qualified
 * client, so GraphQL requests carry the OAuth interceptor and language header. Each get builds a
 * new client, and a null result throws NullPointerException.
 */
package com.melvatix.app.dagger.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final ApiModule module;

  private final Provider<String> apiUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideApolloClientFactory(
      ApiModule module, Provider<String> apiUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.apiUrlProvider = apiUrlProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * URL and client are resolved in argument order before the module builds the client; a failure
   * in either stops the build.
   */
  @Override
  public ApolloClient get() {
    return Preconditions.checkNotNull(
        module.provideApolloClient(apiUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideApolloClientFactory create(
      ApiModule module, Provider<String> apiUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideApolloClientFactory(module, apiUrlProvider, clientProvider);
  }

  /** Proxies {@link ApiModule#provideApolloClient(String, OkHttpClient)}. */
  public static ApolloClient proxyProvideApolloClient(
      ApiModule instance, String apiUrl, OkHttpClient okHttpClient) {
    // Direct path with resolved arguments, keeping the non-null guarantee.
    return Preconditions.checkNotNull(
        instance.provideApolloClient(apiUrl, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
