/*
 * Sends a rating mutation for a playlist and reports the outcome to the listener on the main
 * thread. The request runs on the IO scheduler, and its subscription is tracked by BaseApi.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.queries.Rate;
import com.melvatix.app.type.RatingAction;
import com.melvatix.app.type.RatingInput;
import com.melvatix.app.type.RatingResourceType;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistDetailsApi extends BaseApi<PlaylistDetailsApi.PlaylistDetailsApiListener> {

    public PlaylistDetailsApi(Context context, PlaylistDetailsApiListener listener) {
        super(context, listener);
    }

    /**
     * The rating value is passed through as given, with the resource type fixed to PLAYLIST and
     * the action fixed to RATE.
     */
    public void ratePlaylist(int playlistId, int rating) {
        RatingInput ratingInput = RatingInput.builder()
                .resourceType(RatingResourceType.PLAYLIST)
                .resourceId(playlistId)
                .action(RatingAction.RATE)
                .rating(rating)
                .build();

        Rate rate = Rate.builder().input(ratingInput).build();

        subscribe(RxApollo.from(apolloClient.mutate(rate)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                    // Success needs both data and a true ok flag. A response whose ok is false
                    // goes to playlistRateFailed just like a transport error, which is also
                    // logged.
                    if (response1.data() != null && response1.data().rate().ok()) {
                        getListener().playlistRated();
                    } else {
                        getListener().playlistRateFailed();
                    }
                }, errorResponse -> {
                    Timber.e(errorResponse.getMessage(), errorResponse);
                    getListener().playlistRateFailed();
                }));
    }

    public interface PlaylistDetailsApiListener {
        void playlistRated();

        void playlistRateFailed();
    }
}
