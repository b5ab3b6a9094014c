/*
 * Event that carries one Playlist over the EventBus; BasePlaylistListFragment receives it and
 * refreshes that playlist's row in its adapter.
 */
package com.melvatix.app.events;

import com.melvatix.app.data.model.Playlist;

public class PlaylistUpdatedEvent {
    private Playlist playlist;

    public PlaylistUpdatedEvent(Playlist playlist) {
        this.playlist = playlist;
    }

    public Playlist getPlaylist() {
        return playlist;
    }
}
