/*
 * Tests the add-to-playlist sheet that opens from the more menu of an Up Next row, checking both
 * the screen and the server's "playlists" table through Library. Each test signs in the same seed
 * user, who is user 1 on the server. It opens the sheet with openSheet and then checks toasts,
 * whether the sheet closed, and the stored rows. The last test replaces the saved authorization
 * with a token the server refuses. That case must show toasts and leave both the sheet and the
 * store unchanged.
 */
package com.melvatix.app.playlists;

import android.view.View;
import android.widget.EditText;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;
import com.melvatix.app.fragment.up_next.UpNextFragment;
import com.melvatix.app.view.addplaylist_input.AddPlaylistInput;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The add-to-playlist sheet, from a row of the Up Next list. */
@RunWith(RobolectricTestRunner.class)
public class AddToPlaylistTest {

    /** Opens the sheet for "Yangtze II: The Gorges" (post 2) and waits for the user's playlists. */
    private static View openSheet(Library library) {
        library.openUpNext();
        // Library.row climbs from the title's text view to the recycler's child, so both buttons
        // below belong to this video's row and not to another row.
        View row = Library.row(library.waitForText(UpNextFragment.class, "Yangtze II: The Gorges"));
        // The add button is reached through the more button, so the two clicks must come in this
        // order.
        library.click(row.findViewById(R.id.button_more));
        library.click(row.findViewById(R.id.button_add_to_playlist));
        // "Later" is one of the user's playlists; once it shows, the list has loaded and names
        // such as "Weekend" can be found.
        library.waitForText(AddToPlaylistDialogFragment.class, "Later");
        return library.fragment(AddToPlaylistDialogFragment.class).getView();
    }

    private static EditText nameInput(View sheet) {
        // AddPlaylistInput wraps its EditText; setting text on it triggers the same change
        // handling as typing.
        return ((AddPlaylistInput) sheet.findViewById(R.id.input_playlist_name)).getEditText();
    }

    @Test
    public void createsAPrivatePlaylistWithTheVideo() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View sheet = openSheet(library);

        library.click(AppRunner.find(sheet, "Create a new playlist"));
        nameInput(sheet).setText("Road trip");
        // The private switch may not report a click handler, which is why Library.click accepts a
        // Checkable view.
        library.click(sheet.findViewById(R.id.switch_private));
        library.click(AppRunner.find(sheet, "Create and add"));

        library.app.waitUntil(() -> "Added to the playlist".equals(AppRunner.toast()), Library.TIMEOUT);
        // On success the sheet closes by itself after the toast.
        library.app.waitUntil(() -> library.fragment(AddToPlaylistDialogFragment.class) == null, Library.TIMEOUT);
        // The row is found by title. userId 1 is the signed-in user, isPrivate reflects the
        // switch, and "[2]" shows that the new playlist holds only this video.
        JSONObject created = Library.stateRow("playlists", "title", "Road trip");
        assertEquals(1, created.optInt("userId"));
        assertTrue(created.optBoolean("isPrivate"));
        assertEquals("[2]", created.optJSONArray("postIds").toString());

        // The new playlist then appears in the Playlists tab.
        library.openTab("Playlists");
        library.waitForText(PlaylistsFragment.class, "Road trip");
    }

    @Test
    public void addsTheVideoToAChosenPlaylist() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View sheet = openSheet(library);

        // Tapping an existing playlist's name adds the video at once, with no confirm step.
        library.click(AppRunner.find(sheet, "Weekend"));

        library.app.waitUntil(() -> "Added to the playlist".equals(AppRunner.toast()), Library.TIMEOUT);
        // Playlist 7 held posts [1,4]; post 2 is added at the end, giving "[1,4,2]".
        assertEquals("[1,4,2]", Library.postIds(7));
    }

    @Test
    public void theCreateButtonShowsOnlyWhileANameIsTyped() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        View sheet = openSheet(library);
        // The playlist count is taken before any action, so the final check shows that nothing was
        // created.
        int playlists = Library.state("playlists").size();

        library.click(AppRunner.find(sheet, "Create a new playlist"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.input_playlist_name).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_button).getVisibility());
        // A single character is enough to show the create button.
        nameInput(sheet).setText("R");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layout_button).getVisibility());
        nameInput(sheet).setText("");
        // Once the name is cleared, the button hides only after 300 ms of clock have run.
        library.app.advance(300);
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_button).getVisibility());

        // "Create new" again folds the form away; cancel closes the sheet, and nothing was made.
        library.click(AppRunner.find(sheet, "Create a new playlist"));
        assertEquals(View.GONE, sheet.findViewById(R.id.input_playlist_name).getVisibility());
        library.click(AppRunner.find(sheet, "Cancel"));
        library.app.waitUntil(() -> library.fragment(AddToPlaylistDialogFragment.class) == null, Library.TIMEOUT);
        assertEquals(playlists, Library.state("playlists").size());
    }

    @Test
    public void aRefusedSessionFailsWithToastsAndKeepsTheSheet() {
        Library library = new Library().signedIn("alice@example.com", "alice-pass-1");
        library.openUpNext();
        View row = Library.row(library.waitForText(UpNextFragment.class, "Yangtze II: The Gorges"));
        // The token is replaced only after the Up Next list has loaded, so only the sheet's own
        // requests are refused.
        AppRunner.preferences().setAuthorization("expired-token");

        library.click(row.findViewById(R.id.button_more));
        library.click(row.findViewById(R.id.button_add_to_playlist));
        // The sheet still opens, but loading the user's playlists fails with a toast.
        library.app.waitUntil(() -> "Could not load the playlists".equals(AppRunner.toast()), Library.TIMEOUT);

        View sheet = library.fragment(AddToPlaylistDialogFragment.class).getView();
        library.click(AppRunner.find(sheet, "Create a new playlist"));
        nameInput(sheet).setText("Road trip");
        library.click(AppRunner.find(sheet, "Create and add"));
        // Creating a playlist fails too; the sheet stays open and no "Road trip" row reaches the
        // store.
        library.app.waitUntil(() -> "Could not create the playlist".equals(AppRunner.toast()), Library.TIMEOUT);
        assertNotNull(library.fragment(AddToPlaylistDialogFragment.class));
        assertEquals(null, Library.stateRow("playlists", "title", "Road trip"));
    }
}
