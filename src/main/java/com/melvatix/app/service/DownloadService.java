/*
 * For each video that Realm reports as not downloaded, asks the Brightcove catalog for an MP4
 * source. It then polls a field that the catalog callback fills, and streams the file with OkHttp
 * into the app's files directory as the video id plus ".mp4". Progress percentages and the
 * finished state are posted as VideoUpdatedEvents. After each file the Realm record is rewritten
 * as downloaded, and the playlist and series states are checked again. AddToDownloadsTask queues
 * the videos and calls startDownload.
 */
package com.melvatix.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.dagger.module.ApiModule;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.events.VideoUpdatedEvent;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads queued videos one at a time until Realm reports none left to download, or until one
 * fails. IntentService handles its intents in sequence on one worker thread.
 */
public class DownloadService extends IntentService {

    public static final String TAG = "DownloadService";
    /**
     * Milliseconds to sleep between checks of currentVideoUrl while a catalog lookup is pending.
     */
    private static final int BRIGHTCOVE_FETCH_CHECK_INTERVAL = 500;
    private OkHttpClient downloadClient;
    private Realm realm;
    /**
     * Carries the result from the catalog callback: null means the lookup is still pending, empty
     * means it failed or found no MP4 source, and any other value is the URL to download.
     */
    private String currentVideoUrl;

    public DownloadService() {
        super("DownloadService");

        // Read and connect timeouts of 60 seconds each; a longer stall makes execute or a read
        // throw, which downloadVideoFile reports as a failure.
        downloadClient = new OkHttpClient.Builder()
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .build();
    }

    /**
     * Each call adds one more intent, which IntentService runs after any intent already in
     * progress.
     */
    public static void startDownload(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if(intent == null) {
            return;
        }

        try {
            // The Realm is opened on this worker thread and shared by downloadVideos and
            // downloadVideoFile through the field.
            realm = MelvatixApplication.get(getApplicationContext()).getComponent().realm();
            downloadVideos();

            if(realm != null && !realm.isClosed()) {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadVideos() {
        ApiModule.Brightcove bcConfig = MelvatixApplication.get(getApplicationContext()).getComponent().brightcove();
        EventEmitterImpl eventEmitter = new EventEmitterImpl();
        String videoBaseUrl = getString(R.string.video_base_url);
        // One catalog and one event emitter serve every lookup in this run.
        Catalog catalog = new Catalog(eventEmitter, bcConfig.accountId(), bcConfig.policyKey(), videoBaseUrl);

        try {
            // Ends only when the queue is empty, when a video fails, or when a sleep is
            // interrupted.
            while (true) {
                VideoDb videoDb = VideoDb.getNotDownloadedVideo(realm);
                if(videoDb == null) {
                    // no videos to download, can return
                    return;
                }

                // Reset before each lookup so the wait below cannot see the URL of the previous
                // video.
                currentVideoUrl = null;

                // The result arrives through the listener and not as a return value, so the worker
                // thread waits below until currentVideoUrl leaves null.
                catalog.findVideoByID(videoDb.getVideo(), new VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        // Takes the first MP4 source. Its "url" property becomes the download URL.
                        // A video without one fails like a failed lookup.
                        DeliveryType deliveryType = DeliveryType.valueOf("MP4");
                        SourceCollection mp4Sources = video.getSourceCollections().get(deliveryType);
                        if (mp4Sources == null || mp4Sources.getSources().isEmpty()) {
                            currentVideoUrl = "";
                            return;
                        }
                        // The order of the sources in the collection decides which MP4 source is
                        // used.
                        Source src = mp4Sources.getSources().toArray(new Source[0])[0];
                        Map<String, Object> velocityProperties = src.getProperties();

                        currentVideoUrl = (String) velocityProperties.get("url");
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        // Set to empty rather than null so the polling loop ends and
                        // downloadVideoFile treats the lookup as a failure.
                        currentVideoUrl = "";
                    }
                });

                // wait until current video url is retrieved from brightcove edge API
                while(currentVideoUrl == null) {
                    // Checks every 500 ms; for example, a lookup answered after 1.2 s is seen on
                    // the third check, at 1.5 s.
                    Thread.sleep(BRIGHTCOVE_FETCH_CHECK_INTERVAL);
                }

                // A failed video would be taken again at once, so the run ends here and the video
                // stays queued for the next start.
                if (!downloadVideoFile(videoDb)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the video was downloaded and stored as downloaded.
     */
    private boolean downloadVideoFile(VideoDb videoDb) {
        // An empty value covers both a failed lookup and a video without an MP4 source.
        if(currentVideoUrl == null || currentVideoUrl.isEmpty()) {
            return false;
        }

        // The file name depends only on the video id, so a leftover file from an earlier attempt
        // is deleted first.
        File videoFile = new File(getFilesDir(), videoDb.getVideoId() + ".mp4");
        if(videoFile.exists()) {
            videoFile.delete();
        }

        Request request = new Request.Builder().url(currentVideoUrl).build();
        Call call = downloadClient.newCall(request);
        Response response = null;
        try {
            // A synchronous call, which is fine because this already runs on the service's worker
            // thread.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // An error status has no video in its body.
        if (!response.isSuccessful()) {
            response.close();
            return false;
        }

        BufferedSource source = null;
        BufferedSink sink = null;

        try {
            sink = Okio.buffer(Okio.sink(videoFile));
            source = response.body().source();

            long totalBytesRead = 0;
            long contentBuffer = response.body().contentLength();
            long bytesRead;
            int lastProgress = 0;

            // Reads at most 4096 bytes per call straight into the sink's buffer; -1 marks the end
            // of the body.
            while((bytesRead = source.read(sink.buffer(), 4096)) != -1) {
                totalBytesRead += bytesRead;

                // Writes each filled buffer segment to the file right away, so the whole video is
                // never held in memory.
                sink.emitCompleteSegments();

                // Whole percent of the body read so far; for example, 2,500,000 of 10,000,000
                // bytes gives 25. An event is posted only when this integer changes.
                int progress = (int) (((float) totalBytesRead / (float)contentBuffer) * 100.0f);
                if(lastProgress != progress) {
                    lastProgress = progress;

                    com.melvatix.app.data.model.Video video = com.melvatix.app.data.model.Video.create(videoDb).toBuilder().downloadProgress(progress).build();
                    EventBus.getDefault().post(new VideoUpdatedEvent(video, true));
                }
            }

            // Reached only after the whole body has been read; if a read throws, the catch returns
            // false and the record stays as it was.
            com.melvatix.app.data.model.Video downloadedVideo = com.melvatix.app.data.model.Video.create(videoDb).toBuilder().downloading(false).downloaded(true).build();
            VideoDb.addVideo(realm, VideoDb.create(downloadedVideo));

            EventBus.getDefault().post(new VideoUpdatedEvent(downloadedVideo, true));

            // Checks the download state of the stored playlists and series again after each
            // finished video.
            PlaylistDb.checkDownloadState(realm);
            SerieDb.checkDownloadState(realm);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed whether the copy worked or not, and closing the sink also
            // flushes its last partial segment to the file.
            if(source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
