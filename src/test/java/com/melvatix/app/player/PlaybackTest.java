package com.melvatix.app.player;

import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.melvatix.app.player.PlayerSheet.row;
import static com.melvatix.app.player.PlayerSheet.tap;
import static com.melvatix.app.AppRunner.visibleText;
import static com.melvatix.app.player.PlayerSheet.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A video tapped on Home plays in the player sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PlayerSheet.SCREEN)
public class PlaybackTest {

    /**
     * The sheet opens on the video, which plays from the catalogue on this device
     * (the Cast button shows, and no Cast device is near); the view is stored,
     * and a rating from the action bar reaches the server and shows on the like button.
     */
    @Test
    public void tappedVideoPlaysCountsAViewAndTakesARating() throws Exception {
        AppRunner app = new AppRunner();
        int viewsBefore = row("posts", "id", 8).getInt("viewsCount");
        HomeActivity home = PlayerSheet.openHome(app, "alice@example.com", "alice-pass-1");
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");

        app.tap(PlayerSheet.content(home), "Small Universe: Gravity");

        View sheet = PlayerSheet.sheet(home);
        app.waitUntil(() -> "6:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);
        assertEquals(ViewPagerBottomSheetBehavior.STATE_EXPANDED,
                ViewPagerBottomSheetBehavior.from(home.findViewById(R.id.player_fragment_container)).getState());
        waitForTitle(app, sheet, "Small Universe: Gravity");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.media_route_button).getVisibility());
        app.waitUntil(() -> row("views", "userId", 1, "postId", 8) != null, 10000);
        assertEquals(viewsBefore + 1, row("posts", "id", 8).getInt("viewsCount"));

        tap(app, sheet.findViewById(R.id.button_like));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.view_rating).getVisibility());
        tap(app, sheet.findViewById(R.id.button_rating_4));

        app.waitUntil(() -> row("ratings", "userId", 1, "resourceType", "POST", "resourceId", 8) != null, 10000);
        assertEquals(4, row("ratings", "userId", 1, "resourceType", "POST", "resourceId", 8).getInt("rating"));
        app.waitUntil(() -> "4.00".contentEquals(text(sheet, R.id.text_rating)), 10000);
        assertEquals("4", text(sheet, R.id.text_user_rating));
    }

    /**
     * The tabs list the user's Up Next and the rest of the series; at the end of a video the
     * first Up Next video plays, and a video that ends while in Up Next leaves it.
     */
    @Test
    public void endOfVideoPlaysTheFirstUpNextVideo() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = PlayerSheet.openHome(app, "alice@example.com", "alice-pass-1");
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");
        app.tap(PlayerSheet.content(home), "Small Universe: Gravity");

        View sheet = PlayerSheet.sheet(home);
        ViewPager pager = sheet.findViewById(R.id.view_pager);
        waitForText(app, pager, "Yangtze II: The Gorges");
        assertTrue(visibleText(sheet), visibleText(sheet).contains("Up Next\nMore from series"));
        app.tap(sheet, "More from series");
        assertEquals(1, pager.getCurrentItem());
        app.waitUntil(() -> page(pager, 1).contains("Small Universe: Light"), 30000);
        assertFalse(page(pager, 1).contains("Gravity"));
        // Up Next: Alice's bookmarks (newest first), then videos related to this one.
        assertTrue(page(pager, 0), page(pager, 0).startsWith("Small Universe: Light\n"));

        app.advance(360_000);

        waitForTitle(app, sheet, "Small Universe: Light");
        assertNotNull(row("bookmarks", "userId", 1, "postId", 7));
        // The next video has a mode page of its own, with its own Up Next.
        waitForText(app, sheet.findViewById(R.id.view_pager), "Yangtze II: The Gorges");

        app.advance(300_000);

        waitForTitle(app, sheet, "Yangtze II: The Gorges");
        app.waitUntil(() -> row("bookmarks", "userId", 1, "postId", 7) == null, 10000);
        assertNotNull(row("bookmarks", "userId", 1, "postId", 2));
    }

    /**
     * A guest: Up Next holds related videos only, the view is counted without a row of its own,
     * and rating asks to sign in.
     */
    @Test
    public void guestSeesRelatedVideosAndIsAskedToSignInToRate() throws Exception {
        AppRunner app = new AppRunner();
        int viewsBefore = row("posts", "id", 8).getInt("viewsCount");
        HomeActivity home = PlayerSheet.openHome(app, null, null);
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");
        app.tap(PlayerSheet.content(home), "Small Universe: Gravity");

        View sheet = PlayerSheet.sheet(home);
        ViewPager pager = sheet.findViewById(R.id.view_pager);
        waitForText(app, pager, "Stars over the Gobi");
        assertTrue(page(pager, 0), page(pager, 0).startsWith("Small Universe: Light\n"));
        assertFalse(page(pager, 0).contains("Yangtze II"));
        app.waitUntil(() -> row("posts", "id", 8).optInt("viewsCount") == viewsBefore + 1, 10000);
        assertEquals(2, PlayerSheet.table("views").length());

        tap(app, sheet.findViewById(R.id.button_like));

        assertTrue(String.valueOf(app.current()), app.current() instanceof LoginRegisterActivity);
        assertNull(row("ratings", "resourceType", "POST", "resourceId", 8));
    }

    /**
     * Fullscreen turns the screen to landscape, where the video fills it; back first returns
     * to portrait, then collapses the sheet to the mini-player.
     */
    @Test
    public void fullscreenTurnsTheScreenAndBackReturnsBeforeCollapsing() {
        AppRunner app = new AppRunner();
        HomeActivity home = PlayerSheet.openHome(app, null, null);
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");
        app.tap(PlayerSheet.content(home), "Small Universe: Gravity");
        View sheet = PlayerSheet.sheet(home);
        app.waitUntil(() -> "6:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);

        tap(app, sheet.findViewById(R.id.button_fullscreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        turn(app, home, "+land");
        View video = sheet.findViewById(R.id.player_container);
        assertTrue(video.getWidth() + "x" + video.getHeight(), video.getWidth() > video.getHeight() * 2);

        home.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        turn(app, home, "+port");
        ViewPagerBottomSheetBehavior<View> behavior = ViewPagerBottomSheetBehavior.from(home.findViewById(R.id.player_fragment_container));
        assertEquals(ViewPagerBottomSheetBehavior.STATE_EXPANDED, behavior.getState());

        home.onBackPressed();
        app.advance(1000);
        assertEquals(ViewPagerBottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertFalse(home.isFinishing());
    }

    /** The screen turns as the system turns it for Home, which handles orientation itself. */
    private static void turn(AppRunner app, HomeActivity home, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        home.onConfigurationChanged(home.getResources().getConfiguration());
        app.advance(500);
    }

    /**
     * Waits until the action bar shows this video. A details answer still on its way for the
     * video before may show that one for a moment.
     */
    static void waitForTitle(AppRunner app, View sheet, String title) {
        app.waitUntil(() -> title.equals(text(sheet, R.id.text_title_details)), 30000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the pager's page at this position. */
    static String page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!params.isDecor && child.getLeft() == position * pager.getWidth()) {
                return visibleText(child);
            }
        }
        return "";
    }
}
