/*
 * Unboxes nullable wrapper values, turning null into false or zero so the result can be used as a
 * primitive without a null check.
 */
package com.melvatix.app.utils;

import android.support.annotation.Nullable;

public class Numbers {

    public static boolean safeUnbox(@Nullable final Boolean bool) {
        // e.g. null gives false and Boolean.TRUE gives true.
        return bool == null ? false : bool.booleanValue();
    }

    public static int safeUnbox(@Nullable final Integer integer) {
        return integer == null ? 0 : integer.intValue();
    }

    public static long safeUnbox(@Nullable final Long l) {
        return l == null ? 0 : l.longValue();
    }

    public static float safeUnbox(@Nullable final Float f) {
        // null gives 0.0f; any other value is returned as it is.
        return f == null ? 0 : f.floatValue();
    }

    public static double safeUnbox(@Nullable final Double d) {
        return d == null ? 0 : d.doubleValue();
    }
}
