/*
 * Supplies the video-list query for the most-viewed videos: posts sorted by view count from
 * highest to lowest, with the inherited cursor passed so later pages continue the same ranking.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import io.realm.Realm;

public class MostViewedApi extends BaseVideoListApi {

    public MostViewedApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // Sort and order go together: VIEWS_COUNT with DESC puts the most-viewed post first on the
        // first page.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.VIEWS_COUNT)
                        .order(SortOrder.DESC)
                        .cursor(cursor)
                        .build())
                .build();
    }
}
