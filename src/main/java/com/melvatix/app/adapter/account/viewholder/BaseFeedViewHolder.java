/*
 * Base holder for feed rows; subclasses override applyFeedInfo to fill the row's views from a
 * Feed, while this base version leaves the row untouched.
 */
package com.melvatix.app.adapter.account.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvatix.app.data.model.Feed;
import com.squareup.picasso.Picasso;

public class BaseFeedViewHolder extends RecyclerView.ViewHolder {

    public BaseFeedViewHolder(View itemView) {
        super(itemView);
    }

    public void applyFeedInfo(Feed feed, Picasso picasso, Context context) {
    }
}
