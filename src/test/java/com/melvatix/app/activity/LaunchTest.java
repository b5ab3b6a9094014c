/*
 * Starts the app through AppRunner and checks the launch path. On first launch a privacy dialog
 * appears: agreeing stores the PRIVACY_ALERT_FLAG preference, and declining finishes the launcher
 * and starts nothing. The dialog's privacy link opens a web page, which the test also fetches over
 * HTTP. The splash fetches the ad lists, then routes to the login form, or to Home when consent
 * and a user id are already stored.
 */
package com.melvatix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.data.cache.AdListCache;
import com.melvatix.app.fragment.intro.LoginRegisterFragment;
import com.melvatix.app.utils.PreferenceUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy consent, the privacy page, splash and routing, and leaving the login form. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Dialog button labels, tapped by their visible text.
     */
    private static final String AGREE = "同意并继续";
    private static final String DECLINE = "不同意";

    /**
     * Reads consent straight from the preference the dialog writes; the tests show it is false on
     * first launch.
     */
    private static boolean consented() {
        return PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getBooleanValue("PRIVACY_ALERT_FLAG");
    }

    /**
     * Valid only while the current activity is LoginRegisterActivity. Gives the fragment in its
     * container, or null before one is added, which is why callers poll it.
     */
    private static Fragment shownFragment(Activity activity) {
        return ((LoginRegisterActivity) activity).getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    @Test
    public void agreeingStoresConsentAndOpensTheSplashOnce() {
        AppRunner app = new AppRunner();
        app.launch();
        assertNotNull("the privacy dialog shows on first launch", app.dialog());
        assertFalse(consented());

        app.tap(AGREE);
        assertTrue(consented());
        assertTrue(app.current() instanceof LoginRegisterActivity);

        // A second start goes straight on, without the dialog.
        app.launch();
        assertNull(app.dialog());
        assertTrue(app.current() instanceof LoginRegisterActivity);
    }

    @Test
    public void decliningClosesTheApp() {
        AppRunner app = new AppRunner();
        Activity launcher = app.launch();
        app.tap(DECLINE);
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(consented());
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() throws Exception {
        AppRunner app = new AppRunner();
        app.launch();
        TextView message = app.dialog().findViewById(R.id.message3);
        // The dialog message holds clickable spans, and the first is the privacy link. Clicking it
        // asks for an activity, and follow() starts it.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        app.follow();

        Activity page = app.current();
        assertTrue(page instanceof WebViewActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_url),
                page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        String loaded = shadowOf(((android.webkit.WebView) page.findViewById(R.id.webView))).getLastLoadedUrl();
        assertEquals(page.getString(R.string.privacy_url), loaded);
        // The loaded URL is fetched over HTTP to check that it serves the policy page;
        // try-with-resources closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute()) {
            assertTrue("the page is served", served.isSuccessful() && served.body().string().contains("<h1>Privacy Policy</h1>"));
        }
    }

    @Test
    public void splashFetchesTheAdsThenOpensTheLoginForm() {
        AppRunner app = new AppRunner();
        app.launch();
        app.tap(AGREE);
        app.waitUntil(() -> shownFragment(app.current()) instanceof LoginRegisterFragment, 10000);
        // Passes when either list has entries. For example, no banners and one feed ad give true
        // && false, which is false, so the check passes.
        assertFalse("the ad list came from the server", AdListCache.getBannerAdslist().isEmpty()
                && AdListCache.getFeedAdslist().isEmpty());
    }

    @Test
    public void storedUserGoesFromSplashToHomeWithTheSplashAd() {
        AppRunner app = new AppRunner();
        // Storing consent and user id 2 before launch sends the splash straight to Home, whose
        // intent must carry the splash ad extra.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        AppRunner.preferences().setUserId(2);
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        Intent home = app.current().getIntent();
        assertTrue("the splash ad is handed to Home", home.hasExtra(".HomeActivity.EXTRA_AD"));
    }

    @Test
    public void closingTheLoginFormLeavesTheApp() {
        AppRunner app = new AppRunner();
        app.launch();
        app.tap(AGREE);
        app.waitUntil(() -> shownFragment(app.current()) instanceof LoginRegisterFragment, 10000);
        Activity login = app.current();
        // Closing finishes the login activity and starts nothing else, which leaves the app.
        login.findViewById(R.id.button_close).performClick();
        app.idle();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
