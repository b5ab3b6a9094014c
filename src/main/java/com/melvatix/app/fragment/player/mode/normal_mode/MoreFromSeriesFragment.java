/*
 * Lists the videos of one series for the player and drops the video that is playing. The arguments
 * carry the series id for the list API and the id to filter out. Each fetched batch has that video
 * removed before the base class handles the list.
 */
package com.melvatix.app.fragment.player.mode.normal_mode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.VideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.MoreFromSeriesApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseVideoListFragment;

import java.util.List;

/**
 * Video list of a series, leaving out the filtered video.
 */
public class MoreFromSeriesFragment extends BaseVideoListFragment<FragmentRecyclerWithEmptyBinding,
        MoreFromSeriesApi, VideosAdapter> {

    private static final String KEY_FILTERED_VIDEO_ID = ".MoreFromSeriesFragment.KEY_FILTERED_VIDEO_ID";
    private static final String KEY_SERIES_ID = ".MoreFromSeriesFragment.KEY_SERIES_ID";

    private Video selectedVideo;


    /**
     * Both ids go into the arguments bundle so they survive the fragment being recreated by the
     * framework.
     */
    public static MoreFromSeriesFragment newInstance(int filteredVideoId, int seriesId) {
        MoreFromSeriesFragment fragment = new MoreFromSeriesFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_FILTERED_VIDEO_ID, filteredVideoId);
        args.putInt(KEY_SERIES_ID, seriesId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater,
                                                       ViewGroup container,
                                                       Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @NonNull
    @Override
    protected MoreFromSeriesApi getVideoListApi() {
        // The series id from the arguments selects which series the API loads.
        return new MoreFromSeriesApi(getContext(), realm, this, getArguments().getInt(KEY_SERIES_ID));
    }


    @NonNull
    @Override
    protected VideosAdapter getVideosAdapter() {
        return new VideosAdapter(getContext(), picasso, this);
    }

    @Override
    protected int getEmptyMessage() {
        return R.string.play_no_up_next;
    }

    @Override
    protected int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.white_smoke);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("More from series")
                .build();
    }

    @Override
    public void videosFetched(List<Video> videos) {
        // Only the first match is removed and the list is changed in place, so it must allow
        // removal; e.g. ids [4, 7, 9] with filtered id 7 become [4, 9], and a list without 7
        // passes through unchanged.
        int filteredVideoId = getArguments().getInt(KEY_FILTERED_VIDEO_ID);

        for (int i = 0; i < videos.size(); i++) {
            if (filteredVideoId == videos.get(i).id()) {
                videos.remove(i);
                break;
            }
        }

        super.videosFetched(videos);
    }

}
