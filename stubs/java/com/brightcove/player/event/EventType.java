/*
 * Stand-in for EventType of the Brightcove Player SDK for Android (com.brightcove.player), which
 * is not served: the event type names the app and the stand-in views use.
 */
package com.brightcove.player.event;

public final class EventType {

    /** Emitted by BaseVideoView.add when the added video becomes the current one. */
    public static final String DID_SET_VIDEO = "didSetVideo";
    /** Emitted by BaseVideoView.start when playback starts or resumes. */
    public static final String DID_PLAY = "didPlay";
    /** Emitted by BaseVideoView about every 500 ms while playing. */
    public static final String PROGRESS = "progress";
    /** Emitted by BaseVideoView.pause. */
    public static final String DID_PAUSE = "didPause";
    /** Emitted by BaseVideoView.stopPlayback when it stops a started video. */
    public static final String DID_STOP = "didStop";
    /** Emitted by BaseVideoView when the position reaches the video's duration. */
    public static final String COMPLETED = "completed";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";

    private EventType() {
    }
}
