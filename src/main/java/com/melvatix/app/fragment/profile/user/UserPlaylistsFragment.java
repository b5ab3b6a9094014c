/*
 * Lists another user's playlists through BasePlaylistListFragment, which supplies the list
 * handling. This class provides the layout, a UserPlaylistsApi scoped to the profile passed to
 * newInstance, navigation to a playlist's details on tap, and the empty-list message. The profile
 * is kept only in the arguments and read back whenever the API is built.
 */
package com.melvatix.app.fragment.profile.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.playlists.UserPlaylistsApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BasePlaylistListFragment;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;

public class UserPlaylistsFragment
    extends
    BasePlaylistListFragment<FragmentRecyclerWithEmptyBinding, UserPlaylistsApi> {

    /**
     * Argument key for the Profile whose playlists are listed.
     */
    private static final String KEY_PROFILE = "UserPlaylistsFragment.KEY_PROFILE";

    public static UserPlaylistsFragment newInstance(Profile profile) {
        UserPlaylistsFragment fragment = new UserPlaylistsFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected UserPlaylistsApi getPlaylistListApi() {
        // The fragment must be created through newInstance. Without those arguments there is no
        // profile and no id to scope the API.
        Profile profile = getArguments().getParcelable(KEY_PROFILE);
        UserPlaylistsApi api = new UserPlaylistsApi(getContext(), realm, this);
        // Limits the fetched playlists to this user's id.
        api.setUserId(profile.id());
        return api;
    }

    @Override
    public void onPlaylistClicked(final Playlist playlist) {
        // Pushes the details screen for the tapped playlist, passing false as its second argument.
        pushNavigationFragment(PlaylistDetailsFragment.newInstance(playlist, false));
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(final Context context) {
        // Name given to the push-navigation config for this screen.
        return PushNavigationFragmentConfig.with("User Playlists").build();
    }

    @Override
    protected int getEmptyMessage() {
        // Message the base class shows when the user has no playlists.
        return R.string.user_no_playlists;
    }
}
