/*
 * Reads and writes string and boolean entries in one app-private SharedPreferences file through a
 * lazily created instance. getInstance stores the first Context it receives in a static field.
 * Every read or write first calls ensurePreference, so the preferences handle is opened on first
 * use. Writes go through apply(), so they reach memory at once and disk asynchronously.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Process-wide singleton over the "MELVATIX_SP" private preferences file.
 */
public class PreferenceUtils {

    private static PreferenceUtils instance;
    private static Context sContext;
    private static SharedPreferences sharedPreferences, viewedRoomIdSp;

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * the context they pass.
     */
    public static PreferenceUtils getInstance(final Context context) {
        if (instance == null) {
            sContext = context;
            instance = new PreferenceUtils();
        }
        return instance;
    }

    private PreferenceUtils() {
        ensurePreference(sContext);
    }

    public String getStringValue(final String nameField) {
        return getStringValue(nameField, false);
    }

    public String getStringValue(final String nameField, boolean fromViewedRoomSP) {
        String sValue = "";
        ensurePreference(sContext);
        // A missing key yields an empty string rather than null.
        sValue = sharedPreferences.getString(nameField, "");

        if (!TextUtils.isEmpty(sValue) && !"".equals(sValue))
            return sValue;
        else
            return "";
    }

    public boolean getBooleanValue(final String nameField) {
        boolean bValue = false;
        ensurePreference(sContext);
        // A missing key reads as false.
        bValue = sharedPreferences.getBoolean(nameField, false);
        return bValue;
    }

    public void saveStringValue(final String nameField, final String value) {
        saveStringValue(nameField, value, false);
    }

    public void saveStringValue(final String nameField, final String value, boolean fromViewedRoomSP) {
        ensurePreference(sContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Any Exception or Error raised while writing is caught and dropped, so the caller gets no
        // signal that the value was not stored.
        try {
            editor.putString(nameField, value);
            editor.apply();
            return;
        } catch (Exception | Error exp) {

        }
    }

    public void saveBooleanValue(final String nameField, final Boolean value) {
        try {
            ensurePreference(sContext);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(nameField, value);
            editor.apply();
        } catch (Exception | Error exp) {
        }
    }

    private void ensurePreference(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("MELVATIX_SP", Context.MODE_PRIVATE);
    }
}
