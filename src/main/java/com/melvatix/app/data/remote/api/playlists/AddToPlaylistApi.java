/*
 * Sends two playlist mutations: adding a post to an existing playlist and creating a new playlist
 * with a title and privacy flag. Both run on the io scheduler and report on the Android main
 * thread through an AddToPlaylistApiListener. Success is decided only by response.data() being
 * non-null; response errors are not checked separately. The failure callbacks pass the original
 * arguments back, so the caller can identify or retry the request.
 */
package com.melvatix.app.data.remote.api.playlists;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.AddToPlaylist;
import com.melvatix.app.queries.CreatePlaylist;
import com.melvatix.app.type.PlaylistInput;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AddToPlaylistApi extends BaseApi<AddToPlaylistApi.AddToPlaylistApiListener> {

	public AddToPlaylistApi(Context context, AddToPlaylistApiListener listener) {
		super(context, listener);
	}

	/**
	 * The mutation's returned data is not read; addedToPlaylist carries no arguments.
	 */
	public void addVideoToPlaylist(int playlistId, int postId) {
		AddToPlaylist query = AddToPlaylist.builder().playlistId(playlistId).postId(postId).build();
		subscribe(RxApollo.from(apolloClient.mutate(query))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// A null data payload is reported the same way as an exception, with the
					// playlist id that was targeted.
					if (response.data() != null)
						getListener().addedToPlaylist();
					else
						getListener().failedAddingToPlaylist(playlistId);
				}, throwable -> {
					Timber.e(throwable.getMessage(), throwable);
					getListener().failedAddingToPlaylist(playlistId);
				}));
	}

	public void createPlaylist(String title, boolean isPrivate) {
		CreatePlaylist query = CreatePlaylist.builder()
				.input(PlaylistInput.builder().title(title).isPrivate(isPrivate).build())
				.build();
		subscribe(RxApollo.from(apolloClient.mutate(query))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// The new Playlist is built from the createPlaylist field of the response, so
					// the caller gets the server-assigned values rather than its inputs.
					if (response.data() != null)
						getListener().playlistCreated(Playlist.create(response.data().createPlaylist()));
					else
						getListener().createPlaylistFailed(title, isPrivate);
				}, throwable -> {
					Timber.e(throwable.getMessage(), throwable);
					getListener().createPlaylistFailed(title, isPrivate);
				}));
	}


	public interface AddToPlaylistApiListener {

		void addedToPlaylist();

		void failedAddingToPlaylist(int playlistId);

		void playlistCreated(Playlist playlist);

		void createPlaylistFailed(String title, boolean isPrivate);

	}

}
