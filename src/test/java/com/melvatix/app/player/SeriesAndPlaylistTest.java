/*
 * Checks that the player sheet on Home plays a series or a playlist item after item. Each test
 * opens Home through PlayerSheet.openHome, reaches the list by tapping texts in Home's content,
 * then reads the sheet's "Playing n of m" label, its end-time label and its title. The clock is
 * moved with app.advance by exactly the length that the end-time label shows, so the current video
 * ends and the next one starts without real waiting. The series test runs as a guest; the playlist
 * test signs in a seed user, whose playlists are listed under Up Next.
 */
package com.melvatix.app.player;

import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.melvatix.app.player.PlaybackTest.text;
import static com.melvatix.app.player.PlaybackTest.waitForTitle;
import static com.melvatix.app.player.PlayerSheet.tap;
import static com.melvatix.app.player.PlayerSheet.waitForText;
import static org.junit.Assert.assertEquals;

/** A series or a playlist plays in the sheet, one video after another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PlayerSheet.SCREEN)
public class SeriesAndPlaylistTest {

    /**
     * A series card plays the newest episode first; at its end the next one plays, and the
     * previous and next controls move through the episodes.
     */
    @Test
    public void seriesPlaysItsEpisodesInTurn() {
        AppRunner app = new AppRunner();
        HomeActivity home = PlayerSheet.openHome(app, null, null);
        // Each tap waits first for its text to be on screen, because Home's cards appear only
        // after loading.
        waitForText(app, PlayerSheet.content(home), "Series");
        app.tap(PlayerSheet.content(home), "Series");
        waitForText(app, PlayerSheet.content(home), "Small Universe");

        app.tap(PlayerSheet.content(home), "Small Universe");

        View sheet = PlayerSheet.sheet(home);
        // The "of 2" count is the number of episodes in the series, and "1" places the opening
        // episode first.
        waitForText(app, sheet, "Playing 1 of 2");
        // The "6:00" end time matters below: 360_000 ms equals 6 × 60 000 ms, so the later advance
        // lands at this episode's end.
        app.waitUntil(() -> "6:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);
        waitForTitle(app, sheet, "Small Universe: Gravity");
        // On the first item the previous button is INVISIBLE rather than GONE, while next is
        // VISIBLE because a second episode follows.
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.button_previous).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.button_next).getVisibility());

        // This plays the episode to its end and lets the sheet move on by itself, with no control
        // tapped.
        app.advance(360_000);

        waitForText(app, sheet, "Playing 2 of 2");
        app.waitUntil(() -> "5:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);
        waitForTitle(app, sheet, "Small Universe: Light");
        // On the last item the two buttons swap: previous shows and next is INVISIBLE.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.button_previous).getVisibility());
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.button_next).getVisibility());

        // PlayerSheet.tap, not app.tap, so that the test fails at once if the previous button is
        // hidden or disabled.
        tap(app, sheet.findViewById(R.id.button_previous));

        waitForText(app, sheet, "Playing 1 of 2");
        waitForTitle(app, sheet, "Small Universe: Gravity");
    }

    /** A video tapped in a playlist plays in the playlist's order, then the next one. */
    @Test
    public void playlistPlaysFromTheTappedVideo() {
        AppRunner app = new AppRunner();
        // Signed in, because the Playlists tab lists the user's own playlists.
        HomeActivity home = PlayerSheet.openHome(app, "alice@example.com", "alice-pass-1");
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");
        // Up Next is opened by calling the activity's handler directly, not by tapping a
        // bottom-bar button.
        home.onUpNextClicked();
        waitForText(app, PlayerSheet.content(home), "Playlists");
        app.tap(PlayerSheet.content(home), "Playlists");
        waitForText(app, PlayerSheet.content(home), "Weekend");
        app.tap(PlayerSheet.content(home), "Weekend");
        waitForText(app, PlayerSheet.content(home), "Yangtze I: The Source");

        app.tap(PlayerSheet.content(home), "Yangtze I: The Source");

        View sheet = PlayerSheet.sheet(home);
        // "1 of 2" shows that playback starts at the tapped video's place in the playlist's order.
        waitForText(app, sheet, "Playing 1 of 2");
        app.waitUntil(() -> "10:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);
        waitForTitle(app, sheet, "Yangtze I: The Source");

        // 600_000 ms equals the "10:00" end time, so the first video ends and the playlist's
        // second one starts.
        app.advance(600_000);

        waitForText(app, sheet, "Playing 2 of 2");
        waitForTitle(app, sheet, "Night Market: Taipei");
    }
}
