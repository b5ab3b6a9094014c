/*
 * Event carrying one Video plus a flag telling receivers whether it came from a download; the
 * one-argument constructor leaves that flag false.
 */
package com.melvatix.app.events;

import com.melvatix.app.data.model.Video;

public class VideoUpdatedEvent {
    private Video video;
    private boolean fromDownload;

    public VideoUpdatedEvent(Video video) {
        this.video = video;
    }

    public VideoUpdatedEvent(Video video, boolean fromDownload) {
        this.video = video;
        this.fromDownload = fromDownload;
    }

    public Video getVideo() {
        return video;
    }

    public boolean isFromDownload() {
        return fromDownload;
    }
}
