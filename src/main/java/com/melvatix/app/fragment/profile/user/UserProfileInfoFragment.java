/*
 * Info page nested inside UserProfileFragment. It binds the profile passed in its arguments and
 * hosts a second pager of ratings and playlists under a styled sliding tab strip. Taps on the
 * follower and following counters are forwarded to the parent profile fragment, which switches its
 * own pager.
 */
package com.melvatix.app.fragment.profile.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.databinding.FragmentNewProfileInfoBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.SlidingTabStrip;

public class UserProfileInfoFragment extends BaseFragment<FragmentNewProfileInfoBinding> {

  /**
   * This key is written by newInstance and read in onViewBindingCreated.
   */
  private final static String KEY_PROFILE = ".AccountInfoFragment.KEY_PROFILE";
  /**
   * Must equal the number of Tabs constants, since getItem and getPageTitle index Tabs.values() by
   * position.
   */
  private final static int TAB_COUNT = 2;

  private Profile profile;

  public static UserProfileInfoFragment newInstance(Profile profile) {
    UserProfileInfoFragment fragment = new UserProfileInfoFragment();
    Bundle args = new Bundle();
    args.putParcelable(KEY_PROFILE, profile);
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected FragmentNewProfileInfoBinding onCreateViewBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile_info, container, false);
  }

  @Override
  protected void onViewBindingCreated() {
    // The profile is read before setupPager, because getItem passes this field to every child
    // page.
    profile = getArguments().getParcelable(KEY_PROFILE);
    binding().setProfile(profile);
    setupPager();
    setupButtons();
  }

  private void setupPager() {
    ViewPager viewPager = binding().viewPager;
    SlidingTabLayout slidingTabLayout = binding().slidingTabLayout;

    viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return Tabs.values()[position].getFragment(profile);
      }

      @Override
      public CharSequence getPageTitle(int position) {
        // Each tab supplies a string resource id, and it is resolved to text here for the tab
        // strip.
        return getString(Tabs.values()[position].getTitle());
      }

      @Override
      public int getCount() {
        return TAB_COUNT;
      }
    });

    // Tabs are inflated from a custom layout whose R.id.text view shows the title. They size to
    // their content rather than sharing the width evenly, and get a 3-size indicator in the laser
    // colour at the bottom.
    slidingTabLayout.setCustomTabView(R.layout.view_tab_indicator_account, R.id.text);
    slidingTabLayout.setDistributeEvenly(false);
    slidingTabLayout
        .setIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.size_3));
    slidingTabLayout
        .setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.laser));
    slidingTabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
    // This runs after setAdapter and the styling calls, so the tab layout is attached to a pager
    // that already has its adapter.
    slidingTabLayout.setViewPager(viewPager);
  }

  public void setupButtons() {

    binding().layoutFollowers.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The parent type check makes the tap do nothing when this page is hosted elsewhere or has
        // no parent.
        if (getParentFragment() instanceof UserProfileFragment) {
          ((UserProfileFragment) getParentFragment()).showFollowers();
        }
      }
    });

    binding().layoutFollowing.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (getParentFragment() instanceof UserProfileFragment) {
          ((UserProfileFragment) getParentFragment()).showFollowing();
        }
      }
    });
  }

  @Override
  protected PushNavigationFragmentConfig initConfig(Context context) {
    return PushNavigationFragmentConfig.with("AccountInfo").build();
  }

  /**
   * UserProfileFragment.showInfo calls this, but the body is empty, so that call changes nothing
   * here.
   */
  public void refreshFollowersCounters() {
  }

  /**
   * Constant order sets the page positions: RATINGS at 0, then PLAYLISTS.
   */
  enum Tabs {
    RATINGS {
      @Override
      public int getTitle() {
        return R.string.tab_ratings;
      }

      @Override
      public Fragment getFragment(Profile profile) {
        return UserRatingsFragment.newInstance(profile);
      }
    },
    PLAYLISTS {
      @Override
      public int getTitle() {
        return R.string.tab_playlists;
      }

      @Override
      public Fragment getFragment(Profile profile) {
        return UserPlaylistsFragment.newInstance(profile);
      }
    };

    @StringRes
    public abstract int getTitle();

    public abstract Fragment getFragment(Profile profile);
  }
}
