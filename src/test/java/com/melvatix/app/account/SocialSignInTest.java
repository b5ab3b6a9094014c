/*
 * Drives the login form's QQ, WeChat, Weibo and Douban sign-in in Robolectric and plays each
 * outside screen itself. It puts packages into the shadow package manager and takes started
 * intents off the queue instead of running them. Answers go back through receiveResult, or by
 * building the callback or web page activity from a crafted intent. Success is judged by the
 * screen reached and by matching the stored user id against the server's users: Personalization
 * for a newly connected account, Home for a known one.
 */
package com.melvatix.app.account;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.cn.wxapi.WXEntryActivity;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.type.SocialProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.account.LoginScreen.string;
import static com.melvatix.app.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with QQ, WeChat, Weibo or Douban; the WeChat callback (cn.wxapi.WXEntryActivity). */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    /**
     * Each call wraps the same application package manager, so a package installed by one call is
     * seen by later calls in the same test.
     */
    private static ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /** Puts an app on the device, with a launcher activity when one is named. */
    private static void install(String packageName, String launcher) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages().installPackage(info);
        // WeChat is installed with a null launcher and its flow still starts WXEntryActivity; QQ
        // gets a launcher activity, and its test expects the started intent to point into that
        // package.
        if (launcher != null) {
            ComponentName component = new ComponentName(packageName, launcher);
            packages().addActivityIfNotPresent(component);
            // A MAIN action with the LAUNCHER category is what makes the component count as the
            // package's launcher entry in intent queries.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages().addIntentFilterForActivity(component, filter);
        }
    }

    /** Taps a social button; the screen it opens is played by the test, so it is not followed. */
    private static Intent tapAndTakeTheStartedScreen(AppRunner app, LoginScreen form, int button) {
        // The click can post its work, so idle() runs the main looper before the queue is read.
        // getNextStartedActivity removes the intent, so that screen is never created; it gives
        // null when nothing was started.
        form.view(button).performClick();
        app.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Scans the server's users JSON and returns the first user with a connection whose provider
     * and socialId both match, or null when none does.
     */
    private static JSONObject userConnectedTo(String provider, String socialId) throws Exception {
        JSONArray users = new JSONArray(AppRunner.serverState("users"));
        for (int i = 0; i < users.length(); i++) {
            JSONArray connections = users.getJSONObject(i).optJSONArray("connections");
            // optJSONArray gives null for a user without connections, and the null check in the
            // loop condition skips that user.
            for (int j = 0; connections != null && j < connections.length(); j++) {
                JSONObject c = connections.getJSONObject(j);
                if (provider.equals(c.getString("provider")) && socialId.equals(c.getString("socialId"))) {
                    return users.getJSONObject(i);
                }
            }
        }
        return null;
    }

    @Test
    public void weChatSignsUpANewUserThroughItsCallback() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        Activity login = app.current();

        // Before consent the tap only shows the consent toast and starts nothing.
        form.tap(R.id.button_wechat);
        assertEquals("请阅读并同意《隐私协议与服务条款》", toast());
        form.agreeToPrivacyPolicy();

        // Without WeChat on the device the request goes nowhere.
        form.tap(R.id.button_wechat);
        // After the not-installed error the progress overlay is hidden, so the form can be used
        // again.
        assertEquals(string(R.string.error_wechat_not_installed), toast());
        assertFalse(form.view(R.id.layout_progress).isShown());

        // With WeChat, its answer comes back through WXEntryActivity, which keeps the code and
        // closes; the form goes on with it when it shows again.
        install("com.tencent.mm", null);
        form.tap(R.id.button_wechat);
        // launched and code are static fields of the callback activity, so they can still be read
        // after it has closed. The expected code is "wxcode." joined to the app's WeChat key
        // resource.
        assertTrue(WXEntryActivity.launched);
        assertEquals("wxcode." + string(R.string.wechat_key), WXEntryActivity.code);
        LoginScreen.returnTo(app, login);
        // The field reads null once the form is back, which shows the form took the code.
        assertNull(WXEntryActivity.code);

        // Waits up to 10000 ms for Personalization, the screen these tests expect a newly created
        // account to reach.
        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        JSONObject user = userConnectedTo("wechat", "wxcode." + string(R.string.wechat_key));
        assertEquals(user.getInt("id"), (int) preferences().getUserIdNonObs());
    }

    @Test
    public void weChatAnswerCancelledByTheUser() {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        Activity login = app.current();
        form.agreeToPrivacyPolicy();
        install("com.tencent.mm", null);

        // The user backs out in WeChat: its answer carries ERR_USER_CANCEL and no code.
        Intent answer = tapAndTakeTheStartedScreen(app, form, R.id.button_wechat);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The app starts WXEntryActivity directly, so its own starting intent is reused as
        // WeChat's answer. Error code -2 is added and the auth code is removed.
        answer.putExtra("com.tencent.mm.sdk.extra.ERR_CODE", -2).removeExtra("com.tencent.mm.sdk.extra.AUTH_CODE");
        // setup() runs create, start and resume; the activity toasts the cancellation and finishes
        // right away.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        assertTrue(entry.get().isFinishing());
        assertEquals("User canceled the request", toast());

        LoginScreen.returnTo(app, login);
        // Back on the form the cancellation is reported again, the overlay is hidden, the launched
        // flag is reset and nobody is signed in.
        assertEquals(string(R.string.login_cancelled), toast());
        assertFalse(form.view(R.id.layout_progress).isShown());
        assertFalse(WXEntryActivity.launched);
        assertFalse(preferences().isLoggedIn());
    }

    @Test
    public void qqSignsInAnExistingUser() {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        Activity login = app.current();
        form.agreeToPrivacyPolicy();

        form.tap(R.id.button_qq);
        // Without QQ on the device the tap ends in the generic API error toast.
        assertEquals(string(R.string.generic_api_error), toast());

        // QQ opens for a result (11101) and answers with Alice's access token.
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.LoginActivity");
        Intent qq = tapAndTakeTheStartedScreen(app, form, R.id.button_qq);
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        // receiveResult delivers the answer to the login activity for the intent it started, so
        // the request code the app used is matched. The expiry is sent as a string.
        shadowOf(login).receiveResult(qq, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "qq-alice").putExtra("openid", "alice-openid").putExtra("expires_in", "7776000"));

        // This token belongs to an existing account, so the form goes to Home and stores id 1.
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        assertEquals(1, (int) preferences().getUserIdNonObs());
    }

    @Test
    public void weiboCodeComesBackFromTheWebView() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        Activity login = app.current();
        form.agreeToPrivacyPolicy();

        Intent weibo = tapAndTakeTheStartedScreen(app, form, R.id.button_weibo);
        assertEquals(WebViewActivity.class.getName(), weibo.getComponent().getClassName());
        // getIntExtra's default of 0 makes a missing provider extra fail this check.
        assertEquals(WebViewActivity.PROVIDER_WEIBO, weibo.getIntExtra(WebViewActivity.EXTRA_PROVIDER, 0));
        shadowOf(login).receiveResult(weibo, Activity.RESULT_CANCELED, null);
        assertEquals(string(R.string.login_cancelled), toast());
        assertFalse(form.view(R.id.layout_progress).isShown());

        weibo = tapAndTakeTheStartedScreen(app, form, R.id.button_weibo);
        // The form starts the web page anew after a cancel. The TOKEN extra of the OK result is
        // the code that becomes the Weibo connection's socialId.
        shadowOf(login).receiveResult(weibo, Activity.RESULT_OK, new Intent().putExtra(WebViewActivity.TOKEN, "weibo-code-1"));
        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        assertEquals(userConnectedTo("weibo", "weibo-code-1").getInt("id"), (int) preferences().getUserIdNonObs());
    }

    @Test
    public void doubanSignsInThroughTheWebViewsRedirect() throws Exception {
        AppRunner app = new AppRunner();
        LoginScreen form = LoginScreen.open(app);
        Activity login = app.current();
        form.agreeToPrivacyPolicy();

        // Douban has no button on the form; it takes the same way as the others.
        ((BaseLoginRegisterFragment) LoginScreen.top(login)).onSocialButtonClicked(SocialProvider.douban);
        app.idle();
        Intent douban = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Here the web page activity is really built from the started intent, so its own URL
        // loading runs.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, douban).setup();
        WebView webView = page.get().findViewById(R.id.webView);
        assertEquals("https://www.douban.com/service/auth2/auth?client_id=" + string(R.string.douban_key)
                        + "&redirect_uri=" + string(R.string.douban_redirect) + "&response_type=code&scope=douban_basic_common",
                shadowOf(webView).getLastLoadedUrl());

        // Douban sends the browser to the redirect address with the code; the page ends with it.
        assertTrue(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, string(R.string.douban_redirect) + "?code=douban-code-1"));
        // The client returns true for the redirect address, so it takes the load itself, and the
        // page finishes with RESULT_OK.
        assertTrue(page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        // The page's result code and data are handed to the login activity by hand, as the system
        // would do when the page finishes.
        shadowOf(login).receiveResult(douban, shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());

        app.waitUntil(() -> app.current() instanceof PersonalizationActivity, 10000);
        assertEquals(userConnectedTo("douban", "douban-code-1").getInt("id"), (int) preferences().getUserIdNonObs());
    }
}
