/*
 * Opens a Realm by resolving the RealmConfiguration and calling DataModule.provideRealm. Because
 * the module method is unscoped, every get returns an instance from Realm.getInstance that its
 * holder is responsible for closing. A null result is rejected with NullPointerException.
 */
package com.melvatix.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DataModule_ProvideRealmFactory implements Factory<Realm> {
  private final DataModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DataModule_ProvideRealmFactory(
      DataModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Resolving the configuration first means a bad configuration fails before any Realm is opened.
   */
  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
        module.provideRealm(realmConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRealmFactory create(
      DataModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DataModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  /** Proxies {@link DataModule#provideRealm(RealmConfiguration)}. */
  public static Realm proxyProvideRealm(DataModule instance, RealmConfiguration realmConfiguration) {
    // Opens a Realm from a configuration the caller already has, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideRealm(realmConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
