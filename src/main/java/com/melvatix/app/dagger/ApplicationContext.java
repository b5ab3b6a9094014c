/*
 * Runtime-retained qualifier that marks one Context binding apart from other Context bindings.
 */
package com.melvatix.app.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
