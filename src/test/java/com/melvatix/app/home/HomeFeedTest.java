package com.melvatix.app.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.melvatix.app.AppRunner.nextStartedActivity;
import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home feed by tab, feed and banner ads, drag into Up Next, an episode, and ad pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFeedTest {

    @Test
    public void tabsShowTheServersListsAndATapHandsTheVideoToThePlayer() {
        AppRunner app = new AppRunner();
        HomeActivity home = openHome(app);

        // For You: the feed ad first, then the posts of Alice's subscriptions (Travel, Space) that
        // are not featured, newest first; the featured posts are in the carousel above.
        waitForRow(app, "Stars over the Gobi");
        assertNotNull(findText(app, "SPONSORED"));
        assertNotNull(findText(app, "Small Universe: Gravity"));
        assertNotNull(findText(app, "Yangtze III: The Delta"));
        assertNull(findText(app, "Night Market: Taipei"));

        app.tap("Series");
        waitForRow(app, "Along the Yangtze");
        assertNotNull(findText(app, "Small Universe"));
        assertNotNull(findText(app, "3 videos"));
        assertNull("only featured series", findText(app, "Night Markets"));

        app.tap("music");
        waitForRow(app, "Shanghai Jazz");
        tapRow(app, "Shanghai Jazz");
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals(10, playerVideo(home).id());
        assertEquals(View.VISIBLE, home.findViewById(R.id.player_fragment_container).getVisibility());
    }

    @Test
    public void aUserWithoutSubscriptionsGetsTheGeneralFeed() {
        AppRunner app = new AppRunner();
        // Bob follows no category or topic: his own feed comes back empty.
        openHome(app, "bob@example.com", "bob-pass-2");
        waitForRow(app, "Night Market: Taipei");
        assertNotNull(findText(app, "A Guqin Lesson"));
        assertNotNull(findText(app, "Shanghai Jazz"));
    }

    @Test
    public void aFeedAdOpensItsPageAndABannerAdPlaysBothFiringTheirPixels() {
        installBrowser();
        AppRunner app = new AppRunner();
        HomeActivity home = openHome(app);

        // The feed ad (ad 3) goes to its target page, not to the player.
        waitForRow(app, "Tea Hills of Fujian");
        tapRow(app, "Tea Hills of Fujian");
        Intent browser = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppRunner.SERVER + "/ads/3", browser.getDataString());
        assertNull(playerVideo(home));

        // The pixel went out with the device's values filled in and the others dropped.
        waitUntil(app, () -> pixels().contains("ad=3"));
        String pixel = pixels();
        assertTrue(pixel, pixel.contains("device=mobile"));
        assertTrue(pixel, pixel.contains("os=0"));
        assertTrue(pixel, pixel.matches("(?s).*ts=[0-9]+.*"));

        // A banner ad of the carousel without a target (ad 2) plays its post, and its pixel fires.
        showFeaturedPage(app, "A Guqin Lesson");
        tapRow(app, "A Guqin Lesson");
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        assertEquals("A Guqin Lesson", playerVideo(home).title());
        assertEquals("the ad's post, not the ad, is played", 11, playerVideo(home).id());
        waitUntil(app, () -> pixels().contains("ad=2"));
        app.advance(1000);
        assertEquals("one pixel a play", 1, count(pixels(), "ad=2&"));
    }

    @Test
    public void aVideoDroppedOnUpNextIsBookmarkedOnceOnTheServer() {
        AppRunner app = new AppRunner();
        HomeActivity home = openHome(app);
        View dropZone = home.findViewById(R.id.layout_upnext_drop);

        waitForRow(app, "Small Universe: Gravity");
        drag(app, "Small Universe: Gravity", dropZone);
        assertEquals(home.getString(R.string.added_to_up_next), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, dropZone.getVisibility());
        waitUntil(app, () -> AppRunner.serverState("bookmarks").contains("\"postId\":8"));

        // Yangtze II is in Alice's Up Next already: the drop only says so.
        showFeaturedPage(app, "Yangtze II: The Gorges");
        drag(app, "Yangtze II: The Gorges", dropZone);
        assertEquals(home.getString(R.string.already_added_to_up_next), ShadowToast.getTextOfLatestToast());
        app.advance(1000);
        assertEquals(4, count(AppRunner.serverState("bookmarks"), "\"postId\""));
    }

    @Test
    public void aLongPressOnASeriesPicksTheEpisodeToPlay() {
        AppRunner app = new AppRunner();
        HomeActivity home = openHome(app);
        app.tap("Series");
        waitForRow(app, "Along the Yangtze");
        longPressRow(app, "Along the Yangtze");

        waitUntil(app, () -> app.dialog() != null && app.visibleText().contains("Yangtze II: The Gorges"));
        assertTrue(app.visibleText().contains("3 videos"));
        tapRow(app, "Yangtze II: The Gorges");

        app.waitUntil(() -> playerSerie(home) != null, 10000);
        Serie serie = playerSerie(home);
        assertEquals("Along the Yangtze", serie.title());
        List<Video> episodes = player(home).getParcelableArrayList(videosKey(home));
        assertEquals(3, episodes.size());
        assertEquals(3, episodes.get(0).id());
        assertEquals(1, player(home).getInt(".SerieModeFragment.KEY_INDEX"));
    }

    private static String videosKey(HomeActivity home) {
        for (String key : player(home).keySet()) {
            if (key.contains("VIDEOS")) {
                return key;
            }
        }
        return null;
    }

    /** A long press on the card starts the drag; the finger then enters the drop zone and lets go. */
    private static void drag(AppRunner app, String title, View dropZone) {
        longPressRow(app, title);
        assertEquals(View.VISIBLE, dropZone.getVisibility());
        float x = dropZone.getWidth() / 2f;
        float y = dropZone.getHeight() / 2f;
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP,
                DragEvent.ACTION_DRAG_ENDED}) {
            dropZone.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).build());
        }
        app.idle();
    }

    /** Scrolls the feed up to the featured carousel and turns it until a page with this title is shown. */
    private static void showFeaturedPage(AppRunner app, String title) {
        for (RecyclerView list : lists(app.top(), new ArrayList<>())) {
            if (list.getAdapter() instanceof HomeVideosAdapter) {
                list.scrollToPosition(0);
            }
        }
        app.idle();
        ViewPager pager = app.current().findViewById(R.id.featured_pager);
        for (int i = 0; i < 5 && AppRunner.find(app.top(), title) == null; i++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            app.idle();
        }
        assertNotNull(findText(app, title));
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
