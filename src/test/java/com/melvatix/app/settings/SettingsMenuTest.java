/*
 * Robolectric tests of the Settings screens as a signed-in user sees them, run end to end against
 * the test server that AppRunner reaches. Each test starts its own AppRunner and signs in as
 * SettingsScreens.EMAIL through launchSignedIn, which also marks consent and the Home tutorial as
 * done. It then opens Settings from the Account tab, taps rows by their visible label, and reads
 * whatever screen is on top of Home's stack with top(). Results are checked on both sides: in the
 * app through views, toasts and dialogs, and on the server through the rows that storedUser or
 * AppRunner.serverState read back. Activities started for a result are finished and handed back
 * with returnFrom, which restarts Home and delivers the result.
 */
package com.melvatix.app.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.activity.LogoffAccountActivity;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.dagger.component.ApplicationComponent;
import com.melvatix.app.databinding.FragmentConnectAppleTvBinding;
import com.melvatix.app.databinding.FragmentConnectionsBinding;
import com.melvatix.app.databinding.FragmentNotificationsBinding;
import com.melvatix.app.fragment.settings.ConnectAppleTVFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.melvatix.app.settings.SettingsScreens.storedUser;
import static com.melvatix.app.settings.SettingsScreens.top;
import static com.melvatix.app.settings.SettingsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications, linked accounts, Apple TV, clearing the cache, and the Settings rows into log
 * out, deleting the account and the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    /**
     * Looked up afresh on each call from Robolectric's application, so tests can reach the
     * Picasso, OkHttpClient and preferences objects the component hands out.
     */
    private static ApplicationComponent component() {
        return MelvatixApplication.getComponent(RuntimeEnvironment.getApplication());
    }

    @Test
    public void notificationSwitchesAreSavedWhenTheScreenCloses() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        app.tap("Notifications");
        // The binding is taken from the fragment's root view, so its switches are the ones showing
        // on screen.
        FragmentNotificationsBinding switches = DataBindingUtil.getBinding(top(home).getView());
        // The stored user starts with both of these switches on.
        assertTrue(switches.switchNewVideos.isChecked());
        assertTrue(switches.switchNewComments.isChecked());

        app.tap("New videos");
        app.tap("Comments");
        // Leaving through the back button is what sends the change, so the save is only seen after
        // this click.
        switches.buttonBack.performClick();
        // The save runs asynchronously, so this polls for up to 10 s; it searches the raw JSON
        // text, which only matches if the field is written with no spaces.
        app.waitUntil(() -> AppRunner.serverState("users").contains("\"notifyOnNewVideos\":false"), 10000);
        JSONObject stored = storedUser(SettingsScreens.EMAIL);
        // Comments was tapped as well, while followers was never touched and keeps its true.
        assertFalse(stored.getBoolean("notifyOnNewComments"));
        assertTrue(stored.getBoolean("notifyOnNewFollowers"));

        // Settings gets the saved profile, so the screen opens with the switches as they were left.
        SettingsFragment settings = (SettingsFragment) top(home);
        // Boolean.FALSE.equals also gives false while the value is still null; without this wait
        // the screen could reopen from a stale profile.
        app.waitUntil(() -> Boolean.FALSE.equals(settings.getProfile().notifyOnNewVideos()), 10000);
        app.tap("Notifications");
        FragmentNotificationsBinding reopened = DataBindingUtil.getBinding(top(home).getView());
        assertFalse(reopened.switchNewVideos.isChecked());
        assertFalse(reopened.switchNewComments.isChecked());
        // Playlist rated was never tapped, so it still shows on.
        assertTrue(reopened.switchPlaylistRated.isChecked());
    }

    @Test
    public void socialAccountsAreUnlinkedAndLinked() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        app.tap("Linked accounts");
        FragmentConnectionsBinding buttons = DataBindingUtil.getBinding(top(home).getView());
        // The seeded user has QQ linked and Douban not, and each button's label shows the action
        // it would take.
        assertEquals("Unlink QQ", buttons.buttonConnectQq.getText().toString());
        assertEquals("Link Douban", buttons.buttonConnectDouban.getText().toString());

        app.tap("Unlink QQ");
        // getText returns a CharSequence, so contentEquals compares it without converting to a
        // String; the label flips once the unlink request has finished.
        app.waitUntil(() -> "Link QQ".contentEquals(buttons.buttonConnectQq.getText()), 10000);
        assertEquals("qq unlinked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, buttons.layoutProgress.getVisibility());
        // QQ was the only connection, so unlinking it leaves an empty array.
        assertEquals(0, storedUser(SettingsScreens.EMAIL).getJSONArray("connections").length());

        // Douban signs in on its web page, whose redirect brings the code back.
        app.tap("Link Douban");
        // Moves to the activity that the tap started, here the Douban sign-in page.
        app.follow();
        WebViewActivity auth = (WebViewActivity) app.current();
        WebView web = auth.findViewById(R.id.webView);
        String redirect = auth.getString(R.string.douban_redirect) + "?code=douban-alice";
        // The shadow exposes the WebViewClient the activity installed; given the redirect URL with
        // code=douban-alice, it takes over the load (returns true) and finishes the activity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));
        assertTrue(auth.isFinishing());
        // Home gets the sign-in activity's result here and only then sends the link request, so
        // the button is awaited afterwards.
        SettingsScreens.returnFrom(app, auth, home);
        app.waitUntil(() -> "Unlink Douban".contentEquals(buttons.buttonConnectDouban.getText()), 10000);
        assertEquals("douban connected", ShadowToast.getTextOfLatestToast());
        // QQ was unlinked earlier in this test, so Douban is the only entry, at index 0, and the
        // code from the redirect is stored as its socialId.
        JSONObject douban = storedUser(SettingsScreens.EMAIL).getJSONArray("connections").getJSONObject(0);
        assertEquals("douban", douban.getString("provider"));
        assertEquals("douban-alice", douban.getString("socialId"));
    }

    @Test
    public void aCancelledSocialSignInLinksNothing() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        app.tap("Linked accounts");
        FragmentConnectionsBinding buttons = DataBindingUtil.getBinding(top(home).getView());
        app.tap("Link Douban");
        app.follow();
        WebViewActivity auth = (WebViewActivity) app.current();
        WebView web = auth.findViewById(R.id.webView);
        // The redirect carries error=access_denied instead of a code; the return value is not
        // checked here.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, auth.getString(R.string.douban_redirect) + "?error=access_denied");
        SettingsScreens.returnFrom(app, auth, home);
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, buttons.layoutProgress.getVisibility());
        assertEquals("Link Douban", buttons.buttonConnectDouban.getText().toString());
        // Still one connection, the QQ link this test never touched.
        assertEquals(1, storedUser(SettingsScreens.EMAIL).getJSONArray("connections").length());
    }

    /**
     * POSTs an empty body to the server's admin endpoint and returns the "code" field of its JSON
     * reply; try-with-resources closes the Response.
     */
    private static String appleTvCode() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.SERVER + "/admin/appletv-code")
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            return new JSONObject(r.body().string()).getString("code");
        }
    }

    /**
     * Reads the text of the latest dialog's android.R.id.message view, where an AlertDialog shows
     * its message.
     */
    private static String dialogMessage(AppRunner app) {
        return ((android.widget.TextView) app.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anAppleTvIsConnectedWithTheCodeItShows() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsFragment settings = SettingsScreens.openSettings(app, home);
        // The Chinese build (isChinese) hides the row; its click still opens the screen.
        View row = settings.getView().findViewById(R.id.text_connect_apple_tv);
        // Advances the scheduler by 100 ms before the row's visibility is read.
        app.advance(100);
        assertEquals(View.GONE, row.getVisibility());
        // performClick calls the listener directly, so a GONE row still opens the screen.
        row.performClick();
        app.idle();
        FragmentConnectAppleTvBinding form = DataBindingUtil.getBinding(((ConnectAppleTVFragment) top(home)).getView());

        form.buttonConnect.performClick();
        // An empty field is rejected with a field error on the input.
        assertEquals("Please enter the verification code", form.inputCode.getError().toString());

        // A made-up code, which the connect attempt rejects with a dialog.
        type(form.inputCode, "000000x");
        // Lets the main thread run after the text change, before the click.
        app.idle();
        form.buttonConnect.performClick();
        app.waitUntil(() -> app.dialog() != null, 10000);
        assertEquals("That code is not valid", dialogMessage(app));
        // Dismissed so that the next waitUntil waits for the new dialog rather than seeing this
        // one.
        app.dialog().dismiss();

        String code = appleTvCode();
        type(form.inputCode, code);
        app.idle();
        form.buttonConnect.performClick();
        app.waitUntil(() -> app.dialog() != null, 10000);
        assertEquals("Your Apple TV is connected", dialogMessage(app));
        // The server keeps the code with the id of the user who linked it; alice's id is 1.
        JSONObject stored = new JSONArray(AppRunner.serverState("appleTvCodes")).getJSONObject(0);
        assertEquals(code, stored.getString("code"));
        assertEquals(1, stored.getInt("userId"));
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCaches() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        // Opening the Account screen on the way to Settings leaves its pictures in Picasso's
        // memory cache, so the size starts above 0.
        assertTrue("the Account screen's pictures are in memory", component().picasso().getSnapshot().size > 0);

        app.tap("Clear cache");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button closes the question and does nothing else: no toast appears and the
        // cache keeps its contents.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        app.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(component().picasso().getSnapshot().size > 0);

        app.tap("Clear cache");
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button empties both Picasso's memory cache and the OkHttp client's disk
        // cache.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(0, component().picasso().getSnapshot().size);
        assertEquals(0, component().okHttpClient().cache().size());
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLoginScreen() {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        app.tap("Log out");
        // This is checked right after the tap with no wait, so the log-out runs on the main
        // thread.
        assertEquals("You are logged out", ShadowToast.getTextOfLatestToast());
        assertFalse(component().preferences().isLoggedIn());
        // Home is finishing and LoginRegisterActivity is now the current activity.
        assertTrue(home.isFinishing());
        assertTrue(app.current() instanceof LoginRegisterActivity);
    }

    @Test
    public void deletingTheAccountRemovesItAndEndsTheSession() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        // The row is matched by its label, which is written here exactly as it appears on screen.
        app.tap("注销账号");
        app.follow();
        LogoffAccountActivity logoff = (LogoffAccountActivity) app.current();
        // Confirming makes the activity finish, and the wait below checks for that.
        logoff.findViewById(R.id.logout_account_ll).performClick();
        app.waitUntil(() -> logoff.isFinishing(), 10000);
        SettingsScreens.returnFrom(app, logoff, home);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(component().preferences().isLoggedIn());
        // storedUser gives null when no row in the users table has this email.
        assertNull(storedUser(SettingsScreens.EMAIL));
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPage() {
        AppRunner app = new AppRunner();
        HomeActivity home = SettingsScreens.launchSignedIn(app, SettingsScreens.EMAIL, SettingsScreens.PASSWORD);
        SettingsScreens.openSettings(app, home);
        app.tap("Privacy policy");
        app.follow();
        Activity page = app.current();
        assertTrue(page instanceof WebViewActivity);
        String url = page.getString(R.string.privacy_url);
        // The shadow's last loaded URL is the one the activity loaded into its WebView.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_bar).getVisibility());
    }
}
