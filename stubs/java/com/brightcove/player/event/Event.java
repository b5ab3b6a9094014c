/*
 * Stand-in for Event of the Brightcove Player SDK for Android (com.brightcove.player), which is
 * not served: an event type with its properties. The keys below are those the stand-in views put
 * into the events they emit.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    /** The model.Video the event is about (DID_SET_VIDEO, DID_PLAY, PROGRESS, DID_PAUSE, COMPLETED). */
    public static final String VIDEO = "video";
    /** The playback position in milliseconds, an Integer (DID_PLAY, PROGRESS, DID_PAUSE, COMPLETED). */
    public static final String PLAYHEAD_POSITION = "playheadPosition";
    /** The video's duration in milliseconds, an Integer (PROGRESS). */
    public static final String VIDEO_DURATION = "duration";

    public final Map<String, Object> properties;
    private final String type;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<String, Object>();
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", properties=" + properties + "}";
    }
}
