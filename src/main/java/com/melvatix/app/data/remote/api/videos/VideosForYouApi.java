/*
 * Supplies the "for you" video list, always excluding featured posts and newest first. A logged-in
 * user gets the personalised forYou feed; a guest gets the plain latest list. If a logged-in fetch
 * returns no videos, onFetchedSuccessfully switches to the guest query and fetches again, and the
 * flag stays switched for later pages.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import io.realm.Realm;

import java.util.List;

public class VideosForYouApi extends BaseVideoListApi {

    /**
     * Defaults to false, so the logged-in query is used until the setter says otherwise or the
     * empty-result fallback sets it.
     */
    private boolean isUserGuest;

    public VideosForYouApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
    }

    public void setUserGuest(boolean userGuest) {
        isUserGuest = userGuest;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // Checked on every call, so flipping the flag changes the next page's query.
        return isUserGuest ? getGuestUserQuery() : getLoggedInUserQuery();
    }

    @NonNull
    protected Posts getLoggedInUserQuery() {
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.PUBLISH_DATE)
                        .order(SortOrder.DESC)
                        .cursor(cursor)
                        .forYou(true)
                        .isFeaturedMobile(false)
                        .build())
                .build();
    }

    @NonNull
    protected Posts getGuestUserQuery() {
        return Posts.builder()
                .filter(PostFilters.builder()
                        .sort(PostOrder.PUBLISH_DATE)
                        .order(SortOrder.DESC)
                        .isFeaturedMobile(false)
                        .cursor(cursor)
                        .build())
                .build();
    }


    @Override
    protected void onFetchedSuccessfully(List<Video> videos) {
        // Example: a logged-in page comes back with 0 videos, so finished is cleared, the guest
        // flag is set and fetchVideos runs the guest query.
        if (!isUserGuest && videos.isEmpty()) {
            // Cleared so the next fetch can go ahead after an empty result.
            finished = false;

            // The cursor is left as it is, so the guest query continues from the current cursor.
            isUserGuest = true;
            fetchVideos();
        }
    }
}
