/*
 * Shows playlists, each with a download button, where row 0 can hold a separate download playlist
 * set through setDownloadPlaylist. The hasDownloadPlaylist flag records whether that row exists,
 * so later calls replace it instead of inserting another. clear empties the list and resets the
 * flag. Clicks on a row or on its download button go to the Listener with that row's playlist.
 */
package com.melvatix.app.adapter.playlists;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.databinding.LayoutPlaylistBinding;
import com.melvatix.app.view.DownloadButton;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutPlaylistBinding>> {

    public interface Listener {
        void onPlaylistClicked(Playlist playlist);
        void onDownloadClicked(Playlist playlist);
    }

    private Listener listener;
    private List<Playlist> playlists = new ArrayList<>();
    private boolean hasDownloadPlaylist;

    public PlaylistsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutPlaylistBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_playlist).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutPlaylistBinding> holder, int position) {
        // The playlist this holder showed before rebinding; it is read before the next line
        // overwrites it, so determineState can compare the old playlist with the new one.
        Playlist downloadPlaylist = holder.binding().getPlaylist();

        Playlist playlist = playlists.get(position);
        holder.binding().setPlaylist(playlist);

        holder.binding().buttonDownload.setOnClickListener(v -> listener.onDownloadClicked(playlist));
        holder.binding().setDownloadState(DownloadButton.determineState(downloadPlaylist, playlist));
        holder.binding().buttonDownload.setProgressEnabled(false);

        holder.binding().getRoot().setOnClickListener(v -> listener.onPlaylistClicked(playlist));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    /**
     * The first call inserts the row at the top and shifts the rest down by one. Later calls
     * replace that row.
     */
    public void setDownloadPlaylist(Playlist downloadPlaylist) {
        // This flag is the only record that row 0 is the download playlist; clear resets it.
        if (hasDownloadPlaylist) {
            playlists.set(0, downloadPlaylist);
            notifyItemChanged(0);
        } else {
            hasDownloadPlaylist = true;
            playlists.add(0, downloadPlaylist);
            notifyItemInserted(0);
        }
    }

    public void addPlaylists(List<Playlist> playlists) {
        int itemCount = getItemCount();
        this.playlists.addAll(playlists);
        notifyItemRangeInserted(itemCount, playlists.size());
    }

    public void updatePlaylist(Playlist updatedPlaylist) {
        for (int i = 0; i < playlists.size(); i++) {
            // Stops at the first row with that id, which is row 0 when the download playlist
            // shares it; with no match the list is left unchanged.
            if (playlists.get(i).id() == updatedPlaylist.id()) {
                playlists.set(i, updatedPlaylist);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void clear() {
        // The size is taken before clearing so that the removal covers every old row.
        int itemCount = playlists.size();
        playlists.clear();
        hasDownloadPlaylist = false;
        notifyItemRangeRemoved(0, itemCount);
    }
}
