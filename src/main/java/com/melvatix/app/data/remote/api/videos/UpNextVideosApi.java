/*
 * Supplies the video-list query for the user's bookmarked videos, paged with the inherited cursor;
 * PlayerUpNextVideosApi uses the same filter for its first phase.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;

import io.realm.Realm;

public class UpNextVideosApi extends BaseVideoListApi {

    public UpNextVideosApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // Unlike PlayerUpNextVideosApi, there is no fallback to related videos once bookmarks run
        // out.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .isBookmarked(true)
                        .cursor(cursor)
                        .build())
                .build();
    }
}
