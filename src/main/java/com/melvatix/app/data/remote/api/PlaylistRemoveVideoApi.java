/*
 * Removes one video from a playlist through an Apollo mutation. The outcome is reported on the
 * main thread, with both ids passed back. Echoing the ids lets a listener match each reply when
 * several removals are in flight.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.queries.RemoveFromPlaylist;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistRemoveVideoApi extends BaseApi<PlaylistRemoveVideoApi.PlaylistRemoveVideoApiListener> {

    public PlaylistRemoveVideoApi(Context context, PlaylistRemoveVideoApiListener listener){
        super(context, listener);
    }

    /**
     * The video id is sent as the mutation's postId field.
     */
    public void removeFromPlaylist(int playlistId, int videoId) {
        RemoveFromPlaylist removeFromPlaylist = RemoveFromPlaylist.builder()
                .playlistId(playlistId)
                .postId(videoId)
                .build();

        subscribe(RxApollo.from(apolloClient.mutate(removeFromPlaylist)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                    // The removal counts as done only when data is present and ok is true.
                    // Anything else, including a logged transport error, calls the failure method
                    // with the same ids.
                    if (response1.data() != null && response1.data().removeFromPlaylist().ok()) {
                        getListener().videoRemovedFromPlaylist(playlistId, videoId);
                    } else {
                        getListener().videoRemovedFromPlaylistFailed(playlistId, videoId);
                    }
                }, errorResponse -> {
                    Timber.e(errorResponse.getMessage(), errorResponse);
                    getListener().videoRemovedFromPlaylistFailed(playlistId, videoId);
                }));
    }

    public interface PlaylistRemoveVideoApiListener {
        void videoRemovedFromPlaylist(int playlistId, int videoId);

        void videoRemovedFromPlaylistFailed(int playlistId, int videoId);
    }
}
