/*
 * Supplies BasePlaylistListApi with a playlist query filtered by one user's id and the current
 * cursor.
 */
package com.melvatix.app.data.remote.api.playlists;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.playlists.base.BasePlaylistListApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.queries.Playlist;
import com.melvatix.app.type.PlaylistFilters;

import io.realm.Realm;

public class UserPlaylistsApi extends BasePlaylistListApi {

	/**
	 * Stays 0 until setUserId is called, and getQuery sends whatever value it holds when the query
	 * is built.
	 */
	private int userId;

	public UserPlaylistsApi(Context context, Realm realm, PlaylistListApiListener listener) {
		super(context, realm, listener);
	}

	/**
	 * Only affects queries built after this call.
	 */
	public void setUserId(int userId) { this.userId = userId; }

	@NonNull
	@Override
	protected Playlist getQuery() {
		return Playlist.builder()
				.playlistFilters(PlaylistFilters.builder().userId(userId).cursor(cursor).build())
				.build();
	}
}
