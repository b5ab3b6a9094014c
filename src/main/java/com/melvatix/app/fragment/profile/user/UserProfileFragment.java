/*
 * Shows another user's profile: it reads a Profile from the fragment arguments, binds it to the
 * layout, wires the follow/unfollow button to FollowUserApi, builds a two-page pager (info, then
 * followers/following) and fades and shifts header views as the app bar collapses. FollowUserApi
 * reports back through the listener methods, which replace the held profile with a copy carrying
 * the new follow flag, rebind it and post a UserFollowedEvent on the default EventBus. The info
 * child page calls showFollowers or showFollowing, which switch pages through child references
 * that the pager adapter records. The API subscription is ended in onDestroyView.
 */
package com.melvatix.app.fragment.profile.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.FollowUserApi;
import com.melvatix.app.databinding.FragmentNewProfileBinding;
import com.melvatix.app.events.UserFollowedEvent;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UserProfileFragment extends BaseUserFragment<FragmentNewProfileBinding> implements
    FollowUserApi.FollowedUsersApiListener {

  /**
   * The key under which newInstance stores the profile and onViewBindingCreated reads it back, so
   * both sides must use this constant.
   */
  private final static String KEY_PROFILE = "NewProfileFragment.KEY_PROFILE";

  /**
   * Must equal the number of Tabs constants, because getItem indexes Tabs.values() by pager
   * position.
   */
  private final static int TAB_COUNT = 2;
  Picasso picasso;
  ScreenUtils screenUtils;
  Profile profile;
  private FollowUserApi followUserApi;


  /**
   * Null until the adapter creates or restores the followers/following page; showFollowers and
   * showFollowing rely on it having been set.
   */
  private UserFollowerFollowingFragment followerFollowingFragment;
  private UserProfileInfoFragment accountInfoFragment;

  public static UserProfileFragment newInstance(Profile profile) {
    UserProfileFragment fragment = new UserProfileFragment();
    Bundle args = new Bundle();
    args.putParcelable(KEY_PROFILE, profile);
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  protected FragmentNewProfileBinding onCreateViewBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile, container, false);
  }

  @Override
  protected PushNavigationFragmentConfig initConfig(Context context) {
    return PushNavigationFragmentConfig.with("User").build();
  }

  @Override
  protected void onViewBindingCreated() {

    picasso = MelvatixApplication.get(getApplicationContext()).getComponent()
        .picasso();
    screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent()
        .screenUtils();
    // The profile has to be assigned before setupPager and the buttons run, because getItem and
    // followClicked both read this field.
    profile = getArguments().getParcelable(KEY_PROFILE);
    followUserApi = new FollowUserApi(getApplicationContext(), this);
    binding().setProfile(profile);
    setupButtons();
    setupPager();
    // This only acts if the adapter has already handed out the followers/following page; otherwise
    // the null check makes it a no-op.
    setAccountToFollowingPage();
    setupToolbar();
    setupViews();

  }


  private void setupButtons() {
    binding().buttonFollowUnfollow.setOnClickListener(view -> followClicked());
  }

  /**
   * The current follow flag picks the request: a followed profile is unfollowed and any other is
   * followed. The outcome returns asynchronously through onUserFollowed or onUserUnfollowed.
   */
  private void followClicked() {
    if (Numbers.safeUnbox(profile.isFollowed())) {
      followUserApi.unfollowUser(profile);
    } else {
      followUserApi.followUser(profile);
    }
  }

  public void showFollowers() {
    // Position 1 is FOLLOWERS_FOLLOWING in Tabs order; the mode is set on the same child so one
    // page serves both lists.
    binding().viewPager.setCurrentItem(1, true);
    followerFollowingFragment.setMode(AccountFollowerFollowingFragment.Mode.FOLLOWERS);

  }

  public void showFollowing() {
    binding().viewPager.setCurrentItem(1, true);
    followerFollowingFragment.setMode(AccountFollowerFollowingFragment.Mode.FOLLOWING);
  }

  public void showInfo() {
    // Position 0 is the INFO tab.
    binding().viewPager.setCurrentItem(0, true);
    accountInfoFragment.refreshFollowersCounters();
  }

  private void setupToolbar() {
    Toolbar toolbar = binding().toolbar;
    toolbar.setNavigationIcon(R.drawable.vector_back);
    toolbar.setNavigationOnClickListener(DebouncingOnClickListener.with(v -> popNavigationFragment()));
  }

  private void setupViews() {

    // Fades the description and follow button and shifts the name while the app bar collapses
    binding().appbarLayout
        .addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {

          int descriptionHeight = binding().description.getHeight();
          // The name's extra upward shift, at full collapse, is the size_72 dimension minus the
          // current description height, both in pixels.
          final int offset = getResources().getDimensionPixelSize(R.dimen.size_72) - descriptionHeight;
          int totalScrollRange = appBarLayout.getTotalScrollRange();
          // This is the fraction of the collapse: verticalOffset runs from 0 when expanded to
          // -totalScrollRange. For example, an offset of -150 over a range of 300 gives 0.5.
          float interpolation = (float) Math.abs(verticalOffset) / (float) totalScrollRange;

          if (binding().collapsingToolbar != null) {
            // This measures progress against the collapsing toolbar's minimum height instead of
            // the scroll range. With a minimum height of 100 and an offset of -50, percent is 0.5,
            // so both views are drawn at half opacity.
            float percent = -verticalOffset / (float) ViewCompat
                .getMinimumHeight(binding().collapsingToolbar);

            binding().description.setAlpha(1.0f - percent);

            binding().textButtonFollow.setAlpha(1.0f - percent);
          }

          if (binding().name != null) {
            // With verticalOffset -100, offset 20 and interpolation 0.5, this gives 50 - 10 = 40
            // pixels.
            binding().name.setTranslationY(-verticalOffset / 2 - offset * interpolation);

            // The name allows 3 lines before the halfway point and 1 line after it. Checking the
            // current maxLines first avoids calling setMaxLines on every offset change.
            if (binding().name.getMaxLines() == 1 && interpolation < 0.5f) {
              binding().name.setMaxLines(3);
            }

            if (binding().name.getMaxLines() != 1 && interpolation > 0.5f) {
              binding().name.setMaxLines(1);
            }
          }

        });


  }

  @Override
  public void followingStatusUpdated(Profile updatedProfile) {
    // Updates for any other user id, or null on either side, are ignored, so only this screen's
    // profile is rebound.
    if (profile != null && updatedProfile != null && Objects
        .equals(profile.id(), updatedProfile.id())) {
      profile = updatedProfile;
      binding().setProfile(profile);
    }
  }

  @Override
  public void onUserFollowed(Profile followingUser) {
    // The follow flag is forced to true on a copy rather than taken from the response. The event
    // lets other listeners learn about the change.
    profile = followingUser.toBuilder().isFollowed(true).build();
    binding().setProfile(profile);
    EventBus.getDefault().post(new UserFollowedEvent(profile));
  }

  @Override
  public void onFollowFailed(Profile profile) {
  }

  @Override
  public void onUserUnfollowed(Profile unfollowedUser) {
    // Mirrors onUserFollowed with the flag forced to false, and posts the same event type.
    profile = unfollowedUser.toBuilder().isFollowed(false).build();
    binding().setProfile(profile);
    EventBus.getDefault().post(new UserFollowedEvent(profile));
  }

  @Override
  public void onUnfollowFailed(Profile profile) {
  }

  private void setAccountToFollowingPage() {
    if (followerFollowingFragment != null) {
      followerFollowingFragment.setProfile(profile);
    }
  }

  private void setupPager() {

    ViewPager viewPager = binding().viewPager;

    // The child FragmentManager nests the pages under this fragment, so they are restored along
    // with it.
    viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Keeps references so the show* methods can reach the pages. FragmentPagerAdapter calls
        // getItem only when no fragment for that position is already in the child FragmentManager,
        // so restored pages are picked up in instantiateItem below.
        Fragment result = Tabs.values()[position].getFragment(profile);

        if (result instanceof UserFollowerFollowingFragment) {
          followerFollowingFragment = (UserFollowerFollowingFragment) result;
        }
        if (result instanceof UserProfileInfoFragment) {
          accountInfoFragment = (UserProfileInfoFragment) result;
        }
        return result;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a restored fragment or one from getItem, so caching the
        // result here keeps the references correct in both cases.
        Object result = super.instantiateItem(container, position);
        if (result instanceof UserFollowerFollowingFragment) {
          followerFollowingFragment = (UserFollowerFollowingFragment) result;
        }
        if (result instanceof UserProfileInfoFragment) {
          accountInfoFragment = (UserProfileInfoFragment) result;
        }
        return result;
      }

      @Override
      public int getCount() {
        return TAB_COUNT;
      }
    });
  }

  @Override
  public void onDestroyView() {
    // The API subscription ends before the view is torn down, because its callbacks call
    // binding().
    followUserApi.unsubscribe();
    super.onDestroyView();
  }

  /**
   * Constant order defines pager positions, INFO at 0 and FOLLOWERS_FOLLOWING at 1, which the
   * show* methods hard-code.
   */
  enum Tabs {
    INFO {
      @Override
      public Fragment getFragment(Profile profile) {
        return UserProfileInfoFragment.newInstance(profile);
      }
    },
    FOLLOWERS_FOLLOWING {
      @Override
      public Fragment getFragment(Profile profile) {
        return UserFollowerFollowingFragment.newInstance(profile);
      }
    };

    public abstract Fragment getFragment(Profile profile);
  }
}
