/*
 * Fills a feed row saying a user unfollowed you: the title is the notifier's display name,
 * coloured laser, followed by a localized phrase, and the image loads the notifier's photo with an
 * aluminum placeholder, fitted and center-cropped.
 */
package com.melvatix.app.adapter.account.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.view.font.FontTextView;
import com.squareup.picasso.Picasso;

public class FeedUserUnfollowYouViewHolder extends BaseFeedViewHolder {

    public FeedUserUnfollowYouViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void applyFeedInfo(Feed feed, Picasso picasso, Context context) {
        super.applyFeedInfo(feed, picasso, context);

        FontTextView textTitle = ((FontTextView) itemView.findViewById(R.id.text_title));
        ImageView image = ((ImageView) itemView.findViewById(R.id.image));

        String notifier = feed.notifier().displayName();

        // Only the name needs a span, from offset 0 to its length; the space and phrase after it
        // stay unstyled.
        SpannableString string = new SpannableString(String.format("%s %s", notifier
                , context.getString(R.string.feed_unfollowed_you)));
        //notifier
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laser)), 0, notifier.length(), 0);
        textTitle.setText(string);


        //image
        Picasso.with(context).load(feed.notifier().photoUrl())
                .placeholder(R.color.aluminum)
                .fit()
                .centerCrop()
                .into(image);
    }
}
