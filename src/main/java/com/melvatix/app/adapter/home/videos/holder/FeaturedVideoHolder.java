/*
 * Binds a list of featured videos into the pager of the featured-videos layout and builds one
 * HomeVideoHolder per page when the pager asks for it. The pager adapter is replaced on each
 * onBind and reads the list passed to that call. Clicks on a page reach the same OnVideoListener
 * given to this holder.
 */
package com.melvatix.app.adapter.home.videos.holder;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutHomeFeaturedVideosBinding;

import java.util.List;

public class FeaturedVideoHolder extends BindingViewHolder<LayoutHomeFeaturedVideosBinding> {

    public static final int VIEW_TYPE = 0;
    HomeVideosAdapter.OnVideoListener videoListener;
    private List<Video> videoList;
    private LayoutInflater layoutInflater;

    public FeaturedVideoHolder(ViewGroup container, HomeVideosAdapter.OnVideoListener videoListener) {
        super(DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
            R.layout.layout_home_featured_videos, container, false));
        this.videoListener = videoListener;
    }

    public void onBind(List<Video> videos) {
        // Stored on the holder; the pager adapter below reads the list parameter instead.
        this.videoList = videos;

        layoutInflater =
            LayoutInflater.from(binding().featuredPager.getContext());

        binding().featuredPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return false;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                HomeVideoHolder videoHolder = new HomeVideoHolder(container, videoListener);
                videoHolder.onBind(videos.get(position));
                return videoHolder;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            // POSITION_NONE makes the pager treat every existing page as gone whenever the data
            // set changes, so the pages are rebuilt.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }
}
