/*
 * Walks one fresh install through three first-run coach marks in the order they come: Home's over
 * the feed, the player's on the first video played, and Search's on the first opening of that tab.
 * Each mark is checked by its string in the visible text and by its seen flag in preferences,
 * which is already true while the dialog is up. closeTutorial then clears the dialog so the next
 * step can tap the screen.
 */
package com.melvatix.app.home;

import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first-run coach marks of Home, the player and Search: each shows once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TutorialsTest {

    @Test
    public void eachCoachMarkShowsOnceAndATapClosesIt() {
        AppRunner app = new AppRunner();
        // The privacy alert is marked shown so its dialog can't be the first dialog the Home wait
        // below takes for the coach mark.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        app.signIn(EMAIL, PASSWORD);
        app.launch();
        // launch starts the app's entry activity; the test waits until that flow reaches Home.
        waitUntil(app, () -> app.current() instanceof HomeActivity);
        HomeActivity home = (HomeActivity) app.current();

        // Home: over the feed, with no ad over it; seen as soon as it shows.
        waitUntil(app, () -> app.dialog() != null);
        assertTrue(app.visibleText().contains(home.getString(R.string.home_tutorial_drag)));
        // The ad view stays gone while the coach mark lies over the feed.
        assertEquals(View.GONE, home.findViewById(R.id.ad_view).getVisibility());
        // The flag is saved while the dialog is still open, before any tap closes it.
        assertTrue(preferences().getHomeTutorialSeen());
        closeTutorial(app);

        // The player: with the first video played, not with the second.
        waitForRow(app, "Small Universe: Gravity");
        tapRow(app, "Small Universe: Gravity");
        waitUntil(app, () -> app.dialog() != null);
        assertTrue(app.visibleText().contains(home.getString(R.string.home_tutorial_player)));
        assertTrue(preferences().getPlayerTutorialSeen());
        closeTutorial(app);
        waitForRow(app, "Yangtze III: The Delta");
        tapRow(app, "Yangtze III: The Delta");
        // Id 3 shows the second video is playing; half a second more of test time gives a coach
        // mark the chance to show, and none does.
        app.waitUntil(() -> playerVideo(home).id() == 3, 10000);
        app.advance(500);
        assertNull(app.dialog());

        // Search: over the moods, the first time the tab opens.
        assertFalse(preferences().getSearchTutorialSeen());
        home.findViewById(R.id.button_search).performClick();
        waitUntil(app, () -> app.dialog() != null);
        assertTrue(app.visibleText().contains(home.getString(R.string.home_tutorial_search)));
        assertTrue(preferences().getSearchTutorialSeen());
        closeTutorial(app);
    }
}
