/*
 * Stand-in for BrightcoveClosedCaptioningController of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served: keeps whether captions are on, and the chosen
 * language, in the default shared preferences ("captioning_enabled", "captioning_locale"; the app
 * reads the locale under that key too).
 */
package com.brightcove.player.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brightcove.player.captioning.LoadCaptionsService;

public class BrightcoveClosedCaptioningController {

    private static final String KEY_ENABLED = "captioning_enabled";
    private static final String KEY_LOCALE = "captioning_locale";

    private final Context context;
    private final LoadCaptionsService loadCaptionsService = new LoadCaptionsService();

    public BrightcoveClosedCaptioningController(Context context) {
        this.context = context;
    }

    public LoadCaptionsService getLoadCaptionsService() {
        return loadCaptionsService;
    }

    public boolean isCaptioningEnabled() {
        return preferences().getBoolean(KEY_ENABLED, false);
    }

    public void saveClosedCaptioningState(boolean enabled) {
        preferences().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public void setLocaleCode(String localeCode) {
        preferences().edit().putString(KEY_LOCALE, localeCode).apply();
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
