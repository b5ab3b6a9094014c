package com.melvatix.app.utils;

import android.support.annotation.NonNull;

/**
 * Static argument checks. The private constructor throws, so the class cannot be instantiated even
 * through reflection.
 */
public final class Preconditions {

    private Preconditions() {
        throw new AssertionError();
    }

    /**
     * Checks if argument is TRUE
     *
     * @param expression - condition to check
     * @param message    - message for exception
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws an exception if the passed object is null
     *
     * @param reference - object to check
     */
    @NonNull
    public static <T> T checkNotNull(T reference) {
        // The exception thrown here has a null message.
        return checkNotNull(reference, null);
    }

    /**
     * Throws an exception if the passed object is null
     *
     * @param reference - object to check
     * @param message   - message for exception
     */
    @NonNull
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
