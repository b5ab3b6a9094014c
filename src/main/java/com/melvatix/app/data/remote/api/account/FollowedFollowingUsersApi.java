/*
 * Loads a profile's followers or followed users page by page, 50 at a time, and hands each page to
 * a listener as Profile objects. The instance keeps the paging cursor and a finished flag between
 * calls, so repeated calls to fetchFollowedUsers walk forward through the list, and reset clears
 * both to start again from the first page. Requests skip the HTTP cache, and results arrive on the
 * Android main thread.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.fragment.PublicProfileDetails;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.queries.Users;
import com.melvatix.app.type.UserFilters;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FollowedFollowingUsersApi extends BaseApi<FollowedFollowingUsersApi.FollowedUsersApiListener> {
    /**
     * Page size, sent as the filter limit with every request.
     */
    private static final int USERS_LIMIT = 50;

    /**
     * Set once the server returns no next cursor; while true, fetchFollowedUsers sends no request
     * and calls no listener method.
     */
    protected boolean finished;

    /**
     * Null before the first page, so the first request has no cursor; afterwards it holds the
     * server's nextCursor.
     */
    private String cursor;

    public FollowedFollowingUsersApi(Context context, FollowedUsersApiListener listener) {
        super(context, listener);

        // The inherited apolloClient is assigned from the application component here.
        apolloClient = MelvatixApplication.getComponent(context).apolloClient();
    }

    public void fetchFollowedUsers(AccountFollowerFollowingFragment.Mode mode, int profileId) {
        if (mode == null) {
            throw new IllegalArgumentException("Mode cannot be null");
        }
        Users nextPage = null;
        // FOLLOWERS filters with followerOf and FOLLOWING with followedBy; both use the same
        // profile id, cursor and limit.
        switch (mode) {
            case FOLLOWERS:
                nextPage = Users.builder()
                        .filter(UserFilters.builder()
                                .followerOf(profileId)
                                .cursor(cursor)
                                .limit(USERS_LIMIT)
                                .build())
                        .build();
                break;
            case FOLLOWING:
                nextPage = Users.builder()
                        .filter(UserFilters.builder()
                                .followedBy(profileId)
                                .cursor(cursor)
                                .limit(USERS_LIMIT)
                                .build())
                        .build();
                break;
            default:
                break;
        }

        if (!finished) {
            subscribe(RxApollo.from(apolloClient.query(nextPage).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (!response.hasErrors() && response.data() != null) {

                            List<Users.Item> usersListCore = response.data().users().items();
                            List<Profile> usersList = new ArrayList<>();

                            for (int i = 0; i < usersListCore.size(); i++) {
                                PublicProfileDetails userDetails = usersListCore.get(i).fragments().publicProfileDetails();
                                usersList.add(Profile.create(userDetails, userDetails.isFollowedByMe()));
                            }

                            // The cursor moves forward before the listener runs, so a listener
                            // that asks for more at once gets the following page. A null or empty
                            // cursor marks the list finished: that last page is still delivered,
                            // but any later call does nothing.
                            cursor = response.data().users().nextCursor();
                            if (TextUtils.isEmpty(cursor)) {
                                finished = true;
                            }

                            getListener().usersFetched(usersList);

                        } else {
                            Timber.e("error fetching followed / following users");
                            // Null signals a GraphQL-level error, while a thrown error is passed
                            // on as is, so the listener can tell the two apart.
                            getListener().usersFailed(null);
                        }

                    }, throwable -> {
                        Timber.e(throwable.getMessage(), throwable);
                        getListener().usersFailed(throwable);
                    }));
        }
    }

    @Override
    public final void reset() {
        super.reset();

        cursor = null;
        finished = false;
    }

    public interface FollowedUsersApiListener {
        void usersFetched(List<Profile> users);
        void usersFailed(Throwable t);
    }
}
