/*
 * Shows a list of playlists inside the shared playlist-list base, using a recycler layout with an
 * empty-results message and a white-smoke background. When the list asks for more, the request is
 * forwarded to an external RequestMore listener set by the owner. Results arrive through
 * playlistsFetched, which appends them to the adapter. Tapping a playlist pushes its details
 * screen.
 */
package com.melvatix.app.fragment.search;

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
import com.melvatix.app.data.remote.api.playlists.base.BasePlaylistListApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BasePlaylistListFragment;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.search.helper.RequestMore;

import java.util.List;

public class SearchPlaylistsFragment extends BasePlaylistListFragment<FragmentRecyclerWithEmptyBinding, BasePlaylistListApi> {

    public static SearchPlaylistsFragment newInstance() {
        return new SearchPlaylistsFragment();
    }

    /**
     * Optional; while null, onLoadMore only runs the base class behaviour.
     */
    private RequestMore requestListener;

    @NonNull
    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected BasePlaylistListApi getPlaylistListApi() {
        return null;
    }

    @Override
    public void onLoadMore() {
        // The base class handling runs first; only then is the listener asked for another page.
        super.onLoadMore();

        if (requestListener != null) {
            requestListener.requestNextPage(2);
        }
    }

    /**
     * Must be set for paging to reach the owner; it can be replaced, or cleared with null, at any
     * time.
     */
    public void setRequestListener(RequestMore requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Search playlists").build();
    }

    @Override
    protected int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.white_smoke);
    }

    @Override
    protected int getEmptyMessage() {
        return R.string.no_results;
    }

    @Override
    public void onPlaylistClicked(Playlist playlist) {
        pushNavigationFragment(PlaylistDetailsFragment.newInstance(playlist, false));
    }

    @Override
    public void playlistsFetched(List<Playlist> playlists) {
        // Appends rather than replaces, so each page adds to the list; loadingFinished then ends
        // the recycler's loading state.
        adapter.addPlaylists(playlists);
        binding().recycler.loadingFinished();
    }
}
