/*
 * Supplies a video-list query that fetches posts by slug. Callers give either a list of slugs or a
 * single slug before fetching, and the query sends no cursor, so it always asks for the same set.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SlugVideosApi extends BaseVideoListApi {

    /**
     * Null until one of the setters is called.
     */
    private List<String> slugs;

    public SlugVideosApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    /**
     * Keeps the caller's list as given; later changes to that list show up in the next query.
     */
    public void setSlugs(List<String> slugs) {
        this.slugs = slugs;
    }

    /**
     * Replaces any earlier slugs with a new list holding just this one.
     */
    public void setSlug(String slug) {
        slugs = new ArrayList<>();
        slugs.add(slug);
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // No cursor is passed, so repeated calls ask for the same slugs again.
        return Posts.builder().filter(PostFilters.builder().slugs(slugs).build()).build();
    }
}
