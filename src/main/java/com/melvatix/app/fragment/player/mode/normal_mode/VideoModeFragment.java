/*
 * Normal-mode player screen: below the actions view it pages between an Up Next tab and, when the
 * video belongs to a series, a More From Series tab. The video comes from the arguments, is set
 * through the base setVideo and is bound to the layout. Both that first set and the later detail
 * fetch re-check whether the series tab is needed. The pager adapter builds the child list
 * fragments lazily and keeps them in fields, so getFirstVideo can ask the up-next list for its
 * head.
 */
package com.melvatix.app.fragment.player.mode.normal_mode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentVideoModeBinding;
import com.melvatix.app.fragment.player.mode.BasePlayerModeFragment;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PlayerVideoActionsView;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.SlidingTabStrip;

public class VideoModeFragment extends BasePlayerModeFragment<FragmentVideoModeBinding> {

    private static final String KEY_VIDEO = ".VideoModeFragment.KEY_VIDEO";

    private PlayerUpNextFragment playerUpNextFragment;
    private MoreFromSeriesFragment moreFromSeriesFragment;
    private FragmentPagerAdapter tabAdapter;
    /**
     * Tab count source for the adapter; it starts false, so only the Up Next tab exists until a
     * video with a series is seen.
     */
    private boolean moreFromSeriesShown = false;

    /**
     * The video from the arguments; the tab fragments are created with its id and series, not with
     * the details fetched later.
     */
    private Video video;

    public static VideoModeFragment newInstance(Video video) {
        VideoModeFragment fragment = new VideoModeFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, video);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    protected FragmentVideoModeBinding onCreateViewBinding(LayoutInflater inflater,
                                                           ViewGroup container,
                                                           Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_mode, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Super must run first so realm, the API and the action listener exist; the pager is set
        // up before setVideo because setupTabs may call tabAdapter.
        super.onViewBindingCreated();
        setupPager();

        video = getArguments().getParcelable(KEY_VIDEO);
        setVideo(video);
    }

    @Override
    protected PlayerVideoActionsView getVideoActionsView() {
        return binding().actionsView;
    }

    private void setupPager() {
        ViewPager viewPager = binding().viewPager;
        SlidingTabLayout tabLayout = binding().slidingTabLayout;

        tabAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Each child is created once and cached, so repeated getItem calls return
                        // the same fragment.
                        if (playerUpNextFragment == null) {
                            playerUpNextFragment = PlayerUpNextFragment.newInstance(video.id());
                        }
                        return playerUpNextFragment;
                    case 1:
                        if (moreFromSeriesFragment == null) {
                            // A null series is passed as 0 through safeUnbox.
                            moreFromSeriesFragment = MoreFromSeriesFragment.newInstance(video.id(), Numbers.safeUnbox(video.series()));
                        }
                        return moreFromSeriesFragment;
                    default:
                        return null;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A restored child fragment is returned here without getItem being called.
                Object item = super.instantiateItem(container, position);
                // Only the up-next field is re-captured, which keeps the fragment that
                // getFirstVideo reads pointed at the one actually in the pager; the series
                // fragment field is not refreshed here.
                if (position == 0) {
                    playerUpNextFragment = (PlayerUpNextFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                // Reads moreFromSeriesShown, so the tab count changes only after setupTabs flips
                // it and calls notifyDataSetChanged.
                return moreFromSeriesShown ? 2 : 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.up_next);
                    case 1:
                        return getString(R.string.tab_more_from_series);
                    default:
                        return "";
                }
            }
        };

        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any tab expands the app bar again.
                binding().appbarLayout.setExpanded(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        tabLayout.setCustomTabView(R.layout.view_tab_indicator_player, R.id.text);
        tabLayout.setDistributeEvenly(false);
        tabLayout.setIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.size_3));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.laser));
        tabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
        tabLayout.setViewPager(viewPager);
    }

    @Nullable
    public Video getFirstVideo() {
        // Null when the up-next tab has not been created yet or its list is empty.
        return playerUpNextFragment != null ? playerUpNextFragment.getFirstVideo() : null;
    }

    @Override
    public void setVideo(Video currentVideo) {
        super.setVideo(currentVideo);
        // Super stores the video first, so setupTabs below reads the new currentVideo.
        binding().setVideo(currentVideo);
        setupTabs();
    }

    @Override
    public void videoDetailsFetched(Video currentVideo) {
        super.videoDetailsFetched(currentVideo);
        binding().setVideo(currentVideo);
        setupTabs();
    }

    private void setupTabs() {
        // A null or zero series means no series tab; e.g. series 12 after series null adds the
        // second tab, while series 12 after 12 changes nothing.
        boolean showMoreFromSeries = Numbers.safeUnbox(currentVideo.series()) != 0;
        if (showMoreFromSeries != moreFromSeriesShown) {
            // The pager goes back to the first page before the count changes, so the selected page
            // is never the second tab that may be removed.
            binding().viewPager.setCurrentItem(0);

            moreFromSeriesShown = showMoreFromSeries;
            tabAdapter.notifyDataSetChanged();

            // Re-attached after notifyDataSetChanged so the tab layout is set up against the new
            // page count.
            binding().slidingTabLayout.setViewPager(binding().viewPager);
        }
    }

}
