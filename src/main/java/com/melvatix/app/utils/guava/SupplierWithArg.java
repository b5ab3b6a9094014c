package com.melvatix.app.utils.guava;

/**
 * A Supplier that needs an argument to build its value, such as a View for its Context. The
 * result type comes first.
 */
public interface SupplierWithArg<T, A> {
    T get(A arg);
}
