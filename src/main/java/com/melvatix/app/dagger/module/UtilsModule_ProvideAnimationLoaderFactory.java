/*
 * Supplies AssetAnimationLoader instances by calling UtilsModule.provideAnimationLoader with a
 * Context taken from a provider. get() reads the context at call time and passes it through.
 * create() wires a factory from the module and the provider, and the static proxy makes the same
 * call with the arguments passed in directly.
 */
package com.melvatix.app.dagger.module;

import android.content.Context;

import com.melvatix.app.utils.AssetAnimationLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideAnimationLoaderFactory
    implements Factory<AssetAnimationLoader> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideAnimationLoaderFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null loader from the module is rejected with a NullPointerException instead of being handed
   * to consumers.
   */
  @Override
  public AssetAnimationLoader get() {
    return Preconditions.checkNotNull(
        module.provideAnimationLoader(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_ProvideAnimationLoaderFactory create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideAnimationLoaderFactory(module, contextProvider);
  }

  public static AssetAnimationLoader proxyProvideAnimationLoader(
      UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAnimationLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
