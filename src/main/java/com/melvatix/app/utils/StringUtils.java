/*
 * Formats a millisecond duration as a clock-style string through Brightcove's StringUtil, giving
 * "0:00" when the duration is null.
 */
package com.melvatix.app.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brightcove.player.util.StringUtil;

public final class StringUtils {

    private StringUtils() {
        throw new AssertionError();
    }

    @NonNull
    public static String prepareVideoTimeString(@Nullable Integer videoTimeMs) {
        if (videoTimeMs != null) {
            return StringUtil.stringForTime(videoTimeMs);
        } else {
            return "0:00";
        }
    }
}
