/*
 * Compares the device's API level with 23, Marshmallow. Level 23 satisfies both the OrAbove and
 * OrBelow checks, and isNOrAbove means level 24 or higher.
 */
package com.melvatix.app.utils;

import android.os.Build;

public class VersionUtils {

    public static final int MARSHMALLOW = 23;

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= MARSHMALLOW;
    }

    public static boolean isMarshmallowOrBelow() {
        return Build.VERSION.SDK_INT <= MARSHMALLOW;
    }

    public static boolean isNOrAbove() {
        return Build.VERSION.SDK_INT > MARSHMALLOW;
    }

}
