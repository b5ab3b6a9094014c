/*
 * Stand-in for RemoteMediaClient of the Google Cast SDK
 * (com.google.android.gms.cast.framework.media), which is not served: the player on a Cast
 * receiver. A client comes only from a CastSession, and with no Cast device near none is ever
 * made, so its requests go nowhere.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

public class RemoteMediaClient {

    private RemoteMediaClient() {
    }

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public MediaStatus getMediaStatus() {
        return null;
    }

    public void addListener(Listener listener) {
    }

    public void removeListener(Listener listener) {
    }

    public void addProgressListener(ProgressListener listener, long periodMs) {
    }

    public void removeProgressListener(ProgressListener listener) {
    }

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
    }

    public void togglePlayback() {
    }

    public void seek(long position) {
    }

    public void stop() {
    }
}
