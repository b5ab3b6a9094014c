/*
 * Sets up the shared paged-video player mode for a playlist. Callers pass the playlist through
 * newInstance, alone or with an already loaded list, playing index and paging state, and all of it
 * travels in the fragment arguments. When the binding is ready the playlist count and position are
 * shown, then the base class builds the list API and starts loading.
 */
package com.melvatix.app.fragment.player.mode.series_mode;

import android.os.Bundle;

import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.PlaylistVideosApi;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PlayerVideoActionsView;

import java.util.ArrayList;

public class PlaylistModeFragment extends SerieModeBaseFragment {
    private static final String KEY_PLAYLIST = ".PlaylistModeFragment.KEY_PLAYLIST";
    private static final String KEY_INDEX = ".PlaylistModeFragment.KEY_INDEX";

    private static final String KEY_API_CURSOR = ".PlaylistModeFragment.KEY_API_CURSOR";
    private static final String KEY_API_FINISHED = ".PlaylistModeFragment.KEY_API_FINISHED";

    private Playlist playlist;


    /**
     * Fresh start: the missing keys fall back to index 0, a null cursor and an unfinished API, so
     * the base class has no preloaded list and loading begins from the first page.
     */
    public static PlaylistModeFragment newInstance(Playlist playlist) {
        PlaylistModeFragment playlistModeFragment = new PlaylistModeFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PLAYLIST, playlist);

        playlistModeFragment.setArguments(args);
        return playlistModeFragment;
    }

    /**
     * currentIndex must be a valid position in videos, because the base class shows
     * videos.get(currentIndex) as the current video.
     */
    public static PlaylistModeFragment newInstance(Playlist playlist, ArrayList<Video> videos, int currentIndex, String
            apiCursor, boolean apiFinished) {
        PlaylistModeFragment playlistModeFragment = new PlaylistModeFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PLAYLIST, playlist);
        args.putParcelableArrayList(KEY_VIDEOS, videos);
        args.putInt(KEY_INDEX, currentIndex);
        args.putString(KEY_API_CURSOR, apiCursor);
        args.putBoolean(KEY_API_FINISHED, apiFinished);

        playlistModeFragment.setArguments(args);
        return playlistModeFragment;
    }


    @Override
    protected BaseVideoListApi getVideoListApi() {
        PlaylistVideosApi playlistVideosApi = new PlaylistVideosApi(getContext(), realm, this);
        playlistVideosApi.setPlaylistData(playlist);
        playlistVideosApi.setFinished(getArguments().getBoolean(KEY_API_FINISHED, false));
        playlistVideosApi.setCursor(getArguments().getString(KEY_API_CURSOR));

        return playlistVideosApi;
    }


    @Override
    protected void onViewBindingCreated() {
        // All of this must happen before super.onViewBindingCreated, which calls getVideoListApi
        // (needing playlist) and reads the displayed number back to pick the preloaded video.
        this.playlist = getArguments().getParcelable(KEY_PLAYLIST);

        currentPlayingIndex = getArguments().getInt(KEY_INDEX, 0);
        videoCount = Numbers.safeUnbox(playlist.videosCount());

        // The binding counts from 1, so a saved index of 4 displays as 5.
        binding().setNumberOfCurrentVideoPlaying(currentPlayingIndex+1);
        binding().setVideoCount(videoCount);

        super.onViewBindingCreated();
    }

    @Override
    protected PlayerVideoActionsView getVideoActionsView() {
        return binding().actionsView;
    }
}
