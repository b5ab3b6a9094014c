/*
 * Supplies the video-list query for other videos in one series, fixed at construction by the
 * series id; the inherited cursor is passed along so successive queries can move through the
 * series page by page.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;

import io.realm.Realm;

public class MoreFromSeriesApi extends BaseVideoListApi {

    /**
     * Set only by the constructor; the query reads it on every call.
     */
    int seriesId;

    public MoreFromSeriesApi(Context context, Realm realm, VideoListApiListener listener, int seriesId) {
        super(context, realm, listener);
        this.seriesId = seriesId;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // Unlike FeaturedVideosApi, this filter includes the cursor, so it changes as paging moves
        // forward.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .cursor(cursor)
                        .seriesId(seriesId)
                        .build())
                .build();
    }
}
