/*
 * Empty dependency module that adds no bindings to the graph.
 */
package com.melvatix.app.dagger.module;

import dagger.Module;

@Module
public class FragmentModule {
}
