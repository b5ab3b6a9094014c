package com.melvatix.app.player;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the player sheet: opens Home as the app does after the launcher (privacy
 * accepted, tutorials and the splash ad already seen), finds and taps views inside one screen
 * area, and reads the stand-in server's store.
 */
final class PlayerSheet {

    /** A tall phone screen, so that Home lays out every card of the first page at once. */
    static final String SCREEN = "w360dp-h1600dp";

    private PlayerSheet() {
    }

    /** Home for the user signed in with this email and password, or for a guest if email is null. */
    static HomeActivity openHome(AppRunner app, String email, String password) {
        return (HomeActivity) open(app, email, password, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Starts the intent's activity as openHome starts Home, after the set-up that the launcher
     * (SDKInitLaunchActivity) does for the screens after it.
     */
    static Activity open(AppRunner app, String email, String password, Intent intent) {
        KeyboardUtils.initialize(RuntimeEnvironment.getApplication());
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        UserPreferences preferences = AppRunner.preferences();
        preferences.setHomeTutorialSeen(true);
        preferences.setPlayerTutorialSeen(true);
        preferences.setSearchTutorialSeen(true);
        preferences.setAdSeenTimestamp(System.currentTimeMillis());
        if (email != null) {
            app.signIn(email, password);
        }
        return app.start(intent);
    }

    /** The player sheet's own views. */
    static View sheet(Activity home) {
        return home.findViewById(R.id.fragment_playback_controls);
    }

    /** Home's content under the sheet. */
    static View content(HomeActivity home) {
        return home.findViewById(R.id.layout_container);
    }

    static void tap(AppRunner app, View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("Not tappable: " + view);
        }
        view.performClick();
        app.idle();
        app.follow();
    }

    static void waitForText(AppRunner app, View root, String text) {
        app.waitUntil(() -> AppRunner.find(root, text) != null, 30000);
    }

    /** The rows of a table of the server's store. */
    static JSONArray table(String name) {
        try {
            return new JSONArray(AppRunner.serverState(name));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row of a table whose fields have these values (pairs of name and value), or null. */
    static JSONObject row(String table, Object... fieldsAndValues) {
        JSONArray rows = table(table);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            boolean match = true;
            for (int f = 0; f < fieldsAndValues.length; f += 2) {
                match &= String.valueOf(fieldsAndValues[f + 1]).equals(row.opt((String) fieldsAndValues[f]) + "");
            }
            if (match) {
                return row;
            }
        }
        return null;
    }
}
