package com.melvatix.app.account;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.fragment.intro.LoginRegisterFragment;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvatix.app.account.LoginScreen.DISPLAY_NAME;
import static com.melvatix.app.account.LoginScreen.EMAIL;
import static com.melvatix.app.account.LoginScreen.FIRST_NAME;
import static com.melvatix.app.account.LoginScreen.PASSWORD;
import static com.melvatix.app.account.LoginScreen.SIGN_UP_EMAIL;
import static com.melvatix.app.account.LoginScreen.SIGN_UP_PASSWORD;
import static com.melvatix.app.account.LoginScreen.error;
import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.account.LoginScreen.rows;
import static com.melvatix.app.account.LoginScreen.string;
import static com.melvatix.app.AppRunner.toast;
import static com.melvatix.app.account.LoginScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign in with email and password, register with email, reset a forgotten password, log out. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountTest {
    /**
     * The toast the form shows when sign-in or sign-up is submitted before the privacy policy is
     * agreed to; the phone test expects the same text.
     */
    private static final String CONSENT_NEEDED = "请阅读并同意《隐私协议与服务条款》";

    /**
     * Fills both sign-in rows and submits. row scrolls the recycler to each position first, so a
     * row off screen can still be typed into. submit opens the keyboard first, because the submit
     * button only shows with it.
     */
    private void signIn(LoginScreen form, String email, String password) {
        type(form.row(EMAIL), email);
        type(form.row(PASSWORD), password);
        form.submit();
    }

    @Test
    public void newUserRegistersLogsOutAndSignsInAgain() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        form.switchTo("SIGN UP");
        type(form.row(FIRST_NAME), "Dana");
        type(form.row(DISPLAY_NAME), "Dana W");
        type(form.row(SIGN_UP_EMAIL), "dana@example.com");
        type(form.row(SIGN_UP_PASSWORD), "dana-pass-1");
        // The sign-up password row must mask its text with a PasswordTransformationMethod, not
        // just accept it.
        assertTrue("the password is masked",
                form.row(SIGN_UP_PASSWORD).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        form.agreeToPrivacyPolicy();
        form.submit();

        // A new account goes to Personalization, which then goes on to Home.
        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        // The new account's Personalization screen must be started with the go-to-home extra set;
        // a missing extra reads as false and fails here.
        assertTrue(app.current().getIntent().getBooleanExtra(".PersonalizationActivity.KEY_GO_TO_HOME", false));
        // Exactly one server user row must carry the email, so the sign-up made one account. Its
        // id must be the id the app stored as the signed-in user.
        JSONArray users = rows("users", "email", "dana@example.com");
        assertEquals(1, users.length());
        JSONObject dana = users.getJSONObject(0);
        assertEquals("Dana", dana.getString("firstName"));
        assertEquals("Dana W", dana.getString("displayName"));
        assertEquals(dana.getInt("id"), (int) preferences().getUserIdNonObs());

        // Log out: the next start goes to Home, where Settings has "Log out".
        app.launch();
        // launch restarts the app while it is still signed in, so openSettings finds Home and
        // clicks through Account and Settings until Log out is visible.
        Activity home = LoginScreen.openSettings(app);
        home.findViewById(R.id.text_log_out).performClick();
        // idle runs the work queued by the click, so the toast and the preference change are in
        // place before they are read.
        app.idle();
        assertEquals(string(R.string.logged_out), toast());
        assertFalse(preferences().isLoggedIn());
        // The login form comes back through the splash, hence the longer wait than for other
        // screens.
        app.waitUntil(() -> LoginScreen.top(app.current()) instanceof LoginRegisterFragment, 30000);
        assertTrue(app.current() instanceof LoginRegisterActivity);
        // Home must be finishing, so Back cannot return to it after logging out.
        assertTrue(home.isFinishing());

        // Sign in again: an existing account goes straight to Home.
        form = new LoginScreen(app);
        // Consent has to be given again on the new login screen before signIn can send anything.
        form.agreeToPrivacyPolicy();
        signIn(form, "dana@example.com", "dana-pass-1");
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        assertEquals(dana.getInt("id"), (int) preferences().getUserIdNonObs());
    }

    @Test
    public void signInShowsTheFormsErrors() {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);

        // Nothing is sent before the privacy policy is agreed to.
        signIn(form, "alice@example.com", "alice-pass-1");
        assertEquals(CONSENT_NEEDED, toast());
        assertFalse(form.view(R.id.layout_progress).isShown());
        form.agreeToPrivacyPolicy();

        // Empty fields: each shows its error under it, and nothing is sent.
        type(form.row(EMAIL), "");
        type(form.row(PASSWORD), "");
        // With both rows empty, each row shows its own error and the progress layout stays hidden.
        form.submit();
        assertEquals(string(R.string.wrong_email_msg), error(form.row(EMAIL)));
        assertEquals(string(R.string.wrong_password_msg), error(form.row(PASSWORD)));
        assertFalse(form.view(R.id.layout_progress).isShown());

        // Typing clears a field's error.
        type(form.row(EMAIL), "alice@example.com");
        // Typing into the email row alone clears its error; error returns null when the input
        // shows none.
        assertNull(error(form.row(EMAIL)));

        // A wrong password and an unknown email: the server refuses, the form says so.
        type(form.row(PASSWORD), "not-her-password");
        form.submit();
        app.waitUntil(() -> string(R.string.error_sign_in_general).equals(toast()), 10000);
        assertFalse(form.view(R.id.layout_progress).isShown());

        // The wrong password stays typed. With an email the server does not know, the toast is the
        // user-not-found one instead.
        type(form.row(EMAIL), "nobody@example.com");
        form.submit();
        app.waitUntil(() -> string(R.string.error_sign_in_user_not_found).equals(toast()), 10000);
        // Neither refusal signs the user in or leaves the login activity.
        assertFalse(preferences().isLoggedIn());
        assertTrue(app.current() instanceof LoginRegisterActivity);
    }

    @Test
    public void signUpRefusesAShortPasswordAndATakenEmail() {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        form.switchTo("SIGN UP");
        form.agreeToPrivacyPolicy();
        type(form.row(FIRST_NAME), "Al");
        type(form.row(DISPLAY_NAME), "Al");
        type(form.row(SIGN_UP_EMAIL), "alice@example.com");
        type(form.row(SIGN_UP_PASSWORD), "short");
        form.submit();

        // A refused password shows the alert with the rule; the alert hides and shows the rule.
        LoginRegisterInput password = form.row(SIGN_UP_PASSWORD);
        // The alert is a sibling of the input, found through the row's parent view.
        View alert = ((View) password.getParent()).findViewById(R.id.alert);
        assertTrue(alert.isShown());
        assertEquals(string(R.string.wrong_password_msg), error(password));
        // Tapping the alert clears the field's error. LoginScreen.tap asserts the alert is shown
        // before clicking it.
        form.tap(alert);
        assertNull(error(password));
        assertFalse(form.view(R.id.layout_progress).isShown());

        // A longer password hides the alert, and the next submit reaches the server, which refuses
        // the taken email.
        type(password, "long-enough-1");
        assertFalse(alert.isShown());
        form.submit();
        app.waitUntil(() -> string(R.string.error_sign_up_duplicate_email).equals(toast()), 10000);
        // The server still has one user with that email, so the refused sign-up created no row and
        // the app stays signed out.
        assertEquals(1, rows("users", "email", "alice@example.com").length());
        assertFalse(preferences().isLoggedIn());
    }

    @Test
    public void forgottenPasswordSendsAResetForAKnownEmailOnly() {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        LoginRegisterInput password = form.row(PASSWORD);
        // The forgot-password link sits under the same parent as the password input; tapping it
        // opens a dialog that asks for an email.
        form.tap(((View) password.getParent()).findViewById(R.id.forgot_password));

        Dialog dialog = app.dialog();
        ((EditText) dialog.findViewById(R.id.input_email)).setText("alice@example.com");
        // OK is found by its text and must close the dialog at once; the reset toast comes only
        // when the server answers.
        app.tap(string(R.string.ok));
        assertFalse(dialog.isShowing());
        app.waitUntil(() -> string(R.string.reset_pass_sent).equals(toast()), 10000);
        // For a known email, the server records one password reset row.
        assertEquals(1, rows("passwordResets", "email", "alice@example.com").length());

        // The row is fetched again because row scrolls and returns the input bound at that
        // position now. An unknown email gets the wrong-email toast.
        form.tap(((View) form.row(PASSWORD).getParent()).findViewById(R.id.forgot_password));
        ((EditText) app.dialog().findViewById(R.id.input_email)).setText("nobody@example.com");
        app.tap(string(R.string.ok));
        app.waitUntil(() -> string(R.string.reset_pass_wrong_email).equals(toast()), 10000);
    }
}
