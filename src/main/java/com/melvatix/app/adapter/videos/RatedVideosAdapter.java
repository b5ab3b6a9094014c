/*
 * Binds rated videos to simple rows whose only action is a click on the whole row, reported with
 * the video and its bind-time position. The ratedByMe flag, fixed at construction, picks whether
 * rows show the user's rating or ratedByRating.
 */
package com.melvatix.app.adapter.videos;

import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutRatedVideoBinding;
import com.squareup.picasso.Picasso;

public class RatedVideosAdapter extends BaseVideosAdapter<LayoutRatedVideoBinding> {

    private boolean ratedByMe;

    public RatedVideosAdapter(Picasso picasso, boolean ratedByMe, BaseVideosAdapter.Listener listener) {
        super(picasso, listener);
        this.ratedByMe = ratedByMe;
    }

    @Override
    public BindingViewHolder<LayoutRatedVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_rated_video).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutRatedVideoBinding> holder, int position) {
        Video video = videos.get(position);
        holder.binding().setVideo(video);
        // A null rating becomes the text "null" through string concatenation.
        holder.binding().setRating("" + (ratedByMe ? video.userRating() : video.ratedByRating()));
        holder.binding().getRoot().setOnClickListener(v -> listener.onVideoClicked(video, position));
    }
}
