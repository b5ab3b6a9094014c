/*
 * Lists the user's playlists on top of BasePlaylistListFragment, which drives loading through the
 * YourPlaylistsApi supplied here with this fragment as its callback target. After the base setup,
 * a second request through DownloadPlaylistApi fetches one extra playlist that is handed to the
 * shared adapter as its download playlist. The empty message and background colour are supplied to
 * the base class through the overrides.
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
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.playlists.DownloadPlaylistApi;
import com.melvatix.app.data.remote.api.playlists.YourPlaylistsApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BasePlaylistListFragment;

import java.util.List;

public class PlaylistsFragment extends BasePlaylistListFragment<FragmentRecyclerWithEmptyBinding, YourPlaylistsApi> {

    private DownloadPlaylistApi downloadPlaylistApi;

    public static PlaylistsFragment newInstance() {
        return new PlaylistsFragment();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Playlists")
                .build();
    }

    @NonNull
    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recycler_with_empty, viewGroup, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Runs the base setup before building the second api, which reads the inherited realm and
        // later writes into the inherited adapter.
        super.onViewBindingCreated();

        downloadPlaylistApi = new DownloadPlaylistApi(getContext(), realm, new PlaylistListApiListener() {
            @Override
            public void playlistsFetched(List<Playlist> playlists) {
                // Only the first fetched playlist is used; an empty result leaves the adapter
                // unchanged, and so does a failure, whose callback is empty.
                if (!playlists.isEmpty()) {
                    adapter.setDownloadPlaylist(playlists.get(0));
                }
            }

            @Override
            public void playlistsFailed(Throwable error) {
            }
        });
        downloadPlaylistApi.fetchPlaylists();
    }

    @Override
    protected YourPlaylistsApi getPlaylistListApi() {
        // A new api instance is created on each call, bound to the inherited realm, with this
        // fragment receiving its results.
        return new YourPlaylistsApi(getContext(), realm, PlaylistsFragment.this);
    }

    @Override
    protected int getEmptyMessage() {
        return R.string.play_no_playlists;
    }

    @Override
    protected int getBackgroundColor() {
        // Same flag as the downloads tab: white_smoke when enable_up_next is false, plain white
        // otherwise.
        if(!getResources().getBoolean(R.bool.enable_up_next)) {
            return ContextCompat.getColor(getContext(), R.color.white_smoke);
        } else {
            return ContextCompat.getColor(getContext(), android.R.color.white);
        }
    }
}
