/*
 * Keeps an ordered in-memory list of Video rows for a RecyclerView and reports every change
 * through the matching notify call, so rows animate and rebind. Subclasses supply the view holder
 * type and how each row is bound. Callers add pages with addVideos, refresh one video by id with
 * updateVideo or updateOrAddVideo, and empty the list with clear. Row actions go out through the
 * Listener passed to the constructor.
 */
package com.melvatix.app.adapter.videos;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideosAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {
    protected final Picasso picasso;
    protected Listener listener;

    /**
     * Backing list; an index in it is the adapter position of that row.
     */
    protected List<Video> videos = new ArrayList<>();

    public BaseVideosAdapter(Picasso picasso, Listener listener) {
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Appends after the current last row and notifies with the size of the argument, which shadows
     * the field. For example, 10 rows plus 5 videos inserts positions 10 to 14. Duplicates are not
     * filtered, and a null list makes addAll throw.
     */
    public void addVideos(List<Video> videos) {
        int startPosition = getItemCount();
        this.videos.addAll(videos);
        notifyItemRangeInserted(startPosition, videos.size());
    }

    /**
     * Returns the live list, so changes made through it are not reported to the RecyclerView.
     */
    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Replaces the first video with a matching id and rebinds that row; nothing happens when no id
     * matches. With keepDownloadStatus, the stored video is kept and only its download progress,
     * downloaded and downloading values are taken from the update.
     */
    public void updateVideo(Video updatedVideo, boolean keepDownloadStatus) {
        //update correct video with updated object
        for (int i = 0; i < videos.size(); i++) {
            Video video = videos.get(i);
            if (video.id() == updatedVideo.id()) {
                if (keepDownloadStatus) {
                    Video.Builder updatedVideoBuilder = video.toBuilder();
                    updatedVideoBuilder.downloadProgress(updatedVideo.downloadProgress());
                    updatedVideoBuilder.downloaded(updatedVideo.downloaded());
                    updatedVideoBuilder.downloading(updatedVideo.downloading());
                    videos.set(i, updatedVideoBuilder.build());
                } else {
                    videos.set(i, updatedVideo);
                }
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Same replacement as updateVideo, but a video with no matching id is appended as the new last
     * row.
     */
    public void updateOrAddVideo(Video updatedVideo, boolean keepDownloadStatus) {
        boolean videoWasUpdated = false;
        //update correct video with updated object
        for (int i = 0; i < videos.size(); i++) {
            Video video = videos.get(i);
            if (video.id() == updatedVideo.id()) {
                videoWasUpdated = true;
                if (keepDownloadStatus) {
                    Video.Builder updatedVideoBuilder = video.toBuilder();
                    updatedVideoBuilder.downloadProgress(updatedVideo.downloadProgress());
                    updatedVideoBuilder.downloaded(updatedVideo.downloaded());
                    updatedVideoBuilder.downloading(updatedVideo.downloading());
                    videos.set(i, updatedVideoBuilder.build());
                } else {
                    videos.set(i, updatedVideo);
                }
                notifyItemChanged(i);
                break;
            }
        }

        if (!videoWasUpdated) {
            videos.add(updatedVideo);
            notifyItemInserted(videos.size() - 1);
        }
    }

    /**
     * Returns null for positions outside the list, such as -1 or the list size.
     */
    @Nullable
    public Video getVideo(int position) {
        if (position > -1 && position < videos.size()) {
            return videos.get(position);
        }
        return null;
    }

    public void clear() {
        // The count is read before clearing, because the removal notification needs the number of
        // rows that were there.
        int itemCount = videos.size();
        videos.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    /**
     * Row actions raised by subclasses; positions are the adapter positions captured when the row
     * was bound.
     */
    public interface Listener {

        void onVideoClicked(Video video, int position);

        void onUpNextClicked(Video video, int position);

        void onDownloadClicked(Video video);

        void onAddToPlaylistClicked(Video video, int position);

    }

}
