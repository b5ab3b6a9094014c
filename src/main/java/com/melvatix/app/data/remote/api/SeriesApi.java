/*
 * Loads the featured series list one page at a time through a GraphQL query, turns each returned
 * item into a Serie and hands the page to a SeriesApiListener. Paging state lives in nextCursor
 * and finished, so the instance walks the pages in order: each successful call stores the cursor
 * for the next request, and once the server returns an empty cursor, further calls do nothing.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.queries.Series;
import com.melvatix.app.type.SeriesFilters;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SeriesApi extends BaseApi<SeriesApi.SeriesApiListener> {

    /**
     * Null until the first page arrives, so the first request is sent without a cursor.
     */
    private String nextCursor;
    private boolean finished;

    public SeriesApi(Context context, SeriesApiListener listener) {
        super(context, listener);
    }

    public void fetchSeries() {
        // Nothing in this class clears finished, so after the last page this instance sends no
        // more requests.
        if (finished) return;

        Series series = Series.builder()
                .filter(SeriesFilters.builder()
                        .isFeatured(true)
                        .cursor(nextCursor)
                        .build())
                .build();

        subscribe(RxApollo.from(apolloClient.query(series))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data() != null) {
                        List<Series.Item> apolloSeries = response.data().series().items();
                        List<Serie> convertedSeries = new ArrayList<>();
                        for (int i = 0; i < apolloSeries.size(); i++) {
                            convertedSeries.add(Serie.create(apolloSeries.get(i).fragments().seriesDetails()));
                        }

                        // an empty cursor means there are no more pages
                        nextCursor = response.data().series().nextCursor();
                        finished = TextUtils.isEmpty(nextCursor);
                        // The cursor and finished flag are set before the listener runs, so a
                        // listener that calls fetchSeries from here asks for the following page.
                        getListener().seriesFetched(convertedSeries);
                    } else {
                        // A response without data reports failure with a null error, so listeners
                        // must accept null here.
                        getListener().seriesFailed(null);
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().seriesFailed(throwable);
                }));
    }

    public interface SeriesApiListener {

        void seriesFetched(List<Serie> series);

        void seriesFailed(Throwable error);
    }
}
