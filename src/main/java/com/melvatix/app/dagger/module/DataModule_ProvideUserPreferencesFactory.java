/*
 * Supplies UserPreferences to the dependency graph by calling DataModule.provideUserPreferences
 * with a Context and an Application. The factory stores the module and two providers and reads
 * both providers only inside get(), so each call asks them again. create() builds a factory from
 * these parts, and the static proxy method makes the same call for code that already holds the
 * arguments.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;
import android.content.Context;

import com.melvatix.app.data.local.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideUserPreferencesFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A null result from the module method is turned into a NullPointerException with the message
   * below, so consumers never receive null.
   */
  @Override
  public UserPreferences get() {
    return Preconditions.checkNotNull(
        module.provideUserPreferences(contextProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideUserPreferencesFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideUserPreferencesFactory(
        module, contextProvider, applicationProvider);
  }

  /**
   * Applies the same null check as get(), but the module and arguments are passed in directly
   * instead of being pulled from providers.
   */
  public static UserPreferences proxyProvideUserPreferences(
      DataModule instance, Context context, Application application) {
    return Preconditions.checkNotNull(
        instance.provideUserPreferences(context, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
