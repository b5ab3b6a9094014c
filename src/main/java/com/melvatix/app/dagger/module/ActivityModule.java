/*
 * Declares an empty Dagger module that adds no bindings to any component that includes it.
 */
package com.melvatix.app.dagger.module;

import dagger.Module;

@Module
public class ActivityModule {
}
