/*
 * Stand-in for BrightcoveTextureVideoView of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served: the video view the app's layouts hold, with the
 * simulated playback of the stand-in BaseVideoView.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveTextureVideoView extends BaseVideoView {

    public BrightcoveTextureVideoView(Context context) {
        super(context);
    }

    public BrightcoveTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
