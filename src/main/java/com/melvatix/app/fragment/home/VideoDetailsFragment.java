/*
 * Shows the details of one video taken from the fragment arguments: the current video, a count and
 * a list whose emptiness picks between single-video mode and series mode. onViewBindingCreated
 * reads the arguments and binds them into the layout. In single-video mode it also checks the
 * downloaded state, builds a tab pager and adds a second tab when the video belongs to a series.
 * The like button swaps the button row for a rating view, and the rating view's close action swaps
 * it back. The download button either offers removal or starts an add task, and the injected Realm
 * is closed when the view is destroyed.
 */
package com.melvatix.app.fragment.home;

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
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentVideoDetailsBinding;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.fragment.player.mode.normal_mode.MoreFromSeriesFragment;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.RatingView;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.SlidingTabStrip;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

public class VideoDetailsFragment extends BaseFragment<FragmentVideoDetailsBinding> {

    /**
     * Argument keys written by newInstance and read back in onViewBindingCreated; both sides must
     * use the same constant.
     */
    public static final String KEY_VIDEOS = "key_videos";
    public static final String KEY_CURRENT_VIDEO = "key_current_video";
    public static final String KEY_VIDEOS_NUMBER = "key_videos_number";

    static final int[] $SwitchMap$com$melvatix$app$fragment$home$VideoDetailsFragment$Tabs = new int[VideoDetailsFragment.Tabs.values().length];

    @Inject
    Picasso picasso;
    @Inject
    ScreenUtils screenUtils;
    @Inject
    Realm realm;

    private FragmentPagerAdapter tabAdapter;
    /**
     * Only the list's size is read here, to decide series mode.
     */
    private ArrayList<Video> videos;

    private Video currentVideo;

    /**
     * True when the argument list is non-empty; it then skips the downloaded check, pager, tabs
     * and download action.
     */
    private boolean isSeriesTypePlaying = false;
    private int videosCount;
    /**
     * Stays 1 in this fragment and is only pushed into the binding.
     */
    private int numberOfCurrentVideoPlaying = 1;

    /**
     * Drives the pager count (false gives 1 page, true gives 2) and is only changed by setupTabs.
     */
    private boolean moreFromSeriesShown = false;
    /**
     * Kept by the pager adapter when getItem returns a MoreFromSeriesFragment.
     */
    private MoreFromSeriesFragment moreFromSeriesFragment;

    /**
     * Constant order is page order: the adapter indexes values() by pager position, so UP_NEXT is
     * page 0 and MORE_FROM_SERIES is page 1, which exists only when the count is 2.
     */
    enum Tabs {

        UP_NEXT(R.string.up_next),
        MORE_FROM_SERIES(R.string.tab_more_from_series);

        @StringRes
        private int title;

        Tabs(@StringRes int title) {
            this.title = title;
        }

        @StringRes
        public int getTitle() {
            return title;
        }

        public Fragment getFragment() {
            return null;
        }
    }

    /**
     * Packs everything into the argument Bundle, so the values are kept when the framework
     * re-creates the fragment.
     */
    public static VideoDetailsFragment newInstance(ArrayList<Video> videos, Video currentVideo, int videosCount) {
        VideoDetailsFragment fragment = new VideoDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_VIDEOS, videos);
        args.putParcelable(KEY_CURRENT_VIDEO, currentVideo);
        args.putInt(KEY_VIDEOS_NUMBER, videosCount);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentVideoDetailsBinding onCreateViewBinding(LayoutInflater inflater,
                                                              ViewGroup container,
                                                              Bundle savedInstanceState) {
        // Fills picasso, screenUtils and realm through the fragment component; the realm queries
        // in onViewBindingCreated and downloadVideo need it set.
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_details, container, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("VideoDetails").build();
    }

    @Override
    protected void onViewBindingCreated() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent.
            videosCount = bundle.getInt(KEY_VIDEOS_NUMBER);
            videos = bundle.getParcelableArrayList(KEY_VIDEOS);
            currentVideo = bundle.getParcelable(KEY_CURRENT_VIDEO);
            // An empty list means single-video mode, for example a list of 0 items gives false and
            // a list of 3 gives true.
            isSeriesTypePlaying = videos.size() > 0;
        }

        binding().setVideoCount(videosCount);
        binding().setVideo(currentVideo);
        binding().setNumberOfCurrentVideoPlaying(numberOfCurrentVideoPlaying);
        binding().setIsSeriesTypePlaying(isSeriesTypePlaying);

        if (!isSeriesTypePlaying) {
            // The downloaded check runs only outside series mode, so isDownloaded stays unbound
            // there.
            binding().setIsDownloaded(VideoDb.isVideoDownloaded(realm, currentVideo.id()));
            setupPager();
        }

        setupRatingBar();
        setupButtons();
        // A null user rating is treated as 0, which shows the black like icon and empty text.
        setupUserRating(currentVideo.userRating() != null ? currentVideo.userRating() : 0);

        // Runs after setupPager has created tabAdapter, which setupTabs calls notifyDataSetChanged
        // on.
        if (!isSeriesTypePlaying) setupTabs();
    }

    private void setupRatingBar() {
        // A rating change updates the like icon and text at once, and close restores the button
        // row.
        binding().viewRating.setListener(new RatingView.Listener() {
            @Override
            public void onRatingChanged(int rating) {
                setupUserRating(rating);
            }

            @Override
            public void onCloseClicked() {
                switchToLayoutButtons();
            }
        });
    }

    private void switchToLayoutButtons() {
        binding().layoutButtons.setVisibility(View.VISIBLE);
        binding().viewRating.setVisibility(View.GONE);
    }

    private void setupPager() {
        final ViewPager viewPager = binding().viewPager;
        final SlidingTabLayout slidingTabLayout = binding().slidingTabLayout;

        // Uses the child fragment manager so the pages are owned by this fragment rather than its
        // activity.
        tabAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                final Fragment fragment = Tabs.values()[position].getFragment();
                if (fragment instanceof MoreFromSeriesFragment) {
                    moreFromSeriesFragment = (MoreFromSeriesFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return moreFromSeriesShown ? 2 : 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(Tabs.values()[position].getTitle());
            }
        };
        viewPager.setAdapter(tabAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Re-expands the app bar on every page switch so the header is visible again.
                binding().appbarLayout.setExpanded(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        slidingTabLayout.setCustomTabView(R.layout.view_tab_indicator_player, R.id.text);
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.size_3));
        slidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.laser));
        slidingTabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
        // setupTabs calls setViewPager again after the page count changes so the strip matches the
        // new count.
        slidingTabLayout.setViewPager(viewPager);

    }

    private void setupTabs() {
        // A video with a series wants 2 tabs; with moreFromSeriesShown false, the branch runs,
        // page 0 is selected and the count becomes 2, while equal values change nothing.
        final boolean platformMoreFromSeriesShown = currentVideo.series() != null;
        if (platformMoreFromSeriesShown != moreFromSeriesShown) {
            // Selecting page 0 before shrinking keeps the current page valid when going from 2
            // pages to 1.
            binding().viewPager.setCurrentItem(0);
            moreFromSeriesShown = platformMoreFromSeriesShown;
            tabAdapter.notifyDataSetChanged();
            binding().slidingTabLayout.setViewPager(binding().viewPager);
        }
    }

    /**
     * 0 means no rating: a rating of 4 shows "4" with vector_like, while 0 shows "" with
     * vector_like_black.
     */
    private void setupUserRating(int rating) {
        binding().viewRating.setRating(rating, false);

        if (rating != 0) {
            binding().buttonLike.setImageResource(R.drawable.vector_like);
            binding().textUserRating.setText(Integer.toString(rating));
        } else {
            binding().buttonLike.setImageResource(R.drawable.vector_like_black);
            binding().textUserRating.setText("");
        }
    }

    private void setupButtons() {
        // Reverse of switchToLayoutButtons; both clicks are debounced to ignore rapid repeats.
        binding().buttonLike.setOnClickListener(DebouncingOnClickListener.with(v -> {
            binding().layoutButtons.setVisibility(View.GONE);
            binding().viewRating.setVisibility(View.VISIBLE);
        }));
        binding().buttonDownload.setOnClickListener(DebouncingOnClickListener.with(v -> {
            // In series mode the download click does nothing.
            if (!isSeriesTypePlaying) {
                downloadVideo();
            }
        }));
    }

    private void downloadVideo() {
        // The store is queried on each click instead of reading the bound flag, so the choice
        // reflects the current downloaded state.
        if (VideoDb.isVideoDownloaded(realm, currentVideo.id())) {
            RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(currentVideo);
            fragment.show(getChildFragmentManager(), fragment.getTag());
        } else {
            new AddToDownloadsTask(getContext(), currentVideo).start();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the injected Realm once, guarding against null or an already closed instance;
        // realm queries after this point would fail.
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroyView();
    }
}
