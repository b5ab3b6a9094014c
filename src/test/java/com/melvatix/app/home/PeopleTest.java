/*
 * Drives Home's People list through AppRunner and the HomeScreens helpers, against the test server
 * whose state the tests read back. Each test builds its own AppRunner and reaches the list through
 * openPeople. The tests read the order of names from positions in app.visibleText(), tap rows and
 * buttons by their text, and after each follow or unfollow check the follows table through
 * AppRunner.serverState.
 */
package com.melvatix.app.home;

import android.content.Intent;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.melvatix.app.AppRunner.preferences;
import static com.melvatix.app.AppRunner.nextStartedActivity;
import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Browse and sort people, and a person's page and following them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PeopleTest {

    /**
     * A row of the server's follows table as its JSON text holds it; the follow test looks for
     * this exact substring, so key order and spacing must match what serverState returns.
     */
    private static final String ALICE_FOLLOWS_AN_NING = "{\"followerId\":1,\"userId\":6}";

    /** Home, then the Search tab (its coach mark already seen), then People. */
    private static HomeActivity openPeople(AppRunner app) {
        // Set before openHome so the Search tab's coach mark dialog doesn't stand over the People
        // button.
        preferences().setSearchTutorialSeen(true);
        HomeActivity home = openHome(app);
        home.findViewById(R.id.button_search).performClick();
        // The People button can only be clicked once it exists, so the click waits for it instead
        // of looking it up right after the tab click.
        waitUntil(app, () -> home.findViewById(R.id.button_people) != null);
        app.idle();
        home.findViewById(R.id.button_people).performClick();
        // Waits on An Ning, last of the names the default order is checked for, before any test
        // reads the rows.
        waitForRow(app, "An Ning");
        return home;
    }

    @Test
    public void peopleComeInTheirDefaultOrder() {
        AppRunner app = new AppRunner();
        HomeActivity home = openPeople(app);
        String rows = app.visibleText();
        // Order is read from where each name first appears in the joined visible text: Li Wei,
        // then Zhou Min, then An Ning.
        assertTrue(rows, rows.indexOf("Li Wei") < rows.indexOf("Zhou Min"));
        assertTrue(rows, rows.indexOf("Zhou Min") < rows.indexOf("An Ning"));
        assertFalse("only contributors", rows.contains("Alice"));
        // Until another sort is picked, the sort label reads the default sort's string.
        assertEquals(home.getString(R.string.sort_people_default), ((TextView) home.findViewById(R.id.text_sort)).getText().toString());
    }

    @Test
    public void aPersonsPageShowsTheirWorkAndFollowingChangesTheStore() {
        // Needed before the Scores row is tapped, whose started intent is read back with
        // nextStartedActivity.
        installBrowser();
        AppRunner app = new AppRunner();
        HomeActivity home = openPeople(app);
        tapRow(app, "An Ning");
        // Waits on the bio before reading the page's other fields.
        waitForText(app, "Writes film scores for documentaries.");
        String page = app.visibleText();
        assertTrue(page, page.contains("Composer"));
        assertTrue(page, page.contains("Beijing"));
        assertTrue(page, page.contains("Scores"));
        assertNotNull(findText(app, "River Songs"));

        // Each tap waits for the button's label to flip before the follows table is read, so the
        // check sees that request's result.
        app.tap(home.getString(R.string.follow));
        waitForText(app, home.getString(R.string.unfollow));
        assertTrue(AppRunner.serverState("follows").contains(ALICE_FOLLOWS_AN_NING));
        app.tap(home.getString(R.string.unfollow));
        waitForText(app, home.getString(R.string.follow));
        assertFalse(AppRunner.serverState("follows").contains(ALICE_FOLLOWS_AN_NING));

        // Scores opens outside the app: the started intent carries that person's scores path on
        // the test server.
        tapRow(app, "Scores");
        Intent browser = nextStartedActivity();
        assertEquals(AppRunner.SERVER + "/people/an-ning/scores", browser.getDataString());

        tapRow(app, "River Songs");
        // The video row plays in Home's player; id 12 ties the row to the post it plays.
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals(12, playerVideo(home).id());
    }

    @Test
    public void aFollowTheServerRefusesLeavesTheButtonAndTells() {
        AppRunner app = new AppRunner();
        HomeActivity home = openPeople(app);
        tapRow(app, "Li Wei");
        // Alice follows Li Wei already.
        waitForText(app, home.getString(R.string.unfollow));

        // A session the server no longer knows: the unfollow is refused.
        preferences().setAuthorization("expired-token");
        // With the token replaced the server refuses the unfollow, so the generic API error toast
        // shows and the button keeps Unfollow.
        app.tap(home.getString(R.string.unfollow));
        waitUntil(app, () -> home.getString(R.string.generic_api_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.visibleText().contains(home.getString(R.string.unfollow)));
        // The row of follower 1 and user 4 is still on the server after the refused call.
        assertTrue(AppRunner.serverState("follows").contains("{\"followerId\":1,\"userId\":4}"));
    }

    @Test
    public void sortingByNameRefetchesThePeopleInThatOrder() {
        AppRunner app = new AppRunner();
        HomeActivity home = openPeople(app);
        // Tapping the current sort label opens the sort dialog; picking display name closes it and
        // refetches the list.
        app.tap(home.getString(R.string.sort_people_default));
        app.tap(home.getString(R.string.sort_display_name));
        waitUntil(app, () -> app.dialog() == null && app.visibleText().contains("An Ning"));
        String rows = app.visibleText();
        assertTrue(rows, rows.indexOf("An Ning") < rows.indexOf("Li Wei"));
        assertTrue(rows, rows.indexOf("Li Wei") < rows.indexOf("Zhou Min"));
        // Li Wei's first and last positions are equal, so the refetched rows replaced the old ones
        // instead of adding to them.
        assertEquals("no row twice", rows.indexOf("Li Wei"), rows.lastIndexOf("Li Wei"));
        assertTrue(rows, rows.contains(home.getString(R.string.sort_display_name)));
    }
}
