package com.melvatix.app.settings;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.fragment.profile.account.AccountFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;
import com.melvatix.app.utils.PreferenceUtils;
import com.melvatix.app.view.settings_input.SettingsInput;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static org.robolectric.Shadows.shadowOf;

/**
 * Drives Settings as a signed-in user reaches it: the launcher, Home, the Account tab, then the
 * Account screen's settings button.
 */
final class SettingsScreens {
    static final String EMAIL = "alice@example.com";
    static final String PASSWORD = "alice-pass-1";

    private SettingsScreens() {
    }

    /**
     * A returning user: consent given, signed in (a null email keeps the session already stored),
     * the Home tutorial seen.
     */
    static HomeActivity launchSignedIn(AppRunner app, String email, String password) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        AppRunner.preferences().setHomeTutorialSeen(true);
        if (email != null) {
            app.signIn(email, password);
        }
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, 20000);
        return (HomeActivity) app.current();
    }

    /** Account tab, then its settings button once the profile has loaded. */
    static SettingsFragment openSettings(AppRunner app, HomeActivity home) {
        home.findViewById(R.id.button_account).performClick();
        app.waitUntil(() -> top(home) instanceof AccountFragment && ((AccountFragment) top(home)).getProfile() != null, 10000);
        top(home).getView().findViewById(R.id.button_settings).performClick();
        app.waitUntil(() -> top(home) instanceof SettingsFragment, 5000);
        // The next click is taken once the main thread has run (DebouncingOnClickListener).
        app.idle();
        return (SettingsFragment) top(home);
    }

    /** The screen on top of Home's navigation stack. */
    static Fragment top(HomeActivity home) {
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment top = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_container && f.isAdded()) {
                top = f;
            }
        }
        return top;
    }

    /**
     * Android's lifecycle for an activity that another window covered for a while (a permission
     * dialog, or an activity that has finished): it is paused, or stopped, then resumed.
     */
    static ActivityController<? extends Activity> controller(AppRunner app, Activity activity) {
        return app.controllerOf(activity);
    }

    /**
     * Back from an activity that the caller started for a result and that has finished, as
     * Android goes: the finished one ends, the caller restarts, gets the result and resumes.
     */
    static void returnFrom(AppRunner app, Activity finished, Activity caller) {
        app.follow();
        ActivityController<? extends Activity> controller = controller(app, caller);
        controller.restart();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        controller.resume();
        app.idle();
    }

    /** The server's row of the user with this email, or null. */
    static JSONObject storedUser(String email) throws JSONException {
        JSONArray users = new JSONArray(AppRunner.serverState("users"));
        for (int i = 0; i < users.length(); i++) {
            if (email.equals(users.getJSONObject(i).optString("email"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    static void type(SettingsInput input, String text) {
        input.getEditText().setText(text);
    }

    static String text(SettingsInput input) {
        return input.getEditText().getText().toString();
    }
}
