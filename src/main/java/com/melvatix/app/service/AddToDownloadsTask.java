/*
 * Queues a single video, a playlist or a series for offline download, then starts DownloadService.
 * On a background thread it opens a Realm and stores each video not yet in Realm, flagged as
 * downloading. For a playlist or a series it first fetches the videos from VideoDownloadApi and
 * saves a parent record if none exists yet. Each new record is posted on the EventBus. Tasks
 * started through start run one after another on AsyncTask's serial executor.
 */
package com.melvatix.app.service;

import android.content.Context;
import android.os.AsyncTask;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.VideoDownloadApi;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.events.SerieUpdatedEvent;
import com.melvatix.app.events.VideoUpdatedEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddToDownloadsTask extends AsyncTask<Void, Void, Void> {

    /**
     * Passed to VideoDownloadApi as its second argument whenever a playlist's or a series' videos
     * are fetched.
     */
    private static final int PLAYLIST_MAX_VIDEOS = 500;
    private Context context;
    private Realm realm;

    /**
     * Each constructor sets one of these three; doInBackground checks them in the order video,
     * playlist, serie.
     */
    private Video video;
    private Playlist playlist;
    private Serie serie;

    public AddToDownloadsTask(Context context, Video video) {
        this.context = context;
        this.video = video;
    }

    public AddToDownloadsTask(Context context, Playlist playlist) {
        this.context = context;
        this.playlist = playlist;
    }

    public AddToDownloadsTask(Context context, Serie serie) {
        this.context = context;
        this.serie = serie;
    }

    public void start() {
        executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // A Realm instance is tied to the thread that opened it, so it is opened here on the
            // worker thread and closed in the finally block even when handling throws.
            realm = MelvatixApplication.get(context.getApplicationContext()).getComponent().realm();

            if(video != null) {
                handleVideo();
            } else if(playlist != null) {
                handlePlaylist();
            } else if(serie != null) {
                handleSerie();
            } else {
                // Reached only when the constructor was given null; the exception leaves
                // doInBackground after the Realm is closed.
                throw new IllegalArgumentException("AddToDownload should have either a Video, Playlist or Serie object present");
            }
        } finally {

            if(realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        return null;
    }

    private void handleVideo() {
        putVideosToDownloadList(Collections.singletonList(video));
    }

    private void handlePlaylist() {
        // A blocking network fetch, allowed here because doInBackground runs off the main thread.
        List<Video> videos = new VideoDownloadApi(context.getApplicationContext(), PLAYLIST_MAX_VIDEOS).fetchPlaylistVideos(playlist.id());
        putVideosToDownloadList(videos);
    }

    private void handleSerie() {
        List<Video> videos = new VideoDownloadApi(context.getApplicationContext(), PLAYLIST_MAX_VIDEOS).fetchSerieVideos(serie.id());
        putVideosToDownloadList(videos);
    }

    private void putVideosToDownloadList(List<Video> videos) {

        List<VideoDb> addedVideos = new ArrayList<>();

        for (Video video : videos) {
            // Videos already stored are skipped and are not linked to a new playlist or series, so
            // only new records end up in addedVideos.
            VideoDb videoRealmObject = VideoDb.getVideo(realm, video.id());
            if(videoRealmObject == null) {

                Video newVideo = video.toBuilder().downloading(true).downloaded(false).build();
                videoRealmObject = VideoDb.create(newVideo);
                // A video counts as single only when the task was built from one Video and not
                // from a playlist or a series.
                videoRealmObject.setIsSingleVideo(playlist == null && serie == null);

                addedVideos.add(videoRealmObject);

                VideoDb.addVideo(realm, videoRealmObject);
                EventBus.getDefault().post(new VideoUpdatedEvent(newVideo));
            }
        }

        if(playlist != null) {
            PlaylistDb existingPlaylist = PlaylistDb.getPlaylist(realm, playlist.id());
            // An existing playlist record is left unchanged, even when new videos were queued
            // above.
            if(existingPlaylist == null) {
                Playlist newPlaylist;
                // If no fetched video was new, the playlist is saved as downloaded; for example,
                // 12 fetched videos that are all stored give downloading false and downloaded
                // true.
                if(addedVideos.isEmpty()) {
                    newPlaylist = playlist.toBuilder().downloading(false).downloaded(true).build();
                } else {
                    newPlaylist = playlist.toBuilder().downloading(true).downloaded(false).build();
                }
                PlaylistDb newPlaylistDb = PlaylistDb.create(newPlaylist);
                newPlaylistDb.addVideos(addedVideos);
                PlaylistDb.add(realm, newPlaylistDb);
                EventBus.getDefault().post(new PlaylistUpdatedEvent(newPlaylist));
            }
        }

        if(serie != null) {
            SerieDb existingSeries = SerieDb.getSerie(realm, serie.id());
            // Same rules as the playlist branch: an existing series is left unchanged, and it is
            // marked downloaded only when no video was added.
            if(existingSeries == null) {
                Serie newSerie;
                if(addedVideos.isEmpty()) {
                    newSerie = serie.toBuilder().downloading(false).downloaded(true).build();
                } else {
                    newSerie = serie.toBuilder().downloading(true).downloaded(false).build();
                }
                SerieDb newSeriesDb = SerieDb.create(newSerie);
                newSeriesDb.addVideos(addedVideos);
                SerieDb.add(realm, newSeriesDb);
                EventBus.getDefault().post(new SerieUpdatedEvent(newSerie));
            }
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Starts the service even when nothing was added; the service reads Realm itself to find
        // the videos still to download.
        DownloadService.startDownload(context);
    }
}
