package com.melvatix.app.utils.guava;

/**
 * Supplies a value of one type; the trimmed counterpart of Guava's Supplier, which is not on the
 * class path.
 */
public interface Supplier<T> {
    T get();
}
