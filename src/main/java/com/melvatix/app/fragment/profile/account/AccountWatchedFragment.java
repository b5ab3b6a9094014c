/*
 * Lists the videos the signed-in user has watched by giving BaseVideoListFragment a WatchedApi, a
 * RatedAndWatchedVideosAdapter, the shared recycler-with-empty layout and an empty-list message.
 * It is page 1 of the account info pager.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.BaseVideosAdapter;
import com.melvatix.app.adapter.videos.RatedAndWatchedVideosAdapter;
import com.melvatix.app.data.remote.api.videos.WatchedApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseVideoListFragment;

public class AccountWatchedFragment
    extends
    BaseVideoListFragment<FragmentRecyclerWithEmptyBinding, WatchedApi, BaseVideosAdapter> {

    public static AccountWatchedFragment newInstance() {
        return new AccountWatchedFragment();
    }

    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected WatchedApi getVideoListApi() {
        // The API is built with the inherited realm and reports back to this fragment.
        return new WatchedApi(getContext(), realm, this);
    }

    @Override
    protected BaseVideosAdapter getVideosAdapter() {
        // The generic type is BaseVideosAdapter, so any subclass fits here. The chosen one also
        // needs a Context besides picasso and the fragment.
        return new RatedAndWatchedVideosAdapter(getContext(), picasso, this);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(final Context context) {
        // Name given to the push-navigation config for this screen.
        return PushNavigationFragmentConfig.with("AccountWatched").build();
    }

    @Override
    protected int getEmptyMessage() {
        // Message the base class shows when the watched list is empty.
        return R.string.no_watched_videos;
    }

}
