/*
 * Dagger factory for RxManager. Each get builds a new manager and asks the stored provider for the
 * registrar at that moment, and each create wraps a provider in a new factory.
 */
package com.melvatix.app.rx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxManager_Factory implements Factory<RxManager> {
  private final Provider<RxManagerRegistrar> registrarProvider;

  public RxManager_Factory(Provider<RxManagerRegistrar> registrarProvider) {
    this.registrarProvider = registrarProvider;
  }

  @Override
  public RxManager get() {
    return new RxManager(registrarProvider.get());
  }

  public static RxManager_Factory create(Provider<RxManagerRegistrar> registrarProvider) {
    return new RxManager_Factory(registrarProvider);
  }
}
