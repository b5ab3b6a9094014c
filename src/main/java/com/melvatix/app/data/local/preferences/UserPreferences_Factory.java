/*
 * Dagger factory that builds UserPreferences from an RxSharedPreferences provider and an
 * ApiTokenWatcher provider. get() does not cache anything, so each call asks both providers again
 * and constructs a new instance.
 */
package com.melvatix.app.data.local.preferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.melvatix.app.data.ApiTokenWatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiTokenWatcher> watcherProvider;

  public UserPreferences_Factory(
      Provider<RxSharedPreferences> sharedPreferencesProvider,
      Provider<ApiTokenWatcher> watcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public UserPreferences get() {
    return new UserPreferences(sharedPreferencesProvider.get(), watcherProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static UserPreferences_Factory create(
      Provider<RxSharedPreferences> sharedPreferencesProvider,
      Provider<ApiTokenWatcher> watcherProvider) {
    return new UserPreferences_Factory(sharedPreferencesProvider, watcherProvider);
  }
}
