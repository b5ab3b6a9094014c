/*
 * Fills a feed row saying a user rated a video. The title reads notifier, a localized phrase, then
 * the video title, with the notifier coloured laser and the video title bold. The video's image
 * loads with an aluminum placeholder, fitted and center-cropped.
 */
package com.melvatix.app.adapter.account.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.view.font.FontTextView;
import com.squareup.picasso.Picasso;

public class FeedVideoRatedViewHolder extends BaseFeedViewHolder {

    public FeedVideoRatedViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void applyFeedInfo(Feed feed, Picasso picasso, Context context) {
        super.applyFeedInfo(feed, picasso, context);

        FontTextView textTitle = ((FontTextView) itemView.findViewById(R.id.text_title));
        ImageView image = ((ImageView) itemView.findViewById(R.id.image));

        String notifier = feed.notifier().displayName();
        String videoTitle = feed.video().title();

        // Single spaces join the three parts, so the bold range is found from the lengths of the
        // parts before the title.
        SpannableString string = new SpannableString(String.format("%s %s %s", notifier
                , context.getString(R.string.feed_rated)
                , videoTitle));
        //notifier
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laser)), 0, notifier.length(), 0);

        //videoTitle
        int start = notifier.length() + context.getString(R.string.feed_rated).length() + 2;
        // Start skips the notifier, the phrase and two spaces; e.g. "Ann" (3) and a 5-character
        // phrase give 3+5+2=10, and an 8-character title ends at 18, the end of the text.
        int end = start + videoTitle.length();
        string.setSpan(new StyleSpan(Typeface.BOLD) , start, end, 0);

        textTitle.setText(string);

        //image
        Picasso.with(context).load(feed.video().imageUrl())
                .placeholder(R.color.aluminum)
                .fit()
                .centerCrop()
                .into(image);
    }
}
