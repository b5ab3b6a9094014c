/*
 * Stand-in for Analytics of the Brightcove Player SDK for Android (com.brightcove.player), which
 * is not served. The stand-in sends no analytics; it keeps the one setting the app makes.
 */
package com.brightcove.player.analytics;

public class Analytics {

    private boolean uniqueIdentifierEnabled = true;

    public void setUniqueIdentifierEnabled(boolean enabled) {
        uniqueIdentifierEnabled = enabled;
    }
}
