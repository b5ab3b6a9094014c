package com.melvatix.app.downloads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;
import com.melvatix.app.service.AddToDownloadsTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.melvatix.app.downloads.Downloads.file;
import static com.melvatix.app.AppRunner.find;
import static com.melvatix.app.downloads.Downloads.stored;
import static com.melvatix.app.downloads.Downloads.storedPlaylist;
import static com.melvatix.app.AppRunner.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloading and removing, my downloads, offline play, the download queue, the cleanup of
 * expired downloads, and AddToDownloadsTask for callers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Downloads.SCREEN)
public class DownloadsTest {

    /**
     * Download on the player's action bar queues the video; the service
     * fetches its MP4 through the catalogue into the app's files while the button shows the
     * progress, then "downloaded"; Downloads lists it; with the server gone it plays from its
     * file, and Download on the action bar then offers to remove it, which deletes the file.
     */
    @Test
    public void videoDownloadedFromThePlayerPlaysOfflineFromDownloadsAndIsRemoved() {
        Downloads downloads = new Downloads().signedIn("alice@example.com", "alice-pass-1");
        View sheet = playGravity(downloads);

        Downloads.ProgressGate gate = new Downloads.ProgressGate();
        EventBus.getDefault().register(gate);
        View button = sheet.findViewById(R.id.button_download);
        downloads.tapDownload(button);
        downloads.app.waitUntil(() -> stored(8) != null, Downloads.TIMEOUT);
        assertTrue(stored(8).isDownloading());
        TextView progress = button.findViewById(R.id.text_progress);
        downloads.runServicesUntil(() -> progress.isShown() && "100 %".contentEquals(progress.getText()));
        gate.release.countDown();
        EventBus.getDefault().unregister(gate);
        downloads.runServicesUntil(() -> stored(8).isDownloaded());
        downloads.stopServices();

        assertTrue(file(8).isFile());
        downloads.app.waitUntil(() -> shows(button, R.drawable.vector_downloaded), Downloads.TIMEOUT);
        assertFalse(progress.isShown());
        downloads.home.onBackPressed();
        View row = downloads.waitForRow(downloads.openDownloads(), "Small Universe: Gravity");
        assertTrue(visibleText(row), visibleText(row).contains("29 days left"));

        AppRunner.stopServer();
        BaseVideoView player = sheet.findViewById(R.id.brightcove_video_view);
        List<String> played = new ArrayList<>();
        player.getEventEmitter().on(EventType.DID_SET_VIDEO, event -> played.add(((Video) event.properties.get(Event.VIDEO))
                .getSourceCollections().get(DeliveryType.MP4).getSources().iterator().next().getUrl()));
        downloads.tap(find(row, "Small Universe: Gravity"));
        downloads.app.waitUntil(() -> player.isPlaying(), Downloads.TIMEOUT);
        assertEquals(file(8).toURI().toString(), played.get(0));
        assertEquals("Small Universe: Gravity", text(sheet, R.id.text_title_details));

        View playing = sheet.findViewById(R.id.button_download);
        downloads.app.waitUntil(() -> shows(playing, R.drawable.vector_downloaded), Downloads.TIMEOUT);
        downloads.tapDownload(playing);
        downloads.tap(find(downloads.app.dialog().getWindow().getDecorView(), "Remove from downloads"));
        assertFalse(file(8).exists());
        assertNull(stored(8));
        downloads.app.waitUntil(() -> downloads.app.dialog() == null, Downloads.TIMEOUT);
        downloads.app.waitUntil(() -> shows(playing, R.drawable.vector_download), Downloads.TIMEOUT);
        assertFalse(visibleText(row).contains("days left"));
    }

    /**
     * With the server gone, the catalogue lookup of a queued video fails: the service ends its
     * run instead of asking again and again, and the video stays queued, not downloaded.
     */
    @Test
    public void aFailedDownloadEndsTheRunAndLeavesTheVideoQueued() {
        Downloads downloads = new Downloads().signedIn("alice@example.com", "alice-pass-1");
        View sheet = playGravity(downloads);

        AppRunner.stopServer();
        downloads.tapDownload(sheet.findViewById(R.id.button_download));
        downloads.app.waitUntil(() -> stored(8) != null, Downloads.TIMEOUT);
        downloads.stopServices();
        assertFalse(stored(8).isDownloaded());
        assertFalse(file(8).exists());
    }

    /**
     * Download on a playlist's row (Up Next, Playlists) fetches the playlist's videos
     * and queues them all; the service downloads each, and the playlist, now downloaded, is in
     * Downloads, where its Download button removes it with its files. Off Wi-Fi a new download
     * asks first, and Cancel leaves it.
     */
    @Test
    public void playlistDownloadedFromItsRowIsInDownloadsAndRemovedThere() {
        Downloads downloads = new Downloads().signedIn("alice@example.com", "alice-pass-1");
        downloads.openUpNextTab("Playlists");
        View row = downloads.waitForRow(downloads.fragment(PlaylistsFragment.class).getView(), "Weekend");

        downloads.tapDownload(row.findViewById(R.id.button_download));
        downloads.runServicesUntil(() -> storedPlaylist(7) != null && storedPlaylist(7).isDownloaded());
        downloads.stopServices();

        assertEquals(2, storedPlaylist(7).getVideos().size());
        assertTrue(file(1).isFile() && file(4).isFile());
        View downloaded = downloads.waitForRow(downloads.openDownloads(), "Weekend");
        assertTrue(visibleText(downloaded), visibleText(downloaded).contains("Playlist\nWeekend\n2 videos"));

        downloads.tapDownload(downloaded.findViewById(R.id.button_download));
        downloads.tap(find(downloads.app.dialog().getWindow().getDecorView(), "Remove from downloads"));
        assertNull(storedPlaylist(7));
        assertNull(stored(1));
        assertFalse(file(1).exists() || file(4).exists());
        downloads.app.waitUntil(() -> shows(downloaded.findViewById(R.id.button_download), R.drawable.vector_download), Downloads.TIMEOUT);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        downloads.tapDownload(downloaded.findViewById(R.id.button_download));
        Dialog alert = downloads.app.dialog();
        assertTrue(visibleText(alert.getWindow().getDecorView()), visibleText(alert.getWindow().getDecorView()).contains("No Wi-Fi\nYou are not on Wi-Fi. Download anyway?"));
        downloads.tap(((AlertDialog) alert).getButton(AlertDialog.BUTTON_NEGATIVE));
        downloads.app.advance(500);
        assertNull(storedPlaylist(7));
    }

    /**
     * Downloads, empty at first, lists a series and a playlist that callers queue as
     * they finish downloading; the cleanup that Downloads starts when opened again deletes the
     * videos whose file is more than 30 days old, and the playlist left without videos.
     */
    @Test
    public void cleanupRemovesDownloadsOlderThan30DaysAndTheirEmptiedPlaylist() {
        Downloads downloads = new Downloads().signedIn("alice@example.com", "alice-pass-1");
        View empty = downloads.openDownloads();
        downloads.app.waitUntil(() -> find(empty, "No downloads yet") != null, Downloads.TIMEOUT);

        new AddToDownloadsTask(downloads.home, Serie.builder().id(3).title("Small Universe").videosCount(2)
                .downloading(false).downloaded(false).build()).start();
        new AddToDownloadsTask(downloads.home, Playlist.builder().id(7).title("Weekend").videosCount(2)
                .downloading(false).downloaded(false).build()).start();
        downloads.runServicesUntil(() -> find(empty, "Weekend") != null && find(empty, "Small Universe") != null);
        downloads.stopServices();
        assertNull(find(empty, "No downloads yet"));
        assertTrue(file(1).isFile() && file(4).isFile() && file(7).isFile() && file(8).isFile());

        long now = System.currentTimeMillis();
        for (int id : new int[] {1, 4, 7}) {
            assertTrue(file(id).setLastModified(now - TimeUnit.DAYS.toMillis(31)));
        }
        assertTrue(file(8).setLastModified(now - TimeUnit.DAYS.toMillis(29)));
        downloads.reopenDownloads();
        downloads.runServicesUntil(() -> stored(1) == null);
        downloads.stopServices();

        assertFalse(file(1).exists() || file(4).exists() || file(7).exists());
        assertNull(stored(4));
        assertNull(stored(7));
        assertTrue(file(8).isFile() && stored(8).isDownloaded());
        assertNull(storedPlaylist(7));
        View page = downloads.reopenDownloads();
        downloads.waitForRow(page, "Small Universe");
        assertNull(find(page, "Weekend"));
    }

    /** Taps "Small Universe: Gravity" on Home and returns the player sheet once it shows the video. */
    private static View playGravity(Downloads downloads) {
        View home = downloads.home.findViewById(R.id.layout_container);
        downloads.app.waitUntil(() -> find(home, "Small Universe: Gravity") != null, Downloads.TIMEOUT);
        downloads.tap(find(home, "Small Universe: Gravity"));
        View sheet = downloads.home.findViewById(R.id.fragment_playback_controls);
        downloads.app.waitUntil(() -> "Small Universe: Gravity".contentEquals(text(sheet, R.id.text_title_details)), Downloads.TIMEOUT);
        return sheet;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the download button shows this drawable (not one of its animations). */
    static boolean shows(View downloadButton, int drawable) {
        ImageButton icon = downloadButton.findViewById(R.id.button);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable;
    }
}
