/*
 * Fills a feed row saying a user created a playlist. The title text reads notifier, a localized
 * phrase, then the playlist title, with the notifier coloured laser and the playlist title bold.
 * The playlist image is loaded through Picasso.with(context), fitted and center-cropped into the
 * row's image view. Views are looked up with findViewById on every bind.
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

public class FeedPlaylistCreatedViewHolder extends BaseFeedViewHolder {

    public FeedPlaylistCreatedViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void applyFeedInfo(Feed feed, Picasso picasso, Context context) {
        super.applyFeedInfo(feed, picasso, context);

        FontTextView textTitle = ((FontTextView) itemView.findViewById(R.id.text_title));
        ImageView image = ((ImageView) itemView.findViewById(R.id.image));

        String notifier = feed.notifier().displayName();
        String playlistTitle = feed.playlist().title();

        // Single spaces join the three parts, so each part's offset in the spanned text follows
        // from the lengths before it.
        SpannableString string = new SpannableString(String.format("%s %s %s", notifier
                , context.getString(R.string.feed_created_a_new_playlist)
                , playlistTitle));
        //notifier
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laser)), 0, notifier.length(), 0);

        //playlistTitle
        int start = notifier.length() + context.getString(R.string.feed_created_a_new_playlist).length() + 2;
        // The title starts after the notifier, the phrase and the two separating spaces; e.g.
        // notifier "Ann" (3) and a 21-character phrase give start 3+21+2=26, and a 5-character
        // title ends at 31.
        int end = start + playlistTitle.length();
        string.setSpan(new StyleSpan(Typeface.BOLD) , start, end, 0);

        textTitle.setText(string);


        //image
        Picasso.with(context).load(feed.playlist().imageUrl())
                .fit()
                .centerCrop()
                .into(image);

    }
}
