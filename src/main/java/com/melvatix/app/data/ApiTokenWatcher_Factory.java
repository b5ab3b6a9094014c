/*
 * create() returns one shared, stateless factory, and each get() on it builds a new
 * ApiTokenWatcher.
 */
package com.melvatix.app.data;

import dagger.internal.Factory;

public final class ApiTokenWatcher_Factory implements Factory<ApiTokenWatcher> {
  private static final ApiTokenWatcher_Factory INSTANCE = new ApiTokenWatcher_Factory();

  @Override
  public ApiTokenWatcher get() {
    return new ApiTokenWatcher();
  }

  public static ApiTokenWatcher_Factory create() {
    return INSTANCE;
  }
}
