/*
 * Runs the featured-video carousel: a pager with a virtually endless page count that maps each
 * page to a video by modulo and flips to the next page every five seconds. onBind installs the
 * pager adapter, starts near the middle of the page range on the first video, and arms the
 * Handler. pageCycleRunnable advances one page, and the page-change listener re-arms the timer
 * whenever scrolling settles, so the cycle continues after both automatic and user swipes.
 * HomeVideosAdapter calls stopHandler when the row is recycled or detached.
 */
package com.melvatix.app.adapter.home.videos.holder;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutHomeFeaturedVideosBinding;

import java.util.List;

public class FeaturedVideosHolder extends BindingViewHolder<LayoutHomeFeaturedVideosBinding> {
    public static final int VIEW_TYPE = 0;
    /**
     * Delay in milliseconds between automatic page flips.
     */
    private static final long AUTOPAGE_DURATION = 5000;
    HomeVideosAdapter.OnVideoListener videoListener;
    private Runnable pageCycleRunnable = () -> {
        if (binding() == null || binding().featuredPager == null
                || binding().featuredPager.getAdapter() == null) {
            return;
        }
        int pos = binding().featuredPager.getCurrentItem();
        // Wraps to 0 once the next page would reach Integer.MAX_VALUE, the pager's page count.
        pos = (pos + 1) % Integer.MAX_VALUE;
        binding().featuredPager.setCurrentItem(pos, true);
    };
    private Handler handler;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public FeaturedVideosHolder(ViewGroup container, HomeVideosAdapter.OnVideoListener videoListener) {
        super(DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.layout_home_featured_videos, container, false));
        this.videoListener = videoListener;
        // Created without a Looper argument, so it posts to the thread that built the holder.
        handler = new Handler();
    }

    public void onBind(List<Video> videos) {
        // Clears any pending flip from an earlier bind before the adapter and list are swapped.
        stopHandler();

        binding().featuredPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                HomeVideoHolder videoHolder = new HomeVideoHolder(container, videoListener);
                // Page p shows video p mod size, so with 4 videos, page 1073741825 shows the
                // second video.
                videoHolder.onBind(videos.get(position % videos.size()));
                videoHolder.binding().root.setTag(position);
                // The page view is added here and returned as the page key, which isViewFromObject
                // compares by identity.
                container.addView(videoHolder.binding().root, 0);
                return videoHolder.binding().root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (object instanceof View) {
                    container.removeView((View) object);
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });

        // The indicator gets the real video count, not the pager's page count.
        binding().featuredPagerIndicator.setViewPager(binding().featuredPager, videos.size());
        // Start near the middle of the virtually endless page range so paging works both ways
        int middle = (Integer.MAX_VALUE / 2);
        // Rounds middle up to a multiple of size, so the pager opens on the first video.
        int remaining = middle % videos.size();

        // Example with 4 videos: middle is 1073741823 and the remainder is 3, so 1 is added and
        // the pager opens on page 1073741824, which maps to the first video. videos must not be
        // empty because its size is the divisor; the adapter only binds this holder when featured
        // videos exist.
        if (remaining != 0) {
            middle += videos.size() - remaining;
        }

        binding().featuredPager.setCurrentItem(middle, false);
        // Removing the previous listener keeps rebinds from stacking listeners that would each
        // re-arm the timer.
        if (pageChangeListener != null) {
            binding().featuredPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll, user or automatic, cancels the pending flip; a new one is posted
                // only when scrolling has settled and there is more than one video to cycle.
                stopHandler();
                if (state == ViewPager.SCROLL_STATE_IDLE && videos.size() > 1) {
                    startHandler();
                }
            }
        };
        binding().featuredPager.addOnPageChangeListener(pageChangeListener);

        // A single video never auto-pages.
        if (videos.size() > 1) {
            startHandler();
        }
    }

    public void startHandler() {
        if (handler != null) {
            // Posts one flip; the runnable does not repost itself, and the listener's idle
            // callback arms the next one.
            handler.postDelayed(pageCycleRunnable, AUTOPAGE_DURATION);
        }
    }

    public void stopHandler() {
        if (handler != null) {
            // A null token removes every pending callback and message on this holder's own
            // Handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
