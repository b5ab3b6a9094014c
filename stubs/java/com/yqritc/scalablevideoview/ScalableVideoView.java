/*
 * Stand-in for ScalableVideoView of com.yqritc:android-scalablevideoview, which is not served. The
 * real view plays its data source through a MediaPlayer onto its TextureView surface. This one
 * decodes nothing and shows nothing: it keeps the source, and goes through a player's states on
 * the main thread. prepareAsync reports prepared on the next turn of the main loop; start plays
 * for PLAY_DURATION_MS and then reports completion; stop and release end playback without it.
 * Listeners get null for the MediaPlayer, as there is none. No error is reported, as nothing is
 * decoded that could fail.
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView {

    /**
     * How long a started video plays, as no file is read to give its real length.
     */
    public static final long PLAY_DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    private String dataSource;
    private boolean playing;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declares IOException as a player does for a source it cannot open; this one opens nothing.
     */
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
        handler.post(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared(null);
            }
        });
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Kept by a real player for decoding errors; there are none here, so it is never called.
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.postDelayed(completion, PLAY_DURATION_MS);
        }
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(completion);
    }

    public void release() {
        stop();
        dataSource = null;
        preparedListener = null;
        completionListener = null;
    }

    private void complete() {
        playing = false;
        if (completionListener != null) {
            completionListener.onCompletion(null);
        }
    }
}
