/*
 * Covers phone sign-in and sign-up. The form sends a number, the server issues an SMS code, and a
 * second step takes the six-digit code. The tests read that code from the server's smsCodes rows,
 * type it with LoginScreen.typeCode, and check the toast, field errors, user rows and the stored
 * user id. requestCode is the shared first step: it submits the form and waits until the code view
 * is shown and the progress layout is gone, so typeCode never runs against a screen still waiting
 * on the server.
 */
package com.melvatix.app.account;

import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.fragment.intro.LoginByPhoneFragment;
import com.melvatix.app.fragment.intro.RegisterByPhoneFragment;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvatix.app.account.LoginScreen.error;
import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.account.LoginScreen.rows;
import static com.melvatix.app.account.LoginScreen.string;
import static com.melvatix.app.AppRunner.toast;
import static com.melvatix.app.account.LoginScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sign in by phone with an SMS code, and register by phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAccountTest {
    /**
     * Bob's number is one the server already knows; signing in with it stores user id 2.
     */
    private static final String BOB_PHONE = "13800000002";

    /** The latest code the server sent to the number (read where the SMS would arrive). */
    private static String smsCode(String phone) throws JSONException {
        // rows keeps the server's order, so the last matching row is the code sent most recently.
        // If no code was sent to the number, getJSONObject(-1) throws.
        JSONArray codes = rows("smsCodes", "phone", phone);
        return codes.getJSONObject(codes.length() - 1).getString("code");
    }

    /**
     * The phone screens' inputs are LoginRegisterInput views found by id on the top fragment, not
     * recycler rows.
     */
    private static LoginRegisterInput input(LoginScreen screen, int id) {
        return (LoginRegisterInput) screen.view(id);
    }

    /** Submits the first step and waits for the code step. */
    private static void requestCode(AppRunner app, LoginScreen screen) {
        screen.submit();
        app.waitUntil(() -> screen.view(R.id.verification_code_view).isShown()
                && !screen.view(R.id.layout_progress).isShown(), 10000);
    }

    @Test
    public void signInByPhoneWithTheSmsCode() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen screen = LoginScreen.open(app);
        screen.tap(R.id.button_phone);
        assertTrue(LoginScreen.top(app.current()) instanceof LoginByPhoneFragment);

        // The code is sent only once the privacy policy is agreed to.
        type(input(screen, R.id.input_phone), BOB_PHONE);
        screen.submit();
        assertEquals("请阅读并同意《隐私协议与服务条款》", toast());
        // There is no smsCodes row for Bob, so the refused submit never reached the server.
        assertEquals(0, rows("smsCodes", "phone", BOB_PHONE).length());
        screen.agreeToPrivacyPolicy();
        requestCode(app, screen);
        // The phone input is hidden on the code step.
        assertFalse(screen.view(R.id.input_phone).isShown());

        // A wrong code is refused and the code step stays; the right one signs Bob in.
        String code = smsCode(BOB_PHONE);
        // Picks a code sure to be wrong: if the real code is 000000 it types 111111, otherwise
        // 000000.
        screen.typeCode(code.equals("000000") ? "111111" : "000000");
        screen.submit();
        app.waitUntil(() -> string(R.string.error_sign_up_invalid_code).equals(toast()), 10000);
        // The code step's error line shows along with the toast.
        assertTrue(screen.view(R.id.text_error).isShown());

        screen.typeCode(code);
        screen.submit();
        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        assertTrue(app.current().getIntent().getBooleanExtra(".PersonalizationActivity.KEY_GO_TO_HOME", false));
        assertEquals(2, (int) preferences().getUserIdNonObs());
        // Only one code was sent in this test, so row 0 is that code, and the server has marked it
        // used.
        assertTrue(rows("smsCodes", "phone", BOB_PHONE).getJSONObject(0).getBoolean("used"));
    }

    @Test
    public void signInByPhoneRefusesABadNumberAndAnUnknownOne() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen screen = LoginScreen.open(app);
        screen.tap(R.id.button_phone);
        screen.agreeToPrivacyPolicy();

        // Letters fail the local number check, so no progress shows and no code is requested.
        type(input(screen, R.id.input_phone), "phone");
        screen.submit();
        assertEquals(string(R.string.phone_invalid), error(input(screen, R.id.input_phone)));
        assertFalse(screen.view(R.id.layout_progress).isShown());

        // The server sends a code to any number, but signs in only a number it knows.
        type(input(screen, R.id.input_phone), "13911112222");
        // 13911112222 belongs to no account. The server still sends a code, but signing in with it
        // gives the account-not-found toast.
        requestCode(app, screen);
        screen.typeCode(smsCode("13911112222"));
        screen.submit();
        app.waitUntil(() -> "此账户不存在".equals(toast()), 10000);
        assertFalse(preferences().isLoggedIn());
        assertTrue(app.current() instanceof LoginRegisterActivity);

        // Back goes to the login form.
        screen.tap(R.id.button_back);
        app.idle();
        assertTrue(screen.view(R.id.recycler).isShown());
    }

    @Test
    public void registerByPhoneWithTheSmsCode() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen screen = LoginScreen.open(app);
        screen.switchTo("SIGN UP");
        screen.tap(R.id.button_phone);
        assertTrue(LoginScreen.top(app.current()) instanceof RegisterByPhoneFragment);
        screen.agreeToPrivacyPolicy();

        // Every field is checked at once.
        screen.submit();
        assertEquals(string(R.string.phone_invalid), error(input(screen, R.id.input_phone)));
        assertEquals(string(R.string.email_invalid), error(input(screen, R.id.input_email)));
        assertEquals(string(R.string.display_name_invalid), error(input(screen, R.id.input_display_name)));

        // The number is typed with spaces, yet the code and the new user are looked up under
        // 13900000009, so the app must send the number without them.
        type(input(screen, R.id.input_phone), "139 0000 0009");
        type(input(screen, R.id.input_email), "erin@example.com");
        type(input(screen, R.id.input_display_name), "Erin");
        requestCode(app, screen);
        // The data layout is hidden while the code step shows.
        assertFalse(screen.view(R.id.layout_data).isShown());
        screen.typeCode(smsCode("13900000009"));
        screen.submit();

        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        assertTrue(app.current().getIntent().getBooleanExtra(".PersonalizationActivity.KEY_GO_TO_HOME", false));
        // Exactly one user row has the new number, and it carries the typed email and display
        // name.
        JSONArray users = rows("users", "phoneNumber", "13900000009");
        assertEquals(1, users.length());
        JSONObject erin = users.getJSONObject(0);
        assertEquals("erin@example.com", erin.getString("email"));
        assertEquals("Erin", erin.getString("displayName"));
        assertEquals(erin.getInt("id"), (int) preferences().getUserIdNonObs());
    }

    @Test
    public void registerByPhoneWithATakenNumberGoesBackToTheNumber() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen screen = LoginScreen.open(app);
        screen.switchTo("SIGN UP");
        screen.tap(R.id.button_phone);
        screen.agreeToPrivacyPolicy();
        type(input(screen, R.id.input_phone), BOB_PHONE);
        type(input(screen, R.id.input_email), "bob2@example.com");
        type(input(screen, R.id.input_display_name), "Bob 2");
        requestCode(app, screen);
        screen.typeCode(smsCode(BOB_PHONE));
        screen.submit();

        // The server refuses Bob's number for a second account only after the code is entered.
        app.waitUntil(() -> string(R.string.error_sign_up_duplicate_phone).equals(toast()), 10000);
        // Lets time pass so the form can move back from the code step to the data step before its
        // views are checked.
        app.advance(500);
        View data = screen.view(R.id.layout_data);
        assertTrue(data.isShown());
        assertFalse(screen.view(R.id.verification_code_view).isShown());
        // The duplicate-number error also shows under the phone input, and no user with the new
        // email exists.
        assertEquals(string(R.string.error_sign_up_duplicate_phone), error(input(screen, R.id.input_phone)));
        assertEquals(0, rows("users", "email", "bob2@example.com").length());
        assertFalse(preferences().isLoggedIn());
    }
}
