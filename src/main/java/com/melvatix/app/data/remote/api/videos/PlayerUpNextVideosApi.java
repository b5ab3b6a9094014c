/*
 * Builds the up-next list shown in the player. A logged-in user first pages through their
 * bookmarked videos, then the list switches to videos related to the current one; a guest gets
 * related videos only. Every request skips the HTTP cache. The switch happens in
 * onFetchedSuccessfully, which clears the paging state so the related query starts again from its
 * first page.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;

import io.realm.Realm;

import java.util.List;

public class PlayerUpNextVideosApi extends BaseVideoListApi {

    /**
     * Threshold for the combined count of videos received: below it, the related phase is fetched
     * right away once bookmarks run out.
     */
    private static final int MIN_INITIAL_VIDEOS = 15;

    /**
     * Adds up results from both phases and is never reset, so related videos keep adding to the
     * bookmarked count.
     */
    private int currentVideoCount = 0;

    /**
     * False while bookmarks are being paged; true once they are exhausted, which makes getQuery
     * return the related query from then on.
     */
    private boolean usersVideosFetched;
    private boolean isLoggedIn;

    private int videoId;

    public PlayerUpNextVideosApi(Context context, Realm realm, VideoListApiListener listener, int videoId, boolean isLoggedIn) {
        super(context, realm, listener);
        this.videoId = videoId;
        this.httpCachePolicy = HttpCachePolicy.NETWORK_ONLY;

        this.isLoggedIn = isLoggedIn;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        if (isLoggedIn) {
            return usersVideosFetched ? getRelatedVideosQuery() : getUserUpNextQuery();
        } else {
            return getRelatedVideosQuery();
        }
    }

    private Posts getRelatedVideosQuery() {
        return Posts.builder()
                .filter(PostFilters.builder()
                        .relatedTo(videoId)
                        .cursor(cursor)
                        .build())
                .build();
    }

    private Posts getUserUpNextQuery() {
        return Posts.builder()
                .filter(PostFilters.builder()
                        .isBookmarked(true)
                        .cursor(cursor)
                        .build())
                .build();
    }

    @Override
    protected void onFetchedSuccessfully(List<Video> videos) {
        currentVideoCount += videos.size();

        // Switches phase only for a logged-in user, only when the bookmarked list has just been
        // marked finished, and only once.
        if (isLoggedIn && finished && !usersVideosFetched) {
            usersVideosFetched = true;

            // Clearing finished and the cursor lets paging continue, and the related query starts
            // at its first page rather than at a bookmark cursor.
            finished = false;
            cursor = null;

            // Example: if bookmarks gave 4 videos, 4 < 15 and related videos are fetched at once;
            // with 20 bookmarks nothing is fetched until the next request.
            if (currentVideoCount < MIN_INITIAL_VIDEOS) {
                fetchVideos();
            }
        }
    }
}
