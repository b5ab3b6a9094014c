/*
 * Lists the videos the signed-in user has rated by giving BaseVideoListFragment the pieces it
 * needs. These are a RatedByMeApi to fetch the list, a RatedVideosAdapter to show it, the
 * recycler-with-empty layout, and the message for an empty result.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.RatedVideosAdapter;
import com.melvatix.app.data.remote.api.videos.RatedByMeApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseVideoListFragment;

public class AccountRatingsFragment
    extends
    BaseVideoListFragment<FragmentRecyclerWithEmptyBinding, RatedByMeApi, RatedVideosAdapter> {

    public static AccountRatingsFragment newInstance() {
        return new AccountRatingsFragment();
    }

    @Override
    protected RatedByMeApi getVideoListApi() {
        // The API shares the realm field from the base class and reports its results back to this
        // fragment.
        return new RatedByMeApi(getContext(), realm, this);
    }

    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected RatedVideosAdapter getVideosAdapter() {
        // The inherited picasso instance goes to the adapter, and this fragment is passed as the
        // adapter's third argument.
        return new RatedVideosAdapter(picasso, true, this);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(final Context context) {
        // Name given to the push-navigation config for this screen.
        return PushNavigationFragmentConfig.with("AccountRatings").build();
    }

    @Override
    protected int getEmptyMessage() {
        // String resource the base class uses when the rated list is empty.
        return R.string.no_ratings;
    }
}
