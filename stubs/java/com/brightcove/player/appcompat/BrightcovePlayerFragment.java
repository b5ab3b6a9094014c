/*
 * Stand-in for BrightcovePlayerFragment (appcompat flavour) of the Brightcove Player SDK for
 * Android (com.brightcove.player), which is not served: a support Fragment that holds the video
 * view its subclass puts in baseVideoView, and stops its playback when the view goes.
 */
package com.brightcove.player.appcompat;

import android.support.v4.app.Fragment;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerFragment extends Fragment {

    protected BaseVideoView baseVideoView;

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }

    @Override
    public void onDestroyView() {
        if (baseVideoView != null) {
            baseVideoView.stopPlayback();
        }
        super.onDestroyView();
    }
}
