package com.melvatix.app.account;

import android.app.Activity;
import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.fragment.intro.LoginRegisterFragment;
import com.melvatix.app.utils.PreferenceUtils;
import com.melvatix.app.view.VerificationCodeView;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInstrumentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login form and the screens pushed over it, driven as a user does. */
final class LoginScreen {
    /** The rows of the form, by adapter position. */
    static final int EMAIL = 1, PASSWORD = 2;
    static final int FIRST_NAME = 1, DISPLAY_NAME = 2, SIGN_UP_EMAIL = 3, SIGN_UP_PASSWORD = 4;

    final AppRunner app;

    LoginScreen(AppRunner app) {
        this.app = app;
    }

    /** From the launcher (privacy already agreed to) through the splash to the login form. */
    static LoginScreen open(AppRunner app) {
        launch(app);
        app.waitUntil(() -> top(app.current()) instanceof LoginRegisterFragment, 30000);
        return new LoginScreen(app);
    }

    /** Starts the app as a user who agreed to the privacy policy before. */
    static void launch(AppRunner app) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        app.launch();
    }

    static Fragment top(Activity activity) {
        return activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.layout_container) : null;
    }

    /** The stand-in server's rows of a table whose field has the value. */
    static JSONArray rows(String table, String field, Object value) {
        try {
            JSONArray all = new JSONArray(AppRunner.serverState(table));
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject row = all.getJSONObject(i);
                if (String.valueOf(value).equals(String.valueOf(row.opt(field)))) {
                    found.put(row);
                }
            }
            return found;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The view with this id on the screen on top (the fragment pushed last). */
    View view(int id) {
        return top(app.current()).getView().findViewById(id);
    }

    /** Taps a view the user can see. */
    void tap(View view) {
        assertTrue(view + " is not on the screen", view.isShown());
        view.performClick();
        app.idle();
        app.follow();
    }

    void tap(int id) {
        tap(view(id));
    }

    /** Scrolls the form to a row, as the user does to reach it. */
    LoginRegisterInput row(int position) {
        RecyclerView recycler = (RecyclerView) view(R.id.recycler);
        recycler.scrollToPosition(position);
        app.idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.input);
    }

    /**
     * Back to an activity that another one covered, as Android brings it back (AppRunner stops
     * the activities under a new one and does not start them again when it finishes).
     */
    static void returnTo(AppRunner app, Activity activity) {
        ShadowInstrumentation.getInstrumentation().callActivityOnRestart(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnStart(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        app.idle();
    }

    /** Home, then Account in the navigation bar, then Settings once the profile has loaded. */
    static Activity openSettings(AppRunner app) {
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        Activity home = app.current();
        home.findViewById(R.id.button_account).performClick();
        app.waitUntil(() -> {
            View logOut = home.findViewById(R.id.text_log_out);
            if (logOut != null && logOut.isShown()) {
                return true;
            }
            View settings = home.findViewById(R.id.button_settings);
            if (settings != null && settings.isShown()) {
                settings.performClick();
            }
            return false;
        }, 10000);
        app.idle();
        return home;
    }

    /** SIGN IN / SIGN UP: the form ignores a switch within half a second of the last one. */
    void switchTo(String mode) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        app.tap(mode);
    }

    static void type(LoginRegisterInput input, String text) {
        input.getEditText().requestFocus();
        input.getEditText().setText(text);
    }

    /** The error line that the input shows, or null. */
    static String error(LoginRegisterInput input) {
        return input.isErrorEnabled() && input.getError() != null ? input.getError().toString() : null;
    }

    void agreeToPrivacyPolicy() {
        tap(R.id.text_privacy_policy_im);
    }

    /**
     * The soft keyboard opens as it does when a field is tapped: the window's visible frame ends
     * well above the bottom, which the app's keyboard listener sees on a layout pass. The display
     * is given its height back at once, so the next layout pass finds the keyboard closed again.
     */
    void openKeyboard() {
        View decor = app.current().getWindow().getDecorView();
        Display display = ShadowDisplay.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        shadowOf(display).setHeight(size.y / 2);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(display).setHeight(size.y);
    }

    /** Opens the keyboard and taps the form's submit button, which shows with it. */
    void submit() {
        openKeyboard();
        tap(R.id.button_submit);
    }

    /** Types a code into the six fields, one digit each, moving on as the view does. */
    void typeCode(String code) {
        VerificationCodeView codeView = (VerificationCodeView) view(R.id.verification_code_view);
        int[] fields = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3, R.id.edit_code_4, R.id.edit_code_5, R.id.edit_code_6};
        for (int i = 0; i < code.length(); i++) {
            TextView field = codeView.findViewById(fields[i]);
            field.requestFocus();
            field.setText(code.substring(i, i + 1));
        }
    }
}
