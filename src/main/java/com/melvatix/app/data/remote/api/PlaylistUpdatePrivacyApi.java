/*
 * Updates a playlist's privacy flag together with its title and description through an Apollo
 * mutation. The result is reported on the main thread with the id and requested flag.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.queries.UpdatePlaylist;
import com.melvatix.app.type.PlaylistInput;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistUpdatePrivacyApi extends BaseApi<PlaylistUpdatePrivacyApi.PlaylistRemoveVideoApiListener> {

    public PlaylistUpdatePrivacyApi(Context context, PlaylistRemoveVideoApiListener listener) {
        super(context, listener);
    }

    /**
     * The description is sent in the input's subtitle field. Title and description are sent with
     * every privacy change, so callers pass the current values to keep them.
     */
    public void updatePlaylistPrivacy(int playlistId, boolean isPrivate, String title, String description) {
        UpdatePlaylist playlistMutation = UpdatePlaylist.builder()
                .playlistId(playlistId)
                .input(PlaylistInput.builder().isPrivate(isPrivate).title(title).subtitle(description).build())
                .build();

        subscribe(RxApollo.from(apolloClient.mutate(playlistMutation)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                    // Unlike the other playlist calls, success here means only a non-null
                    // updatePlaylist result; there is no ok flag.
                    if (response1.data() != null && response1.data().updatePlaylist() != null) {
                        getListener().playlistUpdated(playlistId, isPrivate);
                    } else {
                        getListener().playlistUpdateFailed(playlistId, isPrivate);
                    }
                }, errorResponse -> {
                    Timber.e(errorResponse.getMessage(), errorResponse);
                    getListener().playlistUpdateFailed(playlistId, isPrivate);
                }));
    }

    /**
     * Shares its simple name with other nested listener types but is a distinct interface with its
     * own methods.
     */
    public interface PlaylistRemoveVideoApiListener {
        void playlistUpdated(int playlistId, boolean isPrivate);

        void playlistUpdateFailed(int playlistId, boolean isPrivate);
    }
}
