/*
 * Supplies the video-list query for videos rated by a given user, whose id is fixed at
 * construction, listed by rating date from newest to oldest and paged with the inherited cursor.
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

public class RatedByUserApi extends BaseVideoListApi {
    /**
     * Set once in the constructor; unlike RatedByMeApi, the user is named explicitly in the
     * filter.
     */
    private int userId;

    public RatedByUserApi(Context context, Realm realm, VideoListApiListener listener, int userId) {
        super(context, realm, listener);
        this.userId = userId;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // isRatedBy names a user by id, while RatedByMeApi uses isRatedByUser(true) for the
        // current user.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.RATE_DATE)
                        .order(SortOrder.DESC)
                        .isRatedBy(userId)
                        .cursor(cursor)
                        .build())
                .build();
    }
}
