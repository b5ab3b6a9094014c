package com.melvatix.app.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.AppRunner.nextStartedActivity;
import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The full-screen ad over Home, and its tracking pixel. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** A returning user (tutorial seen) whose last ad was at the given time, launched to Home. */
    private static HomeActivity launchReturningUser(AppRunner app, long lastAdSeen) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        app.signIn(EMAIL, PASSWORD);
        preferences().setHomeTutorialSeen(true);
        preferences().setAdSeenTimestamp(lastAdSeen);
        cameToForeground();
        app.launch();
        waitUntil(app, () -> app.current() instanceof HomeActivity);
        return (HomeActivity) app.current();
    }

    /**
     * The app comes to the foreground. Android reports it through ProcessLifecycleOwner, which
     * Robolectric never starts (it installs no manifest providers, and so no
     * ProcessLifecycleOwnerInitializer): the test reports the start to the app's observer itself.
     */
    private static void cameToForeground() {
        LifecycleOwner process = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        process.getLifecycle().addObserver(MelvatixApplication.get(RuntimeEnvironment.getApplication()).getAppLifecycleObserver());
        ((LifecycleRegistry) process.getLifecycle()).markState(Lifecycle.State.STARTED);
    }

    @Test
    public void theSplashAdCoversHomeAndATapOpensItsPageAndFiresItsPixel() {
        installBrowser();
        AppRunner app = new AppRunner();
        HomeActivity home = launchReturningUser(app, 0);
        View ad = home.findViewById(R.id.ad_view);

        // The splash ad is a video ad: it plays, with "Learn more" and (later) a close button.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ad_video).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loader).getVisibility());
        assertTrue(app.visibleText().contains(home.getString(R.string.home_ad_learn_more)));

        long before = System.currentTimeMillis();
        home.findViewById(R.id.adv_jump_tv).performClick();
        Intent browser = nextStartedActivity();
        assertEquals(AppRunner.SERVER + "/ads/splash-1", browser.getDataString());
        assertEquals(View.GONE, ad.getVisibility());
        assertTrue(preferences().getAdSeenTimestampNonObs() >= before);
        waitUntil(app, () -> pixels().contains("splash=1&device=mobile"));
    }

    @Test
    public void closingTheAdLeavesHomeAndNoPixel() {
        AppRunner app = new AppRunner();
        HomeActivity home = launchReturningUser(app, 0);
        View ad = home.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, ad.getVisibility());
        app.advance(4100);
        home.findViewById(R.id.button_close_ad).performClick();
        app.advance(500);
        assertEquals(View.GONE, ad.getVisibility());
        waitForRow(app, "Small Universe: Gravity");
        assertFalse(pixels().contains("splash=1"));
        assertNull(nextStartedActivity());
    }

    @Test
    public void noAdWithinTheInterval() {
        AppRunner app = new AppRunner();
        // An ad a minute ago: the interval (5 minutes) has not passed.
        HomeActivity home = launchReturningUser(app, System.currentTimeMillis() - 60000);
        waitForRow(app, "Small Universe: Gravity");
        assertEquals(View.GONE, home.findViewById(R.id.ad_view).getVisibility());
    }
}
