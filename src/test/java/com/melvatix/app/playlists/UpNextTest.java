/*
 * Robolectric tests of the Up Next queue through the Library helper. They cover listing the
 * bookmarked videos, removing one from its row's menu, and adding one from a playlist row while Up
 * Next stays open underneath. They also cover the empty message and a user without a session being
 * sent to sign in. Server-side effects are confirmed by polling Library.bookmarked until
 * Library.TIMEOUT, not by asserting once.
 */
package com.melvatix.app.playlists;

import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;
import com.melvatix.app.fragment.up_next.UpNextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Up Next queue and adding a video to it or taking one out (the bookmark). */
@RunWith(RobolectricTestRunner.class)
public class UpNextTest {

    @Test
    public void upNextListsTheBookmarkedVideosAndARowTakesOneOut() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        library.openUpNext();

        View row = Library.row(library.waitForText(UpNextFragment.class, "Small Universe: Light"));
        assertTrue(library.shows(UpNextFragment.class, "Yangtze II: The Gorges"));
        // A video that is not bookmarked must not be listed.
        assertFalse(library.shows(UpNextFragment.class, "Night Market: Taipei"));

        // The row's more button is clicked first, and the up-next button is tapped only after it.
        library.click(row.findViewById(R.id.button_more));
        library.click(row.findViewById(R.id.button_up_next));
        assertEquals("Removed from Up Next", AppRunner.toast());
        // Waits for the removal to reach the server, then checks that the other bookmark was left
        // alone.
        library.app.waitUntil(() -> !Library.bookmarked(1, 7), Library.TIMEOUT);
        assertTrue(Library.bookmarked(1, 2));

        // Up Next opened again lists what the server holds.
        library.click(library.home.findViewById(R.id.button_home));
        // Leaving to Home and reopening reloads the list, so the removed title must now be absent.
        library.openUpNext();
        library.waitForText(UpNextFragment.class, "Yangtze II: The Gorges");
        assertFalse(library.shows(UpNextFragment.class, "Small Universe: Light"));
    }

    @Test
    public void aVideoBookmarkedInAPlaylistJoinsUpNext() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        library.openUpNext();
        // Waits for Up Next to load before switching tabs, so its list already exists when the
        // playlist adds a video.
        library.waitForText(UpNextFragment.class, "Small Universe: Light");
        library.openTab("Playlists");
        library.tapRow(library.waitForText(PlaylistsFragment.class, "Weekend"));

        View row = Library.row(library.waitForText(PlaylistDetailsFragment.class, "Night Market: Taipei"));
        library.click(row.findViewById(R.id.button_more));
        library.click(row.findViewById(R.id.button_up_next));
        // Here the same button adds, because the video is not yet bookmarked.
        assertEquals("Added to Up Next", AppRunner.toast());
        library.app.waitUntil(() -> Library.bookmarked(1, 4), Library.TIMEOUT);

        // The Up Next list, still open under the playlist, takes the video in at once.
        library.app.waitUntil(() -> library.listShows(UpNextFragment.class, "Night Market: Taipei"), Library.TIMEOUT);
    }

    @Test
    public void emptyUpNextSaysSo() {
        // Signs in as a different account, whose queue this test expects to be empty.
        Library library = new Library().signedIn("anning@example.com", "anning-pass-6");
        library.openUpNext();
        library.waitForText(UpNextFragment.class, "Nothing in Up Next yet");
    }

    @Test
    public void upNextAsksAGuestToSignIn() {
        // Stores user id 2 in preferences but skips the sign-in step, so the app starts with no
        // session.
        AppRunner.preferences().setUserId(2);
        Library library = new Library().start();

        // The Up Next button on Home is tapped directly, without the Library navigation.
        library.click(library.home.findViewById(R.id.button_up_next));
        // Passes once the top activity is the login/register screen.
        library.app.waitUntil(() -> library.app.current() instanceof LoginRegisterActivity, Library.TIMEOUT);
    }
}
