/*
 * Shows the account's profile header above a tabbed pager of feed, watched and downloads pages,
 * plus a playlists page when the up-next flag is off. newInstance stores the Profile in the
 * arguments. onViewBindingCreated reads it back and binds it through setProfile, which calls
 * profileUpdated, then wires the pager and the follower/following buttons. The pager adapter asks
 * getFragmentAt and getTitleAt for every position below tabCount, so those two switches and
 * tabCount must stay in step. Taps on the follower and following areas are forwarded to the parent
 * only when that parent is an AccountFragment.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.melvatix.app.databinding.FragmentAccountInfoBinding;
import com.melvatix.app.fragment.up_next.DownloadsFragment;
import com.melvatix.app.fragment.up_next.PlaylistsFragment;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.SlidingTabStrip;

public class AccountInfoFragment extends BaseAccountFragment<FragmentAccountInfoBinding> {

    /**
     * Argument key that newInstance writes the Profile under and onViewBindingCreated reads it
     * back from.
     */
    private static final String KEY_PROFILE = ".AccountInfoFragment.KEY_PROFILE";

    /**
     * Page count returned by the adapter's getCount. It must be set before setupPager runs. With a
     * value of 3, position 3 (playlists) is never requested.
     */
    private int tabCount;

    public static AccountInfoFragment newInstance(Profile profile) {
        AccountInfoFragment fragment = new AccountInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentAccountInfoBinding onCreateViewBinding(
            LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        //conditionally set how many fragments this tab will contain - playlists fragment is only present if enable_up_next bool is false
        tabCount = getResources().getBoolean(R.bool.enable_up_next) ? 3 : 4;

        // The binding already exists at this point, which matters because setProfile calls
        // profileUpdated and that writes straight into binding().
        setProfile((Profile)getArguments().getParcelable(KEY_PROFILE));
        setupPager();
        setupButtons();
    }

    private void setupPager() {
        ViewPager viewPager = binding().viewPager;
        SlidingTabLayout slidingTabLayout = binding().slidingTabLayout;
        // The adapter uses the child fragment manager, so the pages are nested in this fragment.
        // FragmentPagerAdapter calls getItem only for positions whose fragment that manager does
        // not already hold.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragmentAt(position);
            }

            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(getTitleAt(position));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Re-expands the app bar whenever another tab is chosen, so the header shows again
                // even if scrolling the previous page collapsed it.
                binding().appbarLayout.setExpanded(true);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        // Each tab inflates view_tab_indicator_account and puts its title in that layout's text
        // view. Tabs are sized to their content rather than spread evenly, with a bottom indicator
        // of size_3 thickness in the laser colour.
        slidingTabLayout.setCustomTabView(R.layout.view_tab_indicator_account, R.id.text);
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.size_3));
        slidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.laser));
        slidingTabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
        slidingTabLayout.setViewPager(viewPager);
    }

    public void setupButtons() {
        binding().layoutFollowers.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                // If this fragment is hosted anywhere other than AccountFragment, the tap does
                // nothing.
                if (getParentFragment() instanceof AccountFragment) {
                    ((AccountFragment) getParentFragment()).showFollowers();
                }
            }
        });
        binding().layoutFollowing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                if (getParentFragment() instanceof AccountFragment) {
                    ((AccountFragment) getParentFragment()).showFollowing();
                }
            }
        });
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(final Context context) {
        return PushNavigationFragmentConfig.with("AccountInfo").build();
    }

    @Override
    public void profileUpdated() {
        // Runs on every setProfile call, whether from the arguments or from the base class's event
        // handlers, and rebinds the header to the current profile.
        binding().setProfile(getProfile());
    }

    /**
     * Builds a new page fragment for each position: feed, watched, downloads, then playlists at 3.
     * Any position outside 0 to 3 gives null.
     */
    private Fragment getFragmentAt(int position) {
        switch (position) {
            case 0:
                return AccountFeedFragment.newInstance();
            case 1:
                return AccountWatchedFragment.newInstance();
            case 2:
                return DownloadsFragment.newInstance();
            case 3:
                return PlaylistsFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * Returns the string resource ids in the same order as getFragmentAt, so the title at position
     * 2 matches DownloadsFragment.
     */
    private Integer getTitleAt(int position) {
        switch (position) {
            case 0:
                return R.string.tab_feed;
            case 1:
                return R.string.tab_ratings_and_watched;
            case 2:
                return R.string.downloads;
            case 3:
                return R.string.playlists;
            default:
                return null;
        }
    }

}
