/*
 * Supplies the video-list query for featured videos, built from a filter that asks only for posts
 * flagged as featured on mobile; all loading and delivery of results is inherited from
 * BaseVideoListApi.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;

import io.realm.Realm;

public class FeaturedVideosApi extends BaseVideoListApi {

    public FeaturedVideosApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // The inherited cursor is not passed, so this query is the same on every call and always
        // asks for the first page of featured posts.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .isFeaturedMobile(true)
                        .build())
                .build();
    }
}
