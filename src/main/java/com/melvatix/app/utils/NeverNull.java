/*
 * Holds an optional implementation next to a required fallback: get returns the optional one while
 * it is set, otherwise the fallback, rather than null. with installs an implementation and clear
 * removes it again.
 */
package com.melvatix.app.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class NeverNull<T> {
    @Nullable
    private T correctImpl;
    @NonNull
    private final T defaultImpl;

    public NeverNull(@NonNull T defaultImpl) {
        // Checked with Preconditions before it is stored, since the fallback is what get returns
        // whenever nothing else is set.
        Preconditions.checkNotNull(defaultImpl, "defaultImpl == null");
        this.defaultImpl = defaultImpl;
    }

    public static <T> NeverNull<T> withFallbackTo(@NonNull T defaultImpl) {
        return new NeverNull<T>(defaultImpl);
    }

    /**
     * Passing null has the same effect as clear.
     */
    public final void with(T correctImpl) {
        this.correctImpl = correctImpl;
    }

    public final void clear() {
        correctImpl = null;
    }

    @NonNull
    public final T get() {
        return correctImpl == null ? defaultImpl : correctImpl;
    }
}
