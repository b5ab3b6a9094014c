/*
 * Robolectric tests that sign in through the Library helper, open the Playlists tab or a
 * playlist's details, and wait for rows by title. They then check row order by on-screen top, the
 * counts shown and whether the details page offers editing. The second test also taps the
 * add-to-Up-Next button and polls the bookmark check until the change is done.
 */
package com.melvatix.app.playlists;

import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My playlists and a playlist's details. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

    @Test
    public void myPlaylistsUnderTheDownloadPlaylistOpenEditable() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        library.openUpNext();
        library.openTab("Playlists");

        // Each title is awaited first. Library.row then lifts the found text view to its list row,
        // so positions can be compared with getTop.
        View offline = Library.row(library.waitForText(PlaylistsFragment.class, "Offline picks"));
        View later = Library.row(library.waitForText(PlaylistsFragment.class, "Later"));
        View weekend = Library.row(library.waitForText(PlaylistsFragment.class, "Weekend"));
        // The downloadable playlist is pinned on top of the user's own, which keep the server's order.
        assertTrue(offline.getTop() < weekend.getTop() && weekend.getTop() < later.getTop());
        assertTrue(library.shows(PlaylistsFragment.class, "1 video"));
        // A playlist that belongs to another user must not appear in this list.
        assertFalse(library.shows(PlaylistsFragment.class, "Editors' picks"));

        library.tapRow(weekend);
        library.waitForText(PlaylistDetailsFragment.class, "Night Market: Taipei");
        View page = library.fragment(PlaylistDetailsFragment.class).getView();
        // The signed-in user's own playlist keeps the edit button visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_edit).getVisibility());
    }

    @Test
    public void anotherUsersPlaylistShowsItsVideosInOrderAndAddsThemAllToUpNext() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        // Goes straight to another user's playlist instead of through the tabs.
        library.openPlaylistOf(3, "Editors' picks");

        View first = Library.row(library.waitForText(PlaylistDetailsFragment.class, "Yangtze I: The Source"));
        View second = Library.row(library.waitForText(PlaylistDetailsFragment.class, "Stars over the Gobi"));
        // The videos are listed in playlist order, checked by their tops.
        assertTrue(first.getTop() < second.getTop());
        View page = library.fragment(PlaylistDetailsFragment.class).getView();
        assertTrue(library.shows(PlaylistDetailsFragment.class, "Editors' picks"));
        assertTrue(library.shows(PlaylistDetailsFragment.class, "3 videos"));
        // Only the owner's own list opens it for editing.
        assertEquals(View.GONE, page.findViewById(R.id.button_edit).getVisibility());

        library.click(page.findViewById(R.id.button_add_up_next));
        assertEquals("Added to Up Next", AppRunner.toast());
        // Adding happens asynchronously, so this polls until all three bookmark checks hold,
        // failing after Library.TIMEOUT.
        library.app.waitUntil(() -> Library.bookmarked(1, 1) && Library.bookmarked(1, 9) && Library.bookmarked(1, 10), Library.TIMEOUT);
    }
}
