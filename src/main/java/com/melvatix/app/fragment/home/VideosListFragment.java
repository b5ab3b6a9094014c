/*
 * Shows the videos list screen: it inflates fragment_videos_list and injects picasso and
 * screenUtils. It also registers under the navigation name "VideoList" and calls setupRecycler
 * once the binding exists.
 */
package com.melvatix.app.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.databinding.FragmentVideosListBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class VideosListFragment extends BaseFragment<FragmentVideosListBinding> {

    @Inject
    Picasso picasso;
    @Inject
    ScreenUtils screenUtils;

    private HomeVideosAdapter adapter;

    /**
     * Takes no arguments, so nothing is placed in a Bundle.
     */
    public static VideosListFragment newInstance() {
        return new VideosListFragment();
    }

    @NonNull
    @Override
    protected FragmentVideosListBinding onCreateViewBinding(LayoutInflater inflater,
                                                            ViewGroup container,
                                                            Bundle savedInstanceState) {
        // Injection happens before inflation, matching VideoDetailsFragment, so the injected
        // fields are set by the time onViewBindingCreated runs.
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_videos_list, container, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        // The navigation name given to the config; the details screen uses "VideoDetails", so the
        // two stay distinct.
        return PushNavigationFragmentConfig.with("VideoList").build();
    }

    @Override
    protected void onViewBindingCreated() {
        setupRecycler();
    }

    private void setupRecycler() {

    }
}
