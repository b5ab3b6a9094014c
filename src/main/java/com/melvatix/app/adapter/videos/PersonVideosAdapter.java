/*
 * Shows videos with the layout_person_video row layout and keeps them in its own list, with
 * append, read and clear operations that notify the RecyclerView. Unlike BasicVideosAdapter, a row
 * click hands the Video object itself to the Listener, so the receiver needs no position lookup.
 */
package com.melvatix.app.adapter.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutPersonVideoBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PersonVideosAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutPersonVideoBinding>> {
    protected final Picasso picasso;
    protected Listener listener;

    protected List<Video> videos = new ArrayList<>();

    public PersonVideosAdapter(Picasso picasso, Listener listener) {
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutPersonVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_person_video)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutPersonVideoBinding> holder, int position) {
        final Video video = videos.get(position);

        holder.binding().setVideo(video);

        // The video is captured at bind time, so a click reports the video this row shows.
        holder.binding().getRoot().setOnClickListener(v -> listener.onVideoClicked(video));
        holder.binding().layoutTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Notifies with the argument's size, which shadows the field; appending 3 videos to 7 rows
     * inserts positions 7 to 9.
     */
    public void addVideos(List<Video> videos) {
        int startPosition = getItemCount();
        this.videos.addAll(videos);
        notifyItemRangeInserted(startPosition, videos.size());
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void clear() {
        int itemCount = videos.size();
        videos.clear();
        notifyItemRangeRemoved(0, itemCount);
    }


    /**
     * Receives the clicked row's video directly.
     */
    public interface Listener {
        void onVideoClicked(Video video);
    }

}
