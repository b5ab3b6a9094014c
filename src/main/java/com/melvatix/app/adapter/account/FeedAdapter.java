/*
 * Renders a growing feed in which each entry's FeedType chooses the row layout and view-holder
 * class. getItemViewType returns the type's enum ordinal, onCreateViewHolder maps that ordinal
 * back through FeedType.values(), and binding is delegated to the holder's applyFeedInfo with the
 * shared Picasso and context. addFeeds appends entries and notifies only the inserted range.
 */
package com.melvatix.app.adapter.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.account.viewholder.BaseFeedViewHolder;
import com.melvatix.app.adapter.account.viewholder.FeedPlaylistCreatedViewHolder;
import com.melvatix.app.adapter.account.viewholder.FeedPlaylistRatedViewHolder;
import com.melvatix.app.adapter.account.viewholder.FeedUserFollowYouViewHolder;
import com.melvatix.app.adapter.account.viewholder.FeedUserUnfollowYouViewHolder;
import com.melvatix.app.adapter.account.viewholder.FeedVideoRatedViewHolder;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.data.model.enums.FeedType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<BaseFeedViewHolder> {

    /**
     * Protected, so subclasses can use the same image loader and list.
     */
    protected final Picasso picasso;
    protected List<Feed> feedList = new ArrayList<>();
    private Context context;

    public FeedAdapter(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    @Override public BaseFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseFeedViewHolder baseFeedViewHolder = null;
        View view;
        // This works because view types only come from getItemViewType as ordinals; the round trip
        // stays consistent even if the enum is reordered.
        FeedType feedType = FeedType.values()[viewType];
        // PLAYLIST_CREATE and POST_LOVE have their own layouts. Every other case shares
        // feed_image_plus_title, with a holder chosen per type. A FeedType that has no case here
        // leaves the holder null.
        switch (feedType) {

            case FOLLOW:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
            case PLAYLIST_CREATE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_playlist_created, parent, false);
                baseFeedViewHolder = new FeedPlaylistCreatedViewHolder(view);
                break;
            case PLAYLIST_LOVE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedPlaylistRatedViewHolder(view);
                break;
            case UNFOLLOW:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserUnfollowYouViewHolder(view);
                break;
            case PLAYLIST_POST_CREATE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
            case POST_LOVE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_video_rated, parent, false);
                baseFeedViewHolder = new FeedVideoRatedViewHolder(view);
                break;
            case COMMENT_CREATE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
            case PLAYLIST_UNLOVE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
            case POST_CREATE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
            case CUSTOM:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_image_plus_title, parent, false);
                baseFeedViewHolder = new FeedUserFollowYouViewHolder(view);
                break;
        }

        return baseFeedViewHolder;
    }

    @Override public int getItemViewType(int position) {
        Feed feed = feedList.get(position);

        // feed.type() must not be null, or this call throws.
        return feed.type().ordinal();
    }

    @Override public void onBindViewHolder(BaseFeedViewHolder holder, int position) {
        Feed feed = feedList.get(position);
        // When a null holder arrives, binding is skipped.
        if (holder != null) {
            holder.applyFeedInfo(feed, picasso, context);
        }
    }

    @Override public int getItemCount() {
        return feedList.size();
    }

    public void addFeeds(List<Feed> feeds) {
        // With 10 items, adding 5 notifies an insertion starting at 10 with a count of 5, so
        // existing rows are not rebound.
        int insertionStart = getItemCount();
        feedList.addAll(feeds);

        notifyItemRangeInserted(insertionStart, feeds.size());
    }

}
