/*
 * Supplies the video-list query for one topic: posts tagged with that topic id, newest published
 * first, paged with the inherited cursor. The topic is set through a setter before fetching.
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

public class VideosForTopicApi extends BaseVideoListApi {

    /**
     * Stays 0 until setTopicId is called; it is sent as tagId.
     */
    private int topicId;

    public VideosForTopicApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);

    }

    /**
     * Only stores the id; reset is not called, so the cursor is left as it is.
     */
    public void setTopicId(int rootTopicId) {
        this.topicId = rootTopicId;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // The topic id goes into the tagId filter, while VideosForCategoryApi uses categoryId.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.PUBLISH_DATE)
                        .order(SortOrder.DESC)
                        .cursor(cursor)
                        .tagId(topicId)
                        .build())
                .build();
    }
}
