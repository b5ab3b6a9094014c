/*
 * Receives each fetched page of videos, or a failure whose Throwable is null when the response
 * arrived with errors instead of throwing.
 */
package com.melvatix.app.data.remote.api.videos.base;

import com.melvatix.app.data.model.Video;

import java.util.List;

public interface VideoListApiListener {
    void videosFetched(List<Video> videos);

    void videosFailed(Throwable t);
}
