/*
 * Stand-in for VideoListener of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: receives, on the main thread, the video Catalog.findVideoByID found, or
 * why none was found.
 */
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
        Log.e("VideoListener", error);
    }
}
