/*
 * Supplies BasePlaylistListApi with a playlist query that sets the cnDownloadPlaylist flag and
 * passes the current cursor.
 */
package com.melvatix.app.data.remote.api.playlists;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.playlists.base.BasePlaylistListApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.queries.Playlist;
import com.melvatix.app.type.PlaylistFilters;

import io.realm.Realm;

public class DownloadPlaylistApi extends BasePlaylistListApi {


	public DownloadPlaylistApi(Context context, Realm realm, PlaylistListApiListener listener) {
		super(context, realm, listener);
	}

	/**
	 * Built afresh on each call, so it reads the cursor value held at that moment; a null cursor
	 * is passed through to the filter as is.
	 */
	@NonNull
	@Override
	protected Playlist getQuery() {
		return Playlist.builder()
				.playlistFilters(PlaylistFilters.builder()
						.cursor(cursor)
						.cnDownloadPlaylist(true)
						.build()
				).build();
	}
}
