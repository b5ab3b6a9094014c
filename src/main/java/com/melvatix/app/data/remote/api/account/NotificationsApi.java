/*
 * Saves a profile's six notification settings to the server and, on success, posts the server's
 * updated profile on the default EventBus. There is no listener: callers learn the result only
 * through a ProfileUpdatedEvent, and failures are only logged.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.events.ProfileUpdatedEvent;
import com.melvatix.app.queries.UpdateProfile;
import com.melvatix.app.type.ProfileUpdateInput;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class NotificationsApi extends BaseApi {
    public NotificationsApi(Context context) {
        // A null listener is passed, and nothing in this class calls getListener.
        super(context, null);
    }

    public void updateNotifications(Profile profile) {
        // Only the notification flags are copied into the update input; no other profile field is
        // set here.
        UpdateProfile updateProfile = UpdateProfile.builder()
                .profile(ProfileUpdateInput.builder()
                        .notifyOnNewComments(profile.notifyOnNewComments())
                        .notifyOnNewFollowers(profile.notifyOnNewFollowers())
                        .notifyOnNewPlaylists(profile.notifyOnNewPlaylists())
                        .notifyOnNewVideos(profile.notifyOnNewVideos())
                        .notifyOnPlaylistLoves(profile.notifyOnPlaylistLoves())
                        .notifyOnTopRatedVideos(profile.notifyOnTopRatedVideos())
                        .build()
                )
                .build();

        subscribe(RxApollo.from(apolloClient.mutate(updateProfile))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.hasErrors() && response.data() != null) {
                        // The event carries a Profile rebuilt from the server's full details
                        // rather than the one passed in, so subscribers see the values the server
                        // stored. Nothing is posted for error responses.
                        EventBus.getDefault().post(new ProfileUpdatedEvent(Profile.create(response.data().updateProfile().fragments().profileFullDetails())));
                    }
                }, throwable -> Timber.e(throwable.getMessage(), throwable)));
    }
}
