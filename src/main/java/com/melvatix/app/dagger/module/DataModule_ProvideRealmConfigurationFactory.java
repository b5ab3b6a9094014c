/*
 * Produces the RealmConfiguration by resolving a Context and calling
 * DataModule.provideRealmConfiguration, which takes the database name from resources and sets
 * schema version 1. Each get builds a new configuration, and a null result raises
 * NullPointerException.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DataModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRealmConfigurationFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Configurations from separate calls name the same database file, so they point at the same
   * stored data.
   */
  @Override
  public RealmConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideRealmConfiguration(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRealmConfigurationFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideRealmConfigurationFactory(module, contextProvider);
  }

  /** Proxies {@link DataModule#provideRealmConfiguration(Context)}. */
  public static RealmConfiguration proxyProvideRealmConfiguration(
      DataModule instance, Context context) {
    // Direct path for a caller that already has the Context.
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
