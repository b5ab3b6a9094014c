/*
 * List page showing the videos a given user has rated. It supplies BaseVideoListFragment with its
 * layout, a RatedByUserApi for the profile's id, a RatedVideosAdapter and an empty-state message,
 * and the base class decides when each is requested.
 */
package com.melvatix.app.fragment.profile.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.RatedVideosAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.videos.RatedByUserApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseVideoListFragment;

public class UserRatingsFragment extends
    BaseVideoListFragment<FragmentRecyclerWithEmptyBinding, RatedByUserApi, RatedVideosAdapter> {

  private final static String KEY_PROFILE = "UserRatingsFragment.KEY_PROFILE";

  public static UserRatingsFragment newInstance(Profile profile) {
    UserRatingsFragment fragment = new UserRatingsFragment();
    Bundle args = new Bundle();
    args.putParcelable(KEY_PROFILE, profile);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil
        .inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
  }

  @Override
  protected RatedByUserApi getVideoListApi() {
    // Arguments must have been set through newInstance, because profile.id() is dereferenced
    // directly to pick whose ratings are loaded.
    Profile profile = getArguments().getParcelable(KEY_PROFILE);
    // realm here, like picasso below, is a field inherited from BaseVideoListFragment.
    return new RatedByUserApi(getContext(), realm,
        this, profile.id());
  }

  @Override
  protected RatedVideosAdapter getVideosAdapter() {
    return new RatedVideosAdapter(picasso, false, this);
  }


  @Override
  protected PushNavigationFragmentConfig initConfig(Context context) {
    return PushNavigationFragmentConfig.with("UserProfileWatched").build();
  }

  @Override
  protected int getEmptyMessage() {
    // This string resource is handed to the base class for its empty state.
    return R.string.user_no_ratings;
  }
}
