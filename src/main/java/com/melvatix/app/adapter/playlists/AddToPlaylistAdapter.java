/*
 * Lists playlists as text rows to pick from; tapping a row's title passes that playlist to the
 * Listener given at construction. addPlaylists only appends.
 */
package com.melvatix.app.adapter.playlists;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.databinding.LayoutPickerValueBinding;

import java.util.ArrayList;
import java.util.List;

public class AddToPlaylistAdapter extends RecyclerView.Adapter<BindingViewHolder<LayoutPickerValueBinding>> {

    public interface Listener {
        void onPlaylistClicked(Playlist playlist);
    }

    private Listener listener;
    private List<Playlist> playlists = new ArrayList<>();

    public AddToPlaylistAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutPickerValueBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_picker_value).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutPickerValueBinding> holder, int position) {
        Playlist playlist = playlists.get(position);
        holder.binding().setText(playlist.title());

        // Only the title view takes clicks, and it passes the playlist captured for this position.
        holder.binding().textTitle.setOnClickListener(v -> listener.onPlaylistClicked(playlist));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public void addPlaylists(List<Playlist> playlists) {
        // The size is read before appending so that the insert starts at the old end; with 5 rows
        // and 3 new ones, rows 5 to 7 are announced.
        int itemCount = getItemCount();
        this.playlists.addAll(playlists);
        notifyItemRangeInserted(itemCount, playlists.size());
    }
}
