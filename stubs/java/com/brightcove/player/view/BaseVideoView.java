/*
 * Stand-in for BaseVideoView of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served. It decodes and draws nothing: playback is simulated on the main looper.
 * add() makes the video the current one when there is none (DID_SET_VIDEO); start() plays
 * it (DID_PLAY), then PROGRESS follows about every 500 ms with the position advanced by the real
 * time elapsed, and COMPLETED when the position reaches the video's duration (a video of unknown
 * duration never completes). pause() (DID_PAUSE), seekTo() and stopPlayback() (DID_STOP) work as
 * on a media player. Events carry Event.VIDEO and Event.PLAYHEAD_POSITION (ms), PROGRESS also
 * Event.VIDEO_DURATION (ms).
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Analytics analytics = new Analytics();
    private final BrightcoveClosedCaptioningController closedCaptioningController;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private BrightcoveMediaController mediaController;

    private Video currentVideo;
    private boolean playing;
    /** The position when playback last started, paused or was sought; ms. */
    private int position;
    /** SystemClock.uptimeMillis() when playback last started or was sought while playing. */
    private long playingSince;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        closedCaptioningController = new BrightcoveClosedCaptioningController(context);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void add(Video video) {
        // The app clears the view before it adds, so a video added while another is current
        // (which would queue after it) does not occur.
        if (currentVideo == null) {
            currentVideo = video;
            position = 0;
            Map<String, Object> properties = new HashMap<>();
            properties.put(Event.VIDEO, video);
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        }
    }

    /**
     * Stops playback and removes the current video.
     */
    public void clear() {
        stopPlayback();
        currentVideo = null;
    }

    public void start() {
        if (currentVideo == null || playing) {
            return;
        }
        int duration = currentVideo.getDuration();
        if (duration > 0 && position >= duration) {
            // Started again after it completed: plays from the beginning.
            position = 0;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_PLAY, positionProperties());
        scheduleTick();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(tick);
        eventEmitter.emit(EventType.DID_PAUSE, positionProperties());
    }

    public void seekTo(int msec) {
        int duration = getDuration();
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (playing) {
            playingSince = SystemClock.uptimeMillis();
            scheduleTick();
        }
    }

    /**
     * Stops playback and rewinds the current video.
     */
    public void stopPlayback() {
        handler.removeCallbacks(tick);
        boolean wasStarted = playing || position > 0;
        playing = false;
        position = 0;
        if (wasStarted && currentVideo != null) {
            eventEmitter.emit(EventType.DID_STOP, positionProperties());
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The playback position in milliseconds.
     */
    public int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + (SystemClock.uptimeMillis() - playingSince);
        int duration = getDuration();
        return (int) (duration > 0 ? Math.min(now, duration) : now);
    }

    /**
     * The current video's duration in milliseconds, 0 when there is none or it is unknown.
     */
    public int getDuration() {
        return currentVideo != null ? currentVideo.getDuration() : 0;
    }

    private void scheduleTick() {
        long delay = PROGRESS_INTERVAL_MS;
        int duration = getDuration();
        if (duration > 0) {
            delay = Math.max(0, Math.min(delay, duration - getCurrentPosition()));
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        Video video = currentVideo;
        Map<String, Object> properties = positionProperties();
        properties.put(Event.VIDEO_DURATION, getDuration());
        eventEmitter.emit(EventType.PROGRESS, properties);
        if (!playing || currentVideo != video) {
            // A listener paused, stopped or replaced the video.
            return;
        }
        int duration = getDuration();
        if (duration > 0 && getCurrentPosition() >= duration) {
            playing = false;
            position = duration;
            eventEmitter.emit(EventType.COMPLETED, positionProperties());
        } else {
            scheduleTick();
        }
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.VIDEO, currentVideo);
        properties.put(Event.PLAYHEAD_POSITION, getCurrentPosition());
        return properties;
    }
}
