/*
 * Shows the up-next videos through BaseVideoListFragment, which obtains its data api and adapter
 * from the two factory methods here. Only the list source, empty message and white background
 * differ from the base, plus how a video update is applied. An updated video whose bookmark flag
 * is set is updated in place or inserted, while any other update only refreshes a row already in
 * the list, so unbookmarked videos are never added.
 */
package com.melvatix.app.fragment.up_next;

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
import com.melvatix.app.data.remote.api.videos.UpNextVideosApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseVideoListFragment;
import com.melvatix.app.utils.Numbers;

public class UpNextFragment extends BaseVideoListFragment<FragmentRecyclerWithEmptyBinding, UpNextVideosApi, VideosAdapter> {

    public static UpNextFragment newInstance() {
        return new UpNextFragment();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Up Next")
                .build();
    }

    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recycler_with_empty, viewGroup, false);
    }

    @NonNull
    @Override
    protected UpNextVideosApi getVideoListApi() {
        // Uses the inherited realm and picasso; this fragment is passed as the api's callback
        // target.
        return new UpNextVideosApi(getContext(), realm, this);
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
        return ContextCompat.getColor(getContext(), android.R.color.white);
    }

    @Override
    public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
        Video video = event.getVideo();
        // Bookmarked videos are updated or added; otherwise updateVideo only touches an existing
        // row. Both paths pass on whether the event came from a download.
        if (Numbers.safeUnbox(video.isBookmarked())) {
            adapter.updateOrAddVideo(video, event.isFromDownload());
        } else {
            adapter.updateVideo(video, event.isFromDownload());
        }
    }

}
