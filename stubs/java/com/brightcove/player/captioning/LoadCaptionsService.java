/*
 * Stand-in for LoadCaptionsService of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served. The stand-in video view draws no picture and so
 * no captions: there is nothing to load a track into.
 */
package com.brightcove.player.captioning;

import android.net.Uri;

public class LoadCaptionsService {

    public void loadCaptions(Uri uri, String type) {
        // Nothing shows captions in the stand-in player.
    }
}
