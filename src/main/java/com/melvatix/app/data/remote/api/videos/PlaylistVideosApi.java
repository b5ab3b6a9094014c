/*
 * Supplies the video-list query for one playlist, always over the network. setPlaylistData takes
 * the id and the playlist's own sort settings and then resets, and the query combines those with a
 * page size and the inherited cursor. The cursor and finished accessors let a caller read and
 * restore paging state.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import io.realm.Realm;

public class PlaylistVideosApi extends BaseVideoListApi {

    /**
     * Page size sent with every query unless the limit field is changed.
     */
    public static final int DEFAULT_LIMIT = 10;

    int playlistId;
    /**
     * Stays null when the playlist's stored value does not name a constant of the enum.
     */
    PostOrder postOrder = null;
    SortOrder sortOrder = null;

    private int limit = DEFAULT_LIMIT;

    public PlaylistVideosApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
        this.httpCachePolicy = HttpCachePolicy.NETWORK_ONLY;
    }

    @Override
    @NonNull
    protected Posts getQuery() {
        // Each call reads the current playlist settings, so setPlaylistData must run before the
        // first fetch.
        return Posts.builder()
                .filter(PostFilters.builder()
                        .playlistId(playlistId)
                        .limit(limit)
                        .sort(postOrder)
                        .order(sortOrder)
                        .cursor(cursor)
                        .build())
                .build();
    }

    public void setPlaylistData(Playlist playlist) {
        this.playlistId = playlist.id();

        // valueOf throws for a name that is not an enum constant or for null; either way the order
        // falls back to null instead of failing.
        try {
            this.postOrder = PostOrder.valueOf(playlist.postsOrder());
        } catch (Exception e) {
            this.postOrder = null;
        }

        try {
            this.sortOrder = SortOrder.valueOf(playlist.postsSort());
        } catch (Exception e) {
            this.sortOrder = null;
        }

        // Resets after the new playlist is stored, so paging does not carry over from an earlier
        // playlist.
        reset();
    }

    /**
     * Together with the accessors below, lets the caller save the cursor and finished flag and
     * restore them later.
     */
    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
