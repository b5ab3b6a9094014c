/*
 * Runtime-retained scope annotation that ActivityComponent uses for its bindings.
 */
package com.melvatix.app.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerLifecycle {
}
