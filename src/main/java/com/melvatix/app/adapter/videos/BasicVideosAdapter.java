/*
 * Shows a plain list of videos with the layout_basic_video row layout. It offers the same append,
 * read and clear operations as BaseVideosAdapter but no updates by id. A row click reports only
 * its position, so the receiver looks the video up itself, for example through getVideos.
 */
package com.melvatix.app.adapter.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutBasicVideoBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BasicVideosAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutBasicVideoBinding>> {
    protected final Picasso picasso;
    protected Listener listener;

    protected List<Video> videos = new ArrayList<>();

    public BasicVideosAdapter(Picasso picasso, Listener listener) {
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Notifies with the argument's size, which shadows the field, starting at the old row count.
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

    @Override
    public BindingViewHolder<LayoutBasicVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_basic_video)
                .inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutBasicVideoBinding> holder, int position) {
        // Each bind sets the video on the binding, attaches a click handler for this position and
        // forces the title layout visible.
        final Video video = videos.get(position);

        holder.binding().setVideo(video);

        holder.binding().getRoot().setOnClickListener(v -> listener.onVideoClicked(position));
        holder.binding().layoutTitle.setVisibility(View.VISIBLE);
    }


    /**
     * Receives the adapter position captured when the row was last bound.
     */
    public interface Listener {
        void onVideoClicked(int position);
    }

}
