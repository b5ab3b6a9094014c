/*
 * Tests a playlist's details page: the private switch in edit mode, reordering with the drag
 * handle, removing videos, rating another user's playlist, and sharing. The editing tests open the
 * user's own playlist 7 through editWeekend and switch on edit mode. The rating tests open another
 * user's playlist through Library.openPlaylistOf, which fetches it with UserPlaylistsApi and
 * pushes the details page as not editable. Each change is checked on screen and in the server's
 * store. The test polls Library.stateRow, postIds or rating until the app's request has landed.
 */
package com.melvatix.app.playlists;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;
import com.melvatix.app.fragment.up_next.UpNextFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rating, privacy, order and removal in a playlist's details, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistEditTest {

    /** Opens Alice's "Weekend" (playlist 7: Yangtze I, Night Market: Taipei) from her playlists, in edit mode. */
    private static View editWeekend(Library library) {
        library.openUpNext();
        library.openTab("Playlists");
        // tapRow climbs from the title to the nearest parent with a click listener, as a finger on
        // the row would.
        library.tapRow(library.waitForText(PlaylistsFragment.class, "Weekend"));
        // Waiting for the second video shows that the playlist's items have loaded before edit
        // mode is switched on.
        library.waitForText(PlaylistDetailsFragment.class, "Night Market: Taipei");
        View page = library.fragment(PlaylistDetailsFragment.class).getView();
        library.click(page.findViewById(R.id.button_edit));
        return page;
    }

    @Test
    public void editModeMakesThePlaylistPrivate() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View page = editWeekend(library);

        View privateSwitch = page.findViewById(R.id.switch_private);
        // The private switch is shown only in edit mode.
        assertTrue(privateSwitch.isShown());
        library.click(privateSwitch);

        // The test waits for the store to show the change. Title and subtitle must keep their
        // values after the privacy update.
        library.app.waitUntil(() -> Library.stateRow("playlists", "id", 7).optBoolean("isPrivate"), Library.TIMEOUT);
        JSONObject weekend = Library.stateRow("playlists", "id", 7);
        assertEquals("Weekend", weekend.optString("title"));
        assertEquals("For Saturday morning", weekend.optString("subtitle"));
    }

    @Test
    public void theDragHandleMovesAVideoDown() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View page = editWeekend(library);
        // The touch events go to the recycler itself, so the handle's centre is given in the
        // recycler's coordinates.
        View list = page.findViewById(R.id.paging_recycler_inner);
        View first = Library.row(AppRunner.find(page, "Yangtze I: The Source"));

        // The finger holds the handle for 1000 ms and then moves to half a row and 1.2 rows below
        // the start. For a 100 px row starting at y = 50, that is 50, 100, then 170, which passes
        // the second row's middle.
        float[] handle = Library.centreIn(first.findViewById(R.id.button_reorder), list);
        float rowHeight = first.getHeight();
        library.drag(list, new float[][] {handle, {handle[0], handle[1] + rowHeight / 2},
                {handle[0], handle[1] + rowHeight * 1.2f}}, 1000);

        // "[4,1]" shows that the swap reached the server, with post 4 now first.
        library.app.waitUntil(() -> "[4,1]".equals(Library.postIds(7)), Library.TIMEOUT);
        View yangtze = Library.row(AppRunner.find(page, "Yangtze I: The Source"));
        View market = Library.row(AppRunner.find(page, "Night Market: Taipei"));
        // The rows are reordered on screen too, and the position labels are renumbered to 1 and 2.
        assertTrue(market.getTop() < yangtze.getTop());
        assertEquals("1", ((TextView) market.findViewById(R.id.text_position)).getText().toString());
        assertEquals("2", ((TextView) yangtze.findViewById(R.id.text_position)).getText().toString());

        // With the last video gone, a long press on the handle that moves nothing sends nothing.
        library.click(yangtze.findViewById(R.id.button_remove));
        // This advance lets the remove panel finish opening before the confirm tap.
        library.app.advance(300);
        library.click(yangtze.findViewById(R.id.layout_remove));
        library.app.waitUntil(() -> "[4]".equals(Library.postIds(7)), Library.TIMEOUT);
        library.app.waitUntil(() -> AppRunner.find(page, "Yangtze I: The Source") == null, Library.TIMEOUT);
        float[] marketHandle = Library.centreIn(market.findViewById(R.id.button_reorder), list);
        // The finger goes down and up at the same point after a long hold; the check comes right
        // after the drag, with no wait.
        library.drag(list, new float[][] {marketHandle, marketHandle}, 1000);
        assertEquals("[4]", Library.postIds(7));
    }

    @Test
    public void theRemoveButtonAndASwipeTakeVideosOut() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View page = editWeekend(library);

        View first = Library.row(AppRunner.find(page, "Yangtze I: The Source"));
        library.click(first.findViewById(R.id.button_remove));
        // This advance lets the panel slide in, so that the translation check below reads its
        // final offset.
        library.app.advance(300);
        // The remove panel is now open at the row's start; a tap on it confirms.
        assertEquals(first.getResources().getDimensionPixelSize(R.dimen.size_68),
                (int) first.findViewById(R.id.layout_root).getTranslationX());
        // Tapping the open panel confirms the removal, and the store's list shrinks to "[4]".
        library.click(first.findViewById(R.id.layout_remove));
        library.app.waitUntil(() -> "[4]".equals(Library.postIds(7)), Library.TIMEOUT);
        library.app.waitUntil(() -> AppRunner.find(page, "Yangtze I: The Source") == null, Library.TIMEOUT);

        // Swiped all the way right, a row goes at once.
        View market = Library.row(AppRunner.find(page, "Night Market: Taipei"));
        // After the removal the remaining row is renumbered from 2 to 1.
        assertEquals("1", ((TextView) market.findViewById(R.id.text_position)).getText().toString());
        // The drag follows the title's vertical centre. x goes 10, 60, half the width, then 80 px
        // past the right edge, with no hold, so it is a swipe and not a handle drag.
        float[] at = Library.centreIn(market.findViewById(R.id.text_title), market);
        library.drag(market, new float[][] {{10, at[1]}, {60, at[1]}, {market.getWidth() / 2f, at[1]},
                {market.getWidth() + 80, at[1]}}, 0);
        // An empty "[]" shows that a full swipe removes the row with no confirm step.
        library.app.waitUntil(() -> "[]".equals(Library.postIds(7)), Library.TIMEOUT);
    }

    @Test
    public void ratesAnotherUsersPlaylist() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        // User 3's playlist opens read-only; the rating below is stored as user 1's rating of
        // playlist 4.
        library.openPlaylistOf(3, "Editors' picks");
        library.waitForText(PlaylistDetailsFragment.class, "Yangtze I: The Source");
        View page = library.fragment(PlaylistDetailsFragment.class).getView();

        // The like button opens the rating view, and the fourth button gives a rating of 4.
        library.click(page.findViewById(R.id.button_like));
        assertTrue(page.findViewById(R.id.view_rating).isShown());
        library.click(page.findViewById(R.id.button_rating_4));

        library.app.waitUntil(() -> Library.rating(1, "PLAYLIST", 4) != null, Library.TIMEOUT);
        assertEquals(4, Library.rating(1, "PLAYLIST", 4).optInt("rating"));
        View buttons = page.findViewById(R.id.layout_buttons);
        // After rating, the buttons layout comes back, and the user-rating label shows 4.
        library.app.waitUntil(buttons::isShown, Library.TIMEOUT);
        assertEquals("4", ((TextView) page.findViewById(R.id.text_user_rating)).getText().toString());
    }

    @Test
    public void aRefusedRatingSaysSoAndClearsTheRating() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        library.openPlaylistOf(4, "Li Wei's films");
        library.waitForText(PlaylistDetailsFragment.class, "Li Wei's films");
        View page = library.fragment(PlaylistDetailsFragment.class).getView();
        // The token is replaced only after the page has loaded, so only the rating request is
        // refused.
        AppRunner.preferences().setAuthorization("expired-token");

        library.click(page.findViewById(R.id.button_like));
        library.click(page.findViewById(R.id.button_rating_5));

        library.app.waitUntil(() -> "Could not rate the video".equals(AppRunner.toast()), Library.TIMEOUT);
        // After the refusal the user-rating label is empty, the buttons are back, and no rating is
        // stored for playlist 6.
        assertEquals("", ((TextView) page.findViewById(R.id.text_user_rating)).getText().toString());
        assertTrue(page.findViewById(R.id.layout_buttons).isShown());
        assertNull(Library.rating(1, "PLAYLIST", 6));
    }

    @Test
    public void sharesAPlaylistAndAVideoThroughTheShareSheet() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View page = editWeekend(library);

        library.click(page.findViewById(R.id.button_share));
        // Sharing starts a chooser. The send intent is inside it under EXTRA_INTENT: its subject
        // is the title, and its text is the subtitle, a newline, then the playlist's server link.
        Intent chooser = AppRunner.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Weekend", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("For Saturday morning\n" + AppRunner.SERVER + "/playlists/7", send.getStringExtra(Intent.EXTRA_TEXT));

        // A video shares from the player's action bar.
        library.home.onBackPressed();
        library.openTab("Up Next");
        library.tapRow(library.waitForText(UpNextFragment.class, "Small Universe: Light"));
        // Library.shown skips views that are not shown, so it returns a share button that is on
        // screen rather than any view with that id.
        library.app.waitUntil(() -> Library.shown(library.home.getWindow().getDecorView(), R.id.button_share) != null, Library.TIMEOUT);
        library.click(Library.shown(library.home.getWindow().getDecorView(), R.id.button_share));
        // A video's share text is its description, a newline, then a link made from the server
        // address and the video's path.
        send = AppRunner.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Small Universe: Light", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Rainbows in the kitchen\n" + AppRunner.SERVER + "/videos/small-universe-light",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
