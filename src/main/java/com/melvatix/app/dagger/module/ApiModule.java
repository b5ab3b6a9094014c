/*
 * Supplies the remote API objects through Dagger: a Brightcove account pair and the API URL read
 * from string resources, an Apollo GraphQL client, and two named OkHttpClient instances. The API
 * client is derived from the unqualified OkHttpClient bound elsewhere, adding the OAuth
 * interceptor and a language header. The Apollo client is built on that API client, so resolving
 * ApolloClient pulls in the whole chain. Every binding is a singleton, built once per component.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.google.auto.value.AutoValue;
import com.melvatix.app.R;
import com.melvatix.app.dagger.ApplicationContext;
import com.melvatix.app.data.remote.api.OauthInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Module public class ApiModule {
  /**
   * Qualifier name that keeps the API client apart from the unqualified base OkHttpClient of the
   * same type.
   */
  private static final String API_OK_HTTP_CLIENT = "API_OkHttpClient";
  private static final String API_TRACKING_PIXEL = "API_TrackingPixel";

  public ApiModule() {
  }

  @AutoValue public abstract static class Brightcove {
    public abstract String accountId();

    public abstract String policyKey();

    public static Brightcove create(String accountId, String policyKey) {
      return new AutoValue_ApiModule_Brightcove(accountId, policyKey);
    }
  }

  @Provides @Singleton Brightcove provideBrightcove(@ApplicationContext Context context) {
    return Brightcove.create(context.getString(R.string.brightcove_account_id),
        context.getString(R.string.brightcove_policy_key));
  }

  @Provides @Singleton String provideApiUrl(@ApplicationContext Context context) {
    return context.getString(R.string.api_url);
  }

  @Provides @Singleton ApolloClient provideApolloClient(String apiUrl,
      @Named(API_OK_HTTP_CLIENT) OkHttpClient okHttpClient) {
    return ApolloClient.builder().serverUrl(apiUrl).okHttpClient(okHttpClient).build();
  }

  /**
   * newBuilder copies the base client's settings, such as its cache, while the interceptors added
   * here stay on this copy only.
   */
  @Provides @Named(API_OK_HTTP_CLIENT) @Singleton OkHttpClient provideApiClient(
      OkHttpClient okHttpClient, OauthInterceptor oauthInterceptor) {
    OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder().addInterceptor(oauthInterceptor);
    // A network interceptor runs for each request actually sent, including redirects and retries,
    // but not for responses served from cache.
    clientBuilder.addNetworkInterceptor(chain -> {
      // Add to header
      Request newRequest =
          chain.request().newBuilder().addHeader("x-melvatix-language", "zh-cn").build();
      return chain.proceed(newRequest);
    });

    return clientBuilder.build();
  }

  /**
   * Built from a fresh builder, so it shares neither the base client's cache nor its interceptors.
   */
  @Provides @Named(API_TRACKING_PIXEL) @Singleton OkHttpClient providePixelTrackingApiClient() {
    return new OkHttpClient.Builder().build();
  }
}
