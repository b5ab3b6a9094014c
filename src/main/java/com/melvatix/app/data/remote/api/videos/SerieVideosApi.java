/*
 * Loads the videos of one series with the separate Series_videos query, so it overrides
 * fetchVideos instead of relying only on getQuery. Each call builds the query from serieId and the
 * cursor, runs it off the main thread and handles the answer on the main thread. The answer is
 * mapped to Video objects, the cursor is advanced, the list is merged with database values, and
 * then the listener and the success hook are called. setSerieId resets paging, and the accessors
 * let a caller save and restore it.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.queries.Series_videos;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SerieVideosApi extends BaseVideoListApi {

    /**
     * Set through setSerieId, which also resets paging; it stays 0 until then.
     */
    int serieId;

    public SerieVideosApi(Context context, Realm realm, VideoListApiListener listener) {
        super(context, realm, listener);
        this.httpCachePolicy = HttpCachePolicy.NETWORK_ONLY;
    }

    @Override
    protected Posts getQuery() {
        // fetchVideos builds its own query, so this returns a Posts with no filter.
        return Posts.builder().build();
    }

    @Override
    public void fetchVideos() {
        // Skips the call while a request is in flight or after the last page, so pages are neither
        // requested twice nor past the end.
        if (!finished && !isRunning) {
            // Set before subscribing, so a second call made before the answer arrives is ignored
            // by the guard above.
            isRunning = true;

            Series_videos serieVideos = Series_videos.builder()
                    .series_id(serieId)
                    .sort(PostOrder.PUBLISH_DATE)
                    .order(SortOrder.DESC)
                    .cursor(cursor)
                    .build();

            // The network call runs on the IO scheduler, and both callbacks run on the Android
            // main thread, where the database merge and listener calls happen.
            subscription.add(RxApollo.from(apolloClient.query(serieVideos)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(videosResponse -> {
                // Cleared first in both callbacks so the listener can call fetchVideos again for
                // the next page without the guard blocking it.
                isRunning = false;

                if (!videosResponse.hasErrors() && videosResponse.data() != null) {

                    List<Series_videos.Item> queryItems = videosResponse.data().posts().items();
                    List<Video> videos = new ArrayList<>();
                    for (int i = 0; i < queryItems.size(); i++) {
                        videos.add(Video.create(queryItems.get(i).fragments().videoDetails()));
                    }

                    // The cursor is advanced before the finished check, so the next call continues
                    // from the new position.
                    cursor = videosResponse.data().posts().nextCursor();

                    //cursor null - lista completata
                    if (TextUtils.isEmpty(cursor)) {
                        finished = true;
                    }

                    //merge with the values stored in the database
                    videos = VideoDb.updateWithDbValues(realm, videos);

                    // The listener receives the merged list, and the success hook runs after it.
                    listApiListener.videosFetched(videos);
                    onFetchedSuccessfully(videos);
                } else {
                    Timber.e("error fetching videos");
                    // A GraphQL error or empty data yields no Throwable, so the listener gets null
                    // here and the real error only in the error callback below.
                    listApiListener.videosFailed(null);
                    onFetchFailed();
                }
            }, error -> {
                isRunning = false;

                Timber.e(error.getMessage(), error);
                listApiListener.videosFailed(error);
                onFetchFailed();
            }));

        }
    }

    /**
     * Resetting here starts the new series from its first page instead of reusing the old cursor.
     */
    public void setSerieId(int serieId) {
        this.serieId = serieId;
        reset();
    }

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
