/*
 * Dagger factory for OauthInterceptor. Each get call builds a new interceptor from the watcher
 * supplied by the provider; it does no caching of its own.
 */
package com.melvatix.app.data.remote.api;

import com.melvatix.app.data.ApiTokenWatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OauthInterceptor_Factory implements Factory<OauthInterceptor> {
  private final Provider<ApiTokenWatcher> watcherProvider;

  public OauthInterceptor_Factory(Provider<ApiTokenWatcher> watcherProvider) {  
    this.watcherProvider = watcherProvider;
  }

  @Override
  public OauthInterceptor get() {  
    return new OauthInterceptor(watcherProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static OauthInterceptor_Factory create(
      Provider<ApiTokenWatcher> watcherProvider) {
    return new OauthInterceptor_Factory(watcherProvider);
  }
}
