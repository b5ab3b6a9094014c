/*
 * Robolectric tests that drive Home's categories screen through the shared HomeScreens helpers.
 * Each test signs in, opens Home, taps the category selector and waits for the list to load. It
 * then taps rows by their visible text, and HomeScreens scrolls the shown lists to reach each row.
 * It checks what the player sheet received by reading the Video or Serie from the arguments of the
 * player's current mode fragment. Titles, ids and ordering come from the seed data the tests'
 * server returns.
 */
package com.melvatix.app.home;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.fragment.category.CategoryChannelsFragment;
import com.melvatix.app.fragment.category.CategoryTopicsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Categories, all series, most viewed, and channels and topics. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * Waits for both the fixed most-viewed row and a server-provided category, so the list holds
     * both kinds of row before any test reads it.
     */
    private static HomeActivity openCategories(AppRunner app) {
        HomeActivity home = openHome(app);
        home.findViewById(R.id.button_category_select).performClick();
        waitForRow(app, home.getString(R.string.category_most_viewed));
        waitForRow(app, "Travel");
        return home;
    }

    @Test
    public void aCategoryListsItsVideosAndATapPlaysOne() {
        AppRunner app = new AppRunner();
        HomeActivity home = openCategories(app);
        String rows = app.visibleText();
        // The whole visible text is the assertion message, so a failed order check shows the
        // screen as it was.
        assertTrue(rows, rows.indexOf("Series") < rows.indexOf("Most played"));
        assertTrue(rows, rows.indexOf("Most played") < rows.indexOf("Travel"));
        waitForRow(app, "Music");

        tapRow(app, "Music");
        waitForRow(app, "Shanghai Jazz");
        assertNotNull(findText(app, "A Guqin Lesson"));
        assertNull(findText(app, "Yangtze I: The Source"));
        tapRow(app, "River Songs");
        // The player gets its arguments asynchronously, so this polls up to ten seconds until a
        // Video appears among them.
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals(12, playerVideo(home).id());
        // The player's first opening shows its coach marks as a dialog; closeTutorial waits for
        // that dialog and taps it away before Back is pressed.
        closeTutorial(app);

        // Back returns to the list of categories.
        home.findViewById(R.id.button_back).performClick();
        waitForRow(app, "Most played");
    }

    @Test
    public void allSeriesPlayOnATapAndFromTheirFirstEpisodeWithPlayAll() {
        AppRunner app = new AppRunner();
        HomeActivity home = openCategories(app);
        tapRow(app, "Series");
        waitForRow(app, "Along the Yangtze");

        tapRow(app, "Small Universe");
        app.waitUntil(() -> playerSerie(home) != null, 10000);
        assertEquals(3, playerSerie(home).id());
        closeTutorial(app);

        // A long press on a series row opens a dialog listing its episodes, and the play-all
        // button there starts the series.
        longPressRow(app, "Along the Yangtze");
        waitUntil(app, () -> app.dialog() != null && app.visibleText().contains("Yangtze I: The Source"));
        app.tap(home.getString(R.string.home_play_all));
        app.waitUntil(() -> playerSerie(home) != null && playerSerie(home).id() == 1, 10000);
        // An index of 0 means play-all started the series at its first episode.
        assertEquals(0, player(home).getInt(".SerieModeFragment.KEY_INDEX"));
        assertNull(app.dialog());
    }

    @Test
    public void mostPlayedIsOrderedByViewsAndPagesOn() {
        AppRunner app = new AppRunner();
        HomeActivity home = openCategories(app);
        tapRow(app, "Most played");
        waitForRow(app, "Night Market: Xi'an");
        String rows = app.visibleText();
        // Taipei is listed above Xi'an, which is the view order the test expects.
        assertTrue(rows, rows.indexOf("Night Market: Taipei") < rows.indexOf("Night Market: Xi'an"));

        // Ten a page: the two least viewed come with the second page.
        waitForRow(app, "A Guqin Lesson");
        tapRow(app, "A Guqin Lesson");
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals(11, playerVideo(home).id());
    }

    @Test
    public void channelsAndTopicsOpenTheirVideos() {
        AppRunner app = new AppRunner();
        HomeActivity home = openCategories(app);

        // Channels and topics are pushed straight onto Home's navigation stack instead of being
        // reached by tapping.
        home.pushNavigationFragment(CategoryChannelsFragment.newInstance());
        waitForRow(app, home.getString(R.string.category_channels));
        waitForRow(app, "Science");
        tapRow(app, "Food");
        waitForRow(app, "Night Market: Taipei");
        assertNotNull(findText(app, "Tea Hills of Fujian"));
        assertNull(findText(app, "Shanghai Jazz"));

        // Pushed on top of the channel screen, so the rows searched next come from the topics
        // list.
        home.pushNavigationFragment(CategoryTopicsFragment.newInstance());
        waitForRow(app, "Street food");
        assertNull("only topics for personalization", findText(app, "Space"));
        tapRow(app, "Tea");
        waitForRow(app, "A Guqin Lesson");
        assertNotNull(findText(app, "Tea Hills of Fujian"));
        tapRow(app, "A Guqin Lesson");
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals(11, playerVideo(home).id());
    }
}
