/*
 * Deletes downloaded videos whose files are older than 30 days, then removes downloaded playlists
 * that have no videos. Each removal is posted on the EventBus as a cleared item, neither
 * downloading nor downloaded. The work runs on the IntentService worker thread, with a Realm
 * opened and closed for each intent. Any exception is printed and ends that pass. Videos are
 * handled before playlists.
 */
package com.melvatix.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.events.VideoUpdatedEvent;

import io.realm.Realm;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCleanupService extends IntentService {

    private static final String TAG = "VideoCleanupService";
    /**
     * One day is 86,400,000 ms, which fits in int arithmetic. VIDEO_VALID_TIME_MILLIS is computed
     * as a long, 2,592,000,000 ms.
     */
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    public static final long VIDEO_VALID_TIME_MILLIS = ONE_DAY_MILLIS * 30; // 30 days
    private Realm realm;

    public VideoCleanupService() {
        super("VideoCleanupService");
    }

    /**
     * Does nothing for a null context, so callers may pass a context that might be absent.
     */
    public static void startVideoCleanup(@Nullable Context context) {
        if(context == null) {
            return;
        }

        Intent intent = new Intent(context, VideoCleanupService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            realm = MelvatixApplication.get(getApplicationContext()).getComponent().realm();
            performVideoCleanup();
            performPlaylistCleanup();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    private void performVideoCleanup() {
        List<Video> videos = VideoDb.getAllDownloadedVideos(realm);
        if (videos == null || videos.isEmpty()) {
            return;
        }

        for (int i = 0; i < videos.size(); i++) {

            Video video = videos.get(i);
            // Age is measured from the file's last-modified time; a record whose file is missing
            // is kept.
            File videoFile = Video.getDownloadedFile(this, video);
            if (videoFile.exists()) {
                long lastModifiedMillis = videoFile.lastModified();

                // Example: a file last modified 31 days ago is one day past the limit and is
                // removed, while one from 29 days ago is kept.
                if ((lastModifiedMillis + VIDEO_VALID_TIME_MILLIS) < System.currentTimeMillis()) {

                    VideoDb.removeVideo(realm, getApplicationContext(), video.id());

                    // The event carries a copy with both flags cleared, so listeners see the video
                    // as no longer downloaded.
                    Video downloadClearedVideo = video.toBuilder().downloading(false).downloaded(false).build();
                    EventBus.getDefault().post(new VideoUpdatedEvent(downloadClearedVideo));
                }
            }
        }
    }

    private void performPlaylistCleanup() {
        List<Playlist> playlists = PlaylistDb.getAllDownloaded(realm);
        if (playlists == null || playlists.isEmpty()) {
            return;
        }

        for (int i = 0; i < playlists.size(); i++) {
            Playlist playlist = playlists.get(i);
            // Only playlists with a null or empty video list are removed; a playlist that still
            // has any video stays.
            if (playlist.videos() == null || playlist.videos().isEmpty()) {

                PlaylistDb.removeEntirePlaylist(realm, getApplicationContext(), playlist.id());

                Playlist downloadClearedPlaylist = playlist.toBuilder().downloading(false).downloaded(false).build();
                EventBus.getDefault().post(new PlaylistUpdatedEvent(downloadClearedPlaylist));
            }
        }
    }
}
