/*
 * Dagger members injector for SplashFragment: injectMembers takes a UserPreferences from the
 * provider on each call and assigns it to the fragment's package-visible preferences field.
 */
package com.melvatix.app.fragment.intro;

import com.melvatix.app.data.local.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  public SplashFragment_MembersInjector(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<UserPreferences> preferencesProvider) {
    return new SplashFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so a caller holding an instance can set the field directly.
   */
  public static void injectPreferences(
      SplashFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
