/*
 * Formats durations for display: msToTimeString turns milliseconds into a clock string, and
 * lengthToString turns a search length filter with optional bounds into localized text from string
 * resources.
 */
package com.melvatix.app.utils;

import android.content.Context;

import com.melvatix.app.R;
import com.melvatix.app.queries.Search;

public class ConversionUtils {

    /**
     * Uses integer division, so leftover milliseconds are dropped; e.g. 3,725,000 ms is 3725 s,
     * giving 1 hour, 2 minutes and 5 seconds, "1:02:05", while 65,000 ms gives "01:05".
     */
    public static String msToTimeString(int millis) {
        String prefix="";
        int seconds = (millis / 1000) % 60;
        int minutes = ((millis / 1000) / 60) % 60;
        int hours = ((millis / 1000) / 60) / 60;
        // Hours are shown unpadded and only when nonzero; minutes and seconds always have two
        // digits.
        if(hours>0) {
            prefix = hours + ":";
        }
        return prefix + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    public static String lengthToString(Context context,Search.Length length) {
        // With neither bound set the filter has no limit, so the any-length text is returned.
        if(length.fromMs()==null && length.toMs()==null){
            return context.getString(R.string.any_length);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Integer.MIN_VALUE marks an absent bound; no int divided by 60,000 can equal it.
        int minFrom=Integer.MIN_VALUE;
        int minTo=Integer.MIN_VALUE;
        // Milliseconds become whole minutes by truncation, e.g. 90,000 ms gives 1.
        if(length.fromMs()!=null){ minFrom= length.fromMs()/1000/60;}
        if(length.toMs()!=null){ minTo= length.toMs()/1000/60;}
        if(minTo!=Integer.MIN_VALUE && minFrom!=Integer.MIN_VALUE){
            stringBuilder.append(context.getString(R.string.duration_from_to, minFrom, minTo));
        }
        else if(minTo!=Integer.MIN_VALUE) {
            // An upper bound alone is shown one minute higher, e.g. toMs 240,000 gives 4 minutes
            // and displays 5.
            stringBuilder.append(context.getString(R.string.duration_to, minTo + 1));
        }
        else {
            // Reached only when fromMs alone is set, since the case with both bounds null returned
            // earlier.
            stringBuilder.append(context.getString(R.string.duration_from, minFrom));
        }
        return stringBuilder.toString();
    }
}
