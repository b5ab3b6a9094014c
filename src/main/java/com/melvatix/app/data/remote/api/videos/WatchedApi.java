/*
 * Supplies the video-list query for videos the signed-in user has watched, latest first, paged
 * with the inherited cursor and always fetched from the network without the HTTP cache.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import io.realm.Realm;

public class WatchedApi extends BaseVideoListApi {

    public WatchedApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
        // Watch history changes with playback, so cached responses are bypassed.
        this.httpCachePolicy = HttpCachePolicy.NETWORK_ONLY;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // isWatchedByUser limits results to the current user's history; WATCHED_DATE with DESC
        // shows the most recently watched first.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.WATCHED_DATE)
                        .order(SortOrder.DESC)
                        .isWatchedByUser(true)
                        .cursor(cursor)
                        .build())
                .build();
    }
}
