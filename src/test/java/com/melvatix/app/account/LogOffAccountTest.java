/*
 * Signs in a known account, opens Settings from Home and deletes the account through
 * LogoffAccountActivity. It then checks that the server no longer holds the user or its sessions.
 * After the result is handed back to Home, the app must be signed out and still on Home. The
 * result is delivered by hand with receiveResult, and Home is brought back with returnTo, because
 * the runner does not bring a covered activity back on its own.
 */
package com.melvatix.app.account;

import android.app.Activity;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.LogoffAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.account.LoginScreen.rows;
import static com.melvatix.app.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delete the account ("注销") from Settings. Log out runs in EmailAccountTest. */
@RunWith(RobolectricTestRunner.class)
public class LogOffAccountTest {

    @Test
    public void deletingTheAccountRemovesItOnTheServerAndSignsOut() {
        AppRunner app = new AppRunner();
        app.signIn("chen@example.com", "chen-pass-3");
        LoginScreen.launch(app);
        Activity home = LoginScreen.openSettings(app);

        // Settings offers "注销" only to a signed-in user; it opens for a result (111).
        new LoginScreen(app).tap(home.findViewById(R.id.text_log_off));
        // The tap starts the log-off activity, which becomes the current one.
        Activity logOff = app.current();
        assertTrue(logOff instanceof LogoffAccountActivity);
        logOff.findViewById(R.id.logout_account_ll).performClick();
        app.waitUntil(logOff::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(logOff).getResultCode());
        assertEquals(0, rows("users", "email", "chen@example.com").length());
        // rows compares values as strings, so the int 3 matches a userId stored as 3 or as "3".
        // The test takes 3 to be this account's id.
        assertEquals(0, rows("sessions", "userId", 3).length());

        // Back in Settings: the session is dropped, and no login screen opens.
        shadowOf(home).receiveResult(logOff.getIntent(), shadowOf(logOff).getResultCode(), null);
        app.follow();
        LoginScreen.returnTo(app, home);
        assertEquals("注销成功", toast());
        assertFalse(preferences().isLoggedIn());
        // No activity was started after the result, so no login screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(home, app.current());
    }
}
