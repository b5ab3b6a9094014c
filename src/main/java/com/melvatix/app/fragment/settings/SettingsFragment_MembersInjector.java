/*
 * Assigns SettingsFragment's injected fields from four Dagger Provider instances held by this
 * injector. create wraps the constructor, and injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which writes the fragment's package-private
 * field. The providers are queried on every injectMembers call in the order screen utilities,
 * Picasso cache, OkHttp cache, preferences.
 */
package com.melvatix.app.fragment.settings;

import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.LruCache;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field; whether repeated get() calls return the same object depends
   * on how each binding is scoped.
   */
  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<LruCache> picassoCacheProvider;

  private final Provider<Cache> okHttpCacheProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public SettingsFragment_MembersInjector(
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<LruCache> picassoCacheProvider,
      Provider<Cache> okHttpCacheProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.screenUtilsProvider = screenUtilsProvider;
    this.picassoCacheProvider = picassoCacheProvider;
    this.okHttpCacheProvider = okHttpCacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<LruCache> picassoCacheProvider,
      Provider<Cache> okHttpCacheProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new SettingsFragment_MembersInjector(
        screenUtilsProvider, picassoCacheProvider, okHttpCacheProvider, preferencesProvider);
  }

  /**
   * Each call fetches a fresh value from every provider, so injecting the same fragment twice
   * reassigns all four fields.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectPicassoCache(instance, picassoCacheProvider.get());
    injectOkHttpCache(instance, okHttpCacheProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so a single field can be set from a given value without going through a provider.
   */
  public static void injectScreenUtils(SettingsFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  public static void injectPicassoCache(SettingsFragment instance, LruCache picassoCache) {
    instance.picassoCache = picassoCache;
  }

  public static void injectOkHttpCache(SettingsFragment instance, Cache okHttpCache) {
    instance.okHttpCache = okHttpCache;
  }

  public static void injectPreferences(SettingsFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
