/*
 * Dagger factory that builds a new RxManagerRegistrar on each get, while create always returns the
 * one shared factory instance.
 */
package com.melvatix.app.rx;

import dagger.internal.Factory;

public final class RxManagerRegistrar_Factory implements Factory<RxManagerRegistrar> {
  private static final RxManagerRegistrar_Factory INSTANCE = new RxManagerRegistrar_Factory();

  @Override
  public RxManagerRegistrar get() {
    return new RxManagerRegistrar();
  }

  public static RxManagerRegistrar_Factory create() {
    return INSTANCE;
  }
}
