/*
 * Hosts three tabs in a ViewPager: up next, downloads and playlists, each page created from the
 * Tabs enum. The pager's adapter maps a position to a Tabs value by its declaration order, taking
 * both the tab title and a new fragment from it. The SlidingTabLayout is styled first and then
 * bound to the pager so its tab headers follow the pages.
 */
package com.melvatix.app.fragment.up_next;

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
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentUpNextRootBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.SlidingTabStrip;

public class UpNextRootFragment extends BaseFragment<FragmentUpNextRootBinding> {

    ScreenUtils screenUtils;

    /**
     * Must equal the number of Tabs values, since getCount returns it and both pager methods index
     * Tabs.values() by position; a larger value would fail with an out-of-bounds index.
     */
    private static final int TAB_COUNT = 3;

    public static UpNextRootFragment newInstance() {
        return new UpNextRootFragment();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Up Next Root")
                .build();
    }

    @NonNull
    @Override
    protected FragmentUpNextRootBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_up_next_root, viewGroup, false);
    }

    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        setupPager();
    }

    private void setupPager() {
        ViewPager viewPager = binding().viewPager;

        // Child fragment manager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return getString(Tabs.values()[position].getTitle());
            }

            @Override
            public Fragment getItem(int position) {
                // Returns a fresh fragment on each call; FragmentPagerAdapter only calls it when
                // the child fragment manager holds no fragment for that position yet.
                return Tabs.values()[position].getFragment();
            }

            @Override
            public int getCount() {
                return TAB_COUNT;
            }
        });

        SlidingTabLayout slidingTabLayout = binding().slidingTabLayout;
        slidingTabLayout.setCustomTabView(R.layout.view_tab_indicator_account, R.id.text);
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.size_3));
        slidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.laser));
        slidingTabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
        // Bound last, once the pager has its adapter, which supplies the tab titles through
        // getPageTitle, and the tab style is set.
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Declaration order is the tab order: position 0 is UP_NEXT, 1 DOWNLOADS, 2 PLAYLISTS;
     * reordering these constants reorders the tabs.
     */
    enum Tabs {
        UP_NEXT(R.string.up_next),
        DOWNLOADS(R.string.downloads),
        PLAYLISTS(R.string.playlists);

        private
        @StringRes
        int title;

        Tabs(@StringRes int title) {
            this.title = title;
        }

        public
        @StringRes
        int getTitle() {
            return this.title;
        }

        public Fragment getFragment() {
            // Every constant has a case here, so the default branch is not reached for any current
            // value.
            switch (this) {
                case UP_NEXT:
                    return UpNextFragment.newInstance();
                case DOWNLOADS:
                    return DownloadsFragment.newInstance();
                case PLAYLISTS:
                    return PlaylistsFragment.newInstance();
                default:
                    return null;
            }
        }
    }
}
