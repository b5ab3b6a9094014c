/*
 * Searches within a profile's followers or followed users, page by page at 50 per request, using a
 * search string fixed at construction. The cursor and finished state persist on the instance
 * across calls to fetchFollowedUsers, and reset returns to the first page, so a different search
 * string needs a new instance. Requests bypass the HTTP cache, and each page reaches the listener
 * on the main thread as a list of Profile objects.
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

public class FollowedFollowingUsersSearchApi extends BaseApi<FollowedFollowingUsersSearchApi.FollowedUserSearchApiListener> {
    private static final int USERS_LIMIT = 50;
    /**
     * Final, and sent unchanged with every page request, including the first.
     */
    private final String searchCriteria;

    /**
     * Becomes true when a page arrives with no next cursor; after that, calls send nothing and no
     * listener callback fires until reset.
     */
    protected boolean finished;

    /**
     * Starts null so the first request has no cursor; each successful page stores the server's
     * nextCursor here.
     */
    private String cursor;

    public FollowedFollowingUsersSearchApi(Context context, FollowedUserSearchApiListener listener, String searchCriteria) {
        super(context, listener);

        this.searchCriteria = searchCriteria;
        apolloClient = MelvatixApplication.getComponent(context).apolloClient();
    }

    public void fetchFollowedUsers(AccountFollowerFollowingFragment.Mode mode, int profileId) {
        if (mode == null) {
            throw new IllegalArgumentException("Mode cannot be null");
        }
        Users nextPage = null;
        // Both modes send the same cursor, search text and limit; only the relation filter
        // differs, followerOf for FOLLOWERS and followedBy for FOLLOWING.
        switch (mode) {
            case FOLLOWERS:
                nextPage = Users.builder()
                        .filter(UserFilters.builder()
                                .followerOf(profileId)
                                .cursor(cursor)
                                .search(searchCriteria)
                                .limit(USERS_LIMIT)
                                .build())
                        .build();
                break;
            case FOLLOWING:
                nextPage = Users.builder()
                        .filter(UserFilters.builder()
                                .followedBy(profileId)
                                .search(searchCriteria)
                                .cursor(cursor)
                                .limit(USERS_LIMIT)
                                .build())
                        .build();
                break;
            default:
                break;
        }

        // The query is built on every call, but the request is only sent while more pages remain.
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
                            // Each item's public profile fragment becomes a Profile that carries
                            // its isFollowedByMe flag, and the server's order is kept.
                            usersList.add(Profile.create(userDetails, userDetails.isFollowedByMe()));
                        }

                        // Updated before userSearchFetched runs, so the next call continues after
                        // this page; an empty or null cursor ends paging.
                        cursor = response.data().users().nextCursor();
                        if (TextUtils.isEmpty(cursor)) {
                            finished = true;
                        }

                        getListener().userSearchFetched(usersList);

                    } else {
                        Timber.e("error fetching followed / following users");
                        // Null marks an error the server reported in the response; a thrown error
                        // is passed through instead.
                        getListener().userSearchFailed(null);
                    }

                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().userSearchFailed(throwable);
                }));
        }
    }

    @Override
    public final void reset() {
        // Runs the base reset, then clears the cursor and finished flag so the same search starts
        // over from the first page.
        super.reset();

        cursor = null;
        finished = false;
    }

    public interface FollowedUserSearchApiListener {
        void userSearchFetched(List<Profile> users);

        void userSearchFailed(Throwable t);
    }
}
