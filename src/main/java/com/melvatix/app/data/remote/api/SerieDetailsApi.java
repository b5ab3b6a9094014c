/*
 * Loads the videos of one series page by page. A server cursor is kept between calls, and a
 * finished flag stops requests once no further cursor is returned. Each page is converted to Video
 * models and handed to the listener on the main thread.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.queries.Series_videos;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SerieDetailsApi extends BaseApi<SerieDetailsApi.SeriesVideosApiListener> {

    /**
     * Fixed at construction; every page request is for this series.
     */
    private Integer serieId;
    /**
     * Null before the first page, which requests the start of the series.
     */
    private String nextCursor;
    private boolean finished;


    public SerieDetailsApi(Context context, Integer serieId, SeriesVideosApiListener listener) {
        super(context, listener);
        this.serieId = serieId;
    }

    public void fetchSeriesVideo() {
        // Once finished, calls return without any callback. There is no in-flight flag, so two
        // calls made before the first response both send the same cursor.
        if (!finished) {
            Series_videos serie = com.melvatix.app.queries.Series_videos.builder()
                    .series_id(serieId)
                    .cursor(nextCursor)
                    .build();

            subscribe(RxApollo.from(apolloClient.query(serie)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response1 -> {
                            if (response1.data() != null) {
                                List<Series_videos.Item> items = response1.data().posts().items();
                                List<Video> videos = new ArrayList<>();
                                for (int i = 0; i < items.size(); i++) {
                                    // Each Video is built from the item's videoDetails fragment,
                                    // keeping server order.
                                    videos.add(Video.create(items.get(i).fragments().videoDetails()));
                                }

                                // Stored before the listener runs, so a listener that fetches
                                // again immediately sends the new cursor.
                                setNextCursor(response1.data().posts().nextCursor());

                                // Example: a page with nextCursor "p2" leaves finished false and
                                // the next call sends "p2". A page with a null or empty cursor
                                // sets finished, and later calls do nothing.
                                if (TextUtils.isEmpty(getNextCursor())) {
                                    setFinished(true);
                                }

                                getListener().serieVideosFetched(videos);
                            } else {
                                // Data-less responses and errors leave the cursor unchanged, so
                                // calling again retries the same page.
                                getListener().serieVideosFailed();
                            }
                        },
                        errorResponse -> {
                            Timber.e(errorResponse.getMessage(), errorResponse);
                            getListener().serieVideosFailed();
                        }));
        }
    }

    public String getNextCursor() {
        return nextCursor;
    }

    /**
     * Public, together with setFinished: setting the cursor to null and finished to false restarts
     * paging from the first page.
     */
    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Both methods are called on the main thread; serieVideosFetched receives only the latest
     * page, not the accumulated list.
     */
    public interface SeriesVideosApiListener {
        void serieVideosFetched(List<Video> videos);

        void serieVideosFailed();
    }
}
