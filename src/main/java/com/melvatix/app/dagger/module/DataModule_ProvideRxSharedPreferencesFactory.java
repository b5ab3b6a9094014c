/*
 * Wraps SharedPreferences in RxSharedPreferences by resolving the plain preferences and calling
 * DataModule.provideRxSharedPreferences. The wrapper reads and writes the same file as the plain
 * binding, so changes made through either are visible to the other. Each get creates a new
 * wrapper, and a null result throws NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRxSharedPreferencesFactory
    implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideRxSharedPreferencesFactory(
      DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The preferences provider is resolved first, so the file is opened before the wrapper exists.
   */
  @Override
  public RxSharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideRxSharedPreferences(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRxSharedPreferencesFactory create(
      DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  /** Proxies {@link DataModule#provideRxSharedPreferences(SharedPreferences)}. */
  public static RxSharedPreferences proxyProvideRxSharedPreferences(
      DataModule instance, SharedPreferences sharedPreferences) {
    // Same wrapping for a caller holding an existing SharedPreferences.
    return Preconditions.checkNotNull(
        instance.provideRxSharedPreferences(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
