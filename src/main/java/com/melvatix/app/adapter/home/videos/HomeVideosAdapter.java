/*
 * Shows home videos in a RecyclerView with an optional featured carousel as row 0. Row 0 is a
 * FeaturedVideosHolder whenever featuredVideos is non-empty; every other row is a HomeVideoHolder,
 * and in that case each such row's index is shifted down by one. setVideos diffs against the
 * current list, addVideos appends, setFeaturedVideos inserts, rebinds or removes row 0, and clear
 * empties both lists. The three recycling callbacks stop the carousel's auto-paging when its row
 * is recycled, detached or fails to recycle.
 */
package com.melvatix.app.adapter.home.videos;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.holder.FeaturedVideosHolder;
import com.melvatix.app.adapter.home.videos.holder.HomeVideoHolder;
import com.melvatix.app.data.model.Video;

import java.util.ArrayList;
import java.util.List;

public class HomeVideosAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<Video> videos = new ArrayList<>();
    private List<Video> featuredVideos = new ArrayList<>();
    private OnVideoListener videoListener;

    public HomeVideosAdapter(OnVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FeaturedVideosHolder.VIEW_TYPE) {
            return new FeaturedVideosHolder(parent, videoListener);
        }

        return new HomeVideoHolder(parent, videoListener);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (getItemViewType(position) == FeaturedVideosHolder.VIEW_TYPE) {
            FeaturedVideosHolder featuredHolder = (FeaturedVideosHolder) holder;
            featuredHolder.onBind(featuredVideos);
        } else {
            HomeVideoHolder homeVideoHolder = (HomeVideoHolder) holder;
            homeVideoHolder.onBind(getVideo(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && !featuredVideos.isEmpty()) {
            return FeaturedVideosHolder.VIEW_TYPE;
        }
        return HomeVideoHolder.VIEW_TYPE;
    }

    /**
     * Example: with featured videos and 10 regular ones there are 11 rows, and row 3 maps to
     * videos index 2; without featured videos the index equals the row.
     */
    private Video getVideo(int position) {
        position -= !featuredVideos.isEmpty() ? 1 : 0;
        return videos.get(position);
    }

    @Override
    public int getItemCount() {
        return videos.size() + (!featuredVideos.isEmpty() ? 1 : 0);
    }

    public void setVideos(List<Video> videos) {
        // The callback gets the old list before the field is replaced, and the diff is dispatched
        // only afterwards, so the notifications see the new item count.
        VideosDiffUtilCallback diffUtilCallback = new VideosDiffUtilCallback(this.videos, videos);
        this.videos = videos;

        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setFeaturedVideos(List<Video> videos) {
        // True when a featured row was already shown, so row 0 is rebound in place, or removed
        // when no featured videos are left. Otherwise a new row 0 is inserted if there are any.
        boolean featuredAdded = !featuredVideos.isEmpty();
        this.featuredVideos = videos;

        if (featuredAdded && videos.isEmpty()) {
            notifyItemRemoved(0);
        } else if (featuredAdded) {
            notifyItemChanged(0);
        } else if (!videos.isEmpty()) {
            notifyItemInserted(0);
        }
    }

    public void addVideos(List<Video> videos) {
        // The start is read before appending so the new range begins right after the current last
        // row, featured row included.
        int start = getItemCount();
        // Appends into the current list object, which after setVideos is the list the caller
        // passed.
        this.videos.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    public void clear() {
        // The count is read before clearing because getItemCount returns 0 afterwards.
        int count = getItemCount();
        videos.clear();
        featuredVideos.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Stops the carousel's delayed page flips so they don't keep running for a row that is no
        // longer shown.
        if (holder instanceof FeaturedVideosHolder) {
            ((FeaturedVideosHolder) holder).stopHandler();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        if (holder instanceof FeaturedVideosHolder) {
            ((FeaturedVideosHolder) holder).stopHandler();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(BindingViewHolder holder) {
        if (holder instanceof FeaturedVideosHolder) {
            ((FeaturedVideosHolder) holder).stopHandler();
        }
        return super.onFailedToRecycleView(holder);
    }

    public interface OnVideoListener {
        void onVideoClicked(Video video);

        boolean onVideoLongClicked(Video video, View view);
    }
}
