/*
 * Supplies the video-list query for one category: posts in that category, newest published first,
 * paged with the inherited cursor. The category is set through a setter before fetching.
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

public class VideosForCategoryApi extends BaseVideoListApi {

    /**
     * Stays 0 until setCategoryId is called.
     */
    private int categoryId;

    public VideosForCategoryApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    /**
     * Only stores the id; reset is not called, so the cursor is left as it is.
     */
    public void setCategoryId(int rootTopicId) {
        this.categoryId = rootTopicId;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // PUBLISH_DATE with DESC puts the most recently published post first on each page.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.PUBLISH_DATE)
                        .order(SortOrder.DESC)
                        .cursor(cursor)
                        .categoryId(categoryId)
                        .build())
                .build();
    }
}
