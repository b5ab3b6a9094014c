/*
 * Fills a feed row saying a user rated a playlist. The title reads notifier, a localized rating
 * phrase, the playlist title and a localized word for playlist, with the notifier coloured laser
 * and only the playlist title bold. The image shows the notifier's photo, not the playlist's, and
 * is cleared when that photo URL is empty or null.
 */
package com.melvatix.app.adapter.account.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.view.font.FontTextView;
import com.squareup.picasso.Picasso;

public class FeedPlaylistRatedViewHolder extends BaseFeedViewHolder {

    public FeedPlaylistRatedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void applyFeedInfo(Feed feed, Picasso picasso, Context context) {
        super.applyFeedInfo(feed, picasso, context);

        FontTextView textTitle = ((FontTextView) itemView.findViewById(R.id.text_title));
        ImageView image = ((ImageView) itemView.findViewById(R.id.image));

        String notifier = feed.notifier().displayName();
        String playlistTitle = feed.playlist().title();

        // Four parts joined by single spaces; the trailing playlist word comes after the title and
        // gets no span.
        SpannableString string = new SpannableString(String.format("%s %s %s %s", notifier
                , context.getString(R.string.feed_rated_playlist)
                , playlistTitle
                , context.getString(R.string.playlist)));
        //notifier
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laser)), 0, notifier.length(), 0);

        //playlistTitle
        int start = notifier.length() + context.getString(R.string.feed_rated_playlist).length() + 2;
        // Start skips the notifier, the rating phrase and two spaces; with "Ann" (3) and a
        // 6-character phrase, start is 3+6+2=11 and a 4-character title ends at 15, leaving the
        // trailing word plain.
        int end = start + playlistTitle.length();
        string.setSpan(new StyleSpan(Typeface.BOLD) , start, end, 0);

        textTitle.setText(string);

        //image
        if (!TextUtils.isEmpty(feed.notifier().photoUrl())) {
            // With an empty or null photo URL no load is started and the image view is cleared;
            // otherwise the aluminum colour shows until the photo arrives.
            Picasso.with(context).load(feed.notifier().photoUrl())
                    .placeholder(R.color.aluminum)
                    .fit()
                    .centerCrop()
                    .into(image);
        } else {
            // Cancelling first keeps an earlier load for this recycled view from filling the image
            // after it has been cleared.
            Picasso.with(context).cancelRequest(image);
            image.setImageDrawable(null);
        }
    }
}
