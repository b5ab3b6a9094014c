/*
 * Binds videos to rows of the rated-and-watched list, each showing the user's own rating when
 * there is one. Every button sends the shared listener the video and its bind-time position. The
 * more and less buttons swap a title panel and a "more" panel through crossFade. Binding puts the
 * title panel back only for a new holder or one that now shows a different video id.
 */
package com.melvatix.app.adapter.videos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutRatedWatchedVideoBinding;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.DownloadButton;
import com.squareup.picasso.Picasso;

public class RatedAndWatchedVideosAdapter extends BaseVideosAdapter<LayoutRatedWatchedVideoBinding> {

    /**
     * Kept only to read the enable_up_next boolean resource on every bind.
     */
    private Context context;

    public RatedAndWatchedVideosAdapter(Context context, Picasso picasso, BaseVideosAdapter.Listener listener) {
        super(picasso, listener);

        this.context = context;
    }

    @Override
    public BindingViewHolder<LayoutRatedWatchedVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_rated_watched_video).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutRatedWatchedVideoBinding> holder, int position) {
        // Video previously bound to this holder, used to detect whether the holder is being reused for another video
        Video oldVideo = holder.binding().getVideo();
        Video video = videos.get(position);
        holder.binding().setVideo(video);
        holder.binding().textRating.setVisibility(video.userRating() == null ? View.GONE : View.VISIBLE);
        // Concatenating with "" turns a null userRating into the text "null"; the line above hides
        // textRating in that case.
        holder.binding().setRating("" + video.userRating());
        holder.binding().getRoot().setOnClickListener(v -> listener.onVideoClicked(video, position));
        holder.binding().buttonMore.setOnClickListener(v -> crossFade(holder.binding().layoutMore, holder.binding().layoutTitle));
        holder.binding().buttonDownload.setOnClickListener(v -> listener.onDownloadClicked(video));
        holder.binding().buttonUpNext.setOnClickListener(DebouncingOnClickListener.with(v -> {
            listener.onUpNextClicked(video, position);
        }));
        holder.binding().buttonAddToPlaylist.setOnClickListener(v -> listener.onAddToPlaylistClicked(video, position));
        holder.binding().buttonLess.setOnClickListener(v -> crossFade(holder.binding().layoutTitle, holder.binding().layoutMore));
        // DownloadButton.determineState receives both the video previously bound to this holder
        // and the current one.
        holder.binding().setDownloadState(DownloadButton.determineState(oldVideo, video));
        holder.binding().setDownloadProgress(video.downloadProgress());
        holder.binding().setUpNextEnabled(context.getResources().getBoolean(R.bool.enable_up_next));

        // Comparing ids leaves the panels as they are when the same video is rebound, e.g. for new
        // download progress. A new or different video stops running fades, shows the title panel
        // opaque and hides the more panel.
        if (oldVideo == null || oldVideo.id() != video.id()) {
            holder.binding().layoutTitle.animate().cancel();
            holder.binding().layoutMore.animate().cancel();
            holder.binding().layoutTitle.setAlpha(1);
            holder.binding().layoutTitle.setVisibility(View.VISIBLE);
            holder.binding().layoutMore.setAlpha(0);
            holder.binding().layoutMore.setVisibility(View.GONE);
        }
    }

    /**
     * Fades inView from alpha 0 to 1 while outView fades to 0 and becomes GONE when done, both
     * over 200 ms; buttonMore passes layoutMore in and layoutTitle out.
     */
    private void crossFade(View inView, View outView) {
        // Cancelling both first stops a fade left running by a quick earlier tap from finishing
        // against this one.
        inView.animate().cancel();
        outView.animate().cancel();

        outView.animate()
                .alpha(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        outView.setVisibility(View.GONE);
                    }
                })
                .start();

        inView.setVisibility(View.VISIBLE);
        inView.setAlpha(0);
        // A view's animator keeps its listener across animations, so clearing it stops the GONE
        // handler from this view's last fade-out from hiding it after this fade-in.
        inView.animate().alpha(1).setDuration(200).setListener(null).start();
    }
}
