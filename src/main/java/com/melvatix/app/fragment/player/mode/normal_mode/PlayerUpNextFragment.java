/*
 * Shows the up-next list under the player, built by PlayerUpNextVideosApi from the playing video's
 * id and the login state. Fetched batches skip the playing video and are appended to the adapter
 * directly. The loading indicator is ended only from the second batch on. Bus updates either add
 * bookmarked videos to the list or update ones already shown, and getFirstVideo lets the parent
 * read the head of the list.
 */
package com.melvatix.app.fragment.player.mode.normal_mode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.VideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.PlayerUpNextVideosApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseVideoListFragment;
import com.melvatix.app.utils.Numbers;

import java.util.List;

public class PlayerUpNextFragment extends BaseVideoListFragment<FragmentRecyclerWithEmptyBinding,
        PlayerUpNextVideosApi, VideosAdapter> {

    private static final String KEY_VIDEO_ID = ".PlayerUpNextFragment.KEY_VIDEO_ID";

    /**
     * False until the first batch has been handled; the first call only adds videos, and every
     * later call also ends loading on the recycler.
     */
    private boolean usersUpNextFetched;


    public static PlayerUpNextFragment newInstance(int videoId) {
        PlayerUpNextFragment fragment = new PlayerUpNextFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_VIDEO_ID, videoId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater,
                                                                   ViewGroup container,
                                                                   Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        super.onViewBindingCreated();
    }

    @NonNull
    @Override
    protected PlayerUpNextVideosApi getVideoListApi() {
        // Login state is read once, when the API is built, so it stays fixed for that API
        // instance.
        boolean loggedIn = MelvatixApplication.get(getContext()).getComponent().preferences().isLoggedIn();
        return new PlayerUpNextVideosApi(getContext(), realm, this, getArguments().getInt(KEY_VIDEO_ID), loggedIn);
    }


    @NonNull
    @Override
    protected VideosAdapter getVideosAdapter() {
        return new VideosAdapter(getContext(), picasso, this);
    }

    @Override
    public void videosFetched(List<Video> videos) {
        // Drops only the first entry matching the playing video's id, changing the fetched list in
        // place.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).id() == getArguments().getInt(KEY_VIDEO_ID)) {
                videos.remove(i);
                break;
            }
        }

        // Videos are appended to the adapter here instead of going through the base class's
        // videosFetched.
        adapter.addVideos(videos);

        if (usersUpNextFetched) {
            recycler.loadingFinished();
        }

        usersUpNextFetched = true;

    }

    /**
     * Returns null when the adapter has no video list yet or the list is empty.
     */
    @Nullable
    public Video getFirstVideo() {
        List<Video> videos = adapter.getVideos();
        if (videos != null && !videos.isEmpty()) {
            return videos.get(0);
        } else {
            return null;
        }
    }

    @Override
    public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
        Video video = event.getVideo();
        // A bookmarked video other than the playing one goes to updateOrAddVideo, so it can join
        // the list; the playing video or an unbookmarked one is only passed to updateVideo. A null
        // bookmark flag counts as false.
        if (Numbers.safeUnbox(video.isBookmarked()) && video.id() != getArguments().getInt(KEY_VIDEO_ID)) {
            adapter.updateOrAddVideo(video, event.isFromDownload());
        } else {
            adapter.updateVideo(video, event.isFromDownload());
        }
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
        return PushNavigationFragmentConfig.with("Player Up Next")
                .build();
    }
}
