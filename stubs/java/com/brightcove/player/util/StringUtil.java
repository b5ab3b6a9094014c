/*
 * Stand-in for StringUtil of the Brightcove Player SDK for Android (com.brightcove.player), which
 * is not served: a playback time as text.
 */
package com.brightcove.player.util;

import java.util.Locale;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * "m:ss" below an hour, "h:mm:ss" from an hour on; e.g. 65000 gives "1:05".
     */
    public static String stringForTime(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
