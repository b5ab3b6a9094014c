/*
 * Fetches the videos of a series or a playlist in one blocking call, capped at the limit given at
 * construction. Each public method builds a Posts query and hands it to performApiFetch, which
 * waits for the answer and returns the mapped videos. Unlike the list classes, it takes no cursor,
 * listener or Realm, so results are not merged with database values.
 */
package com.melvatix.app.data.remote.api.videos;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VideoDownloadApi extends BaseApi<Void> {

    /**
     * Sent as the query limit; with no cursor, each call fetches only that first page.
     */
    private final int limit;

    public VideoDownloadApi(Context context, int limit) {
        super(context, null);
        this.limit = limit;
    }

    /**
     * Series videos are requested without a sort, so the order is whatever the server returns for
     * that filter.
     */
    public List<Video> fetchSerieVideos(int seriesId) {
        Posts query = Posts.builder()
                .filter(PostFilters.builder()
                        .seriesId(seriesId)
                        .limit(limit)
                        .build())
                .build();

        return performApiFetch(query);
    }

    /**
     * PLAYLIST_ORDER keeps the videos in the playlist's own order.
     */
    public List<Video> fetchPlaylistVideos(int playlistId) {
        Posts query = Posts.builder()
                .filter(PostFilters.builder()
                        .playlistId(playlistId)
                        .limit(limit)
                        .sort(PostOrder.PLAYLIST_ORDER)
                        .build())
                .build();

        return performApiFetch(query);
    }

    /**
     * Blocks the calling thread until the answer arrives, so callers must be on a background
     * thread.
     */
    private List<Video> performApiFetch(Posts query) {
        List<Video> downloadList = new ArrayList<>();

        // The call is enqueued and answers on Apollo's dispatcher, so toBlocking waits on the
        // caller's (background) thread for the response before the list below is read. Errors
        // are only logged, and the caller then gets an empty list.
        RxApollo.from(apolloClient.query(query)).subscribeOn(Schedulers.immediate()).observeOn(Schedulers.immediate()).toBlocking().subscribe(videosResponse -> {
            // createAllFromPost maps the items directly; unlike SerieVideosApi, no VideoDb merge
            // happens here.
            if (!videosResponse.hasErrors() && videosResponse.data() != null) {
                downloadList.addAll(Video.createAllFromPost(videosResponse.data().posts().items()));
            } else {
                Timber.e("error fetching videos");
            }
        }, error -> Timber.e(error.getMessage(), error));

        return downloadList;
    }
}
