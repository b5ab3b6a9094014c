/*
 * Shows one video, read back from the fragment arguments, in a layout that embeds the shared video
 * item binding. newInstance stores the video as a Parcelable, and onViewBindingCreated binds it
 * once the view exists.
 */
package com.melvatix.app.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentVideoFocusedBinding;
import com.melvatix.app.fragment.BaseFragment;

public class FocusedVideoFragment extends BaseFragment<FragmentVideoFocusedBinding> {

    public static final String KEY_VIDEO = "VideoFocusedFragment.KEY_VIDEO";

    /**
     * The video travels in the arguments Bundle under KEY_VIDEO, so build the fragment here rather
     * than with its constructor; onViewBindingCreated reads the arguments back without a fallback.
     */
    public static FocusedVideoFragment newInstance(Video video){
        FocusedVideoFragment fragment = new FocusedVideoFragment();
        Bundle b = new Bundle();
        b.putParcelable(KEY_VIDEO,video);
        fragment.setArguments(b);
        return fragment;
    }


    @NonNull
    @Override
    protected FragmentVideoFocusedBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_focused, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        binding().included.setVideo((Video)getArguments().getParcelable(KEY_VIDEO));
        // Clears the included item's own background so that whatever lies behind this fragment
        // shows through.
        binding().included.root.setBackgroundColor(Color.TRANSPARENT);
        // Applies the pending video binding now rather than on the next frame, so the first draw
        // already shows the video.
        binding().executePendingBindings();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        // Returns no navigation config, unlike the home and test fragments.
        return null;
    }
}
