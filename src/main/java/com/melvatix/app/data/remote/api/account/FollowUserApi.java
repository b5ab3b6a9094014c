/*
 * Sends a follow or unfollow mutation for a profile and reports the outcome through a four-method
 * listener. Both public methods share one private routine that builds the input from the profile
 * id and the chosen action, runs the mutation on the I/O scheduler and delivers the result on the
 * Android main thread. The action passed in decides which success or failure callback fires, and
 * the listener gets back the same profile it passed in.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Follow;
import com.melvatix.app.type.FollowAction;
import com.melvatix.app.type.FollowingInput;
import com.melvatix.app.utils.Numbers;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FollowUserApi extends BaseApi<FollowUserApi.FollowedUsersApiListener> {

    public FollowUserApi(Context context, FollowUserApi.FollowedUsersApiListener listener) {
        super(context, listener);
    }

    public void followUser(Profile user) {
        followUser(user, FollowAction.FOLLOW);
    }

    public void unfollowUser(Profile user) {
        followUser(user, FollowAction.UNFOLLOW);
    }

    /**
     * The user and action are final so both lambdas can capture them; each outcome (success,
     * server error or thrown error) ends in exactly one listener call.
     */
    private void followUser(final Profile user, final FollowAction action) {
        com.melvatix.app.type.FollowingInput followingInput = FollowingInput.builder().userId(Numbers.safeUnbox(user.id())).action(action).build();
        Follow followUser = com.melvatix.app.queries.Follow.builder().following(followingInput).build();

        subscribe(RxApollo.from(apolloClient.mutate(followUser))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response counts as success only with no errors and non-null data, so a
                    // response that carries data but also lists errors is reported as a failure.
                    if (!response.hasErrors() && response.data() != null) {
                        if (action == FollowAction.FOLLOW) {
                            getListener().onUserFollowed(user);
                        } else {
                            getListener().onUserUnfollowed(user);
                        }
                    } else {
                        if (action == FollowAction.FOLLOW) {
                            getListener().onFollowFailed(user);
                        } else {
                            getListener().onUnfollowFailed(user);
                        }
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    if (action == FollowAction.FOLLOW) {
                        getListener().onFollowFailed(user);
                    } else {
                        getListener().onUnfollowFailed(user);
                    }
                }));
    }

    public interface FollowedUsersApiListener {
        void onUserFollowed(Profile user);

        void onUserUnfollowed(Profile user);

        void onFollowFailed(Profile user);

        void onUnfollowFailed(Profile user);
    }
}
