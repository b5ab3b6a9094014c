/*
 * Moves a video within a playlist, relative to a reference video, through an Apollo mutation.
 * PositionMode sets where the video goes relative to that reference. Every argument is echoed back
 * to the listener on the main thread.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.queries.UpdatePlaylistPost;
import com.melvatix.app.type.PositionMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistReorderVideoApi extends BaseApi<PlaylistReorderVideoApi.PlaylistRemoveVideoApiListener> {

    public PlaylistReorderVideoApi(Context context, PlaylistRemoveVideoApiListener listener) {
        super(context, listener);
    }

    /**
     * videoId and referenceId are sent as postId and referencePostId.
     */
    public void reorderPlaylist(int playlistId, int videoId, int referenceId, PositionMode positionMode) {
        UpdatePlaylistPost changePositionVideoPlaylist = UpdatePlaylistPost.builder()
                .playlistId(playlistId)
                .mode(positionMode)
                .postId(videoId)
                .referencePostId(referenceId)
                .build();

        subscribe(RxApollo.from(apolloClient.mutate(changePositionVideoPlaylist)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                    // Success requires data and a true ok flag. Otherwise videoReorderFailed is
                    // called; transport errors are logged first.
                    if (response1.data() != null && response1.data().updatePlaylistPost().ok()) {
                        getListener().videoReordered(playlistId, videoId, referenceId, positionMode);
                    } else {
                        getListener().videoReorderFailed(playlistId, videoId, referenceId, positionMode);
                    }
                }, errorResponse -> {
                    Timber.e(errorResponse.getMessage(), errorResponse);
                    getListener().videoReorderFailed(playlistId, videoId, referenceId, positionMode);
                }));
    }

    /**
     * This nested interface is a separate type from the one of the same simple name in
     * PlaylistRemoveVideoApi. Implementers must use the name qualified by this class.
     */
    public interface PlaylistRemoveVideoApiListener {
        void videoReordered(int playlistId, int videoId, int videoReferenceId, PositionMode positionMode);

        void videoReorderFailed(int playlistId, int videoId, int videoReferenceId, PositionMode positionMode);
    }
}
