/*
 * Provides a single placeholder value for streams that only signal that something happened, plus a
 * shared Rx mapper that turns any item into that value.
 */
package com.melvatix.app.utils;

import rx.functions.Func1;

public final class Nothing {
    /**
     * Private, so the static instance is the only Nothing that exists.
     */
    private Nothing() {
    }

    public static Nothing instance() {
        return instance;
    }

    public static <T> Func1<T, Nothing> mapper() {
        // One mapper serves every T because it ignores its input and always returns the same
        // instance.
        return (Func1<T, Nothing>) mapper;
    }

    private static final Nothing instance = new Nothing();
    private static final Func1<?, Nothing> mapper = new Func1<Object, Nothing>() {
        @Override
        public Nothing call(Object obj) {
            return instance();
        }
    };
}
