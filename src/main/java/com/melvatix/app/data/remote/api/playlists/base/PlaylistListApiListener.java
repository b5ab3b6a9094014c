/*
 * Receives each fetched playlist page, or a failure whose throwable is null for server-reported
 * errors.
 */
package com.melvatix.app.data.remote.api.playlists.base;

import com.melvatix.app.data.model.Playlist;

import java.util.List;

public interface PlaylistListApiListener {
    void playlistsFetched(List<Playlist> playlists);

    void playlistsFailed(Throwable throwable);
}
