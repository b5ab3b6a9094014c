/*
 * Runs a free-text search over videos, series and playlists, with optional video filters, a sort
 * order per result type and per-type pagination, and reports through SearchResultsListener.
 * performSearch stores the term and sends two queries. The unfiltered one feeds only the video
 * aggregations and, when no filter is active, the video count. The filtered one sets all three
 * page counters to 1, stores the three totals and delivers suggestions and first pages.
 * fetchNextPage, getResultsCount, getSortValue and setSortValue pick the result type with an int
 * named page: 0 videos, 1 series, 2 playlists. Items pass through the Db helper for their type
 * with the shared realm before delivery, and every callback runs on the main thread.
 */
package com.melvatix.app.data.remote.api.search;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.model.enums.SeriesSort;
import com.melvatix.app.data.model.enums.SortValue;
import com.melvatix.app.data.model.enums.VideoSort;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Search;
import com.melvatix.app.type.PlaylistSearchFilters;
import com.melvatix.app.type.SearchFilters;
import com.melvatix.app.type.SeriesSearchFilters;
import com.melvatix.app.type.VideoFilters;

import io.realm.Realm;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Instant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CustomInputSearchApi extends BaseApi<CustomInputSearchApi.SearchResultsListener> {

    /**
     * Passed to VideoDb, SerieDb and PlaylistDb each time results are delivered.
     */
    private Realm realm;

    /**
     * Last term given to performSearch; every query sends an empty string while it is null.
     */
    private String currentTerm;

    private VideoSort videoSort;
    private SeriesSort seriesSort;
    /**
     * Playlists sort with the VideoSort enum; setSortValue fills it from value.getVideoSort().
     */
    private VideoSort playlistSort;

    /**
     * Last page loaded per type. The filtered search sets it to 1 and a sort change sets it to 0;
     * it is incremented only after a successful fetchNextPage for that type, which always requests
     * the counter plus one.
     */
    private int currentVideosPage;
    private int currentSeriesPage;
    private int currentPlaylistsPage;

    /**
     * Total hit counts reported by the server. The unfiltered search writes videoResults only when
     * no video filter is set.
     */
    private int videoResults;
    /**
     * seriesResults and playlistResults are written only by the filtered search.
     */
    private int seriesResults;
    private int playlistResults;

    // filters
    private List<Integer> filterCategoryIds;
    /**
     * Filter fields are null when unset and go to the query builders as they are; only the
     * filtered search and video pagination send them.
     */
    private List<Integer> filterLanguageIds;
    /**
     * yearStart and yearEnd are always set or cleared together by setSearchFilters.
     */
    private Instant yearStart;
    private Instant yearEnd;
    private Integer minLength;
    private Integer maxLength;

    public CustomInputSearchApi(Context context, Realm realm, CustomInputSearchApi.SearchResultsListener listener) {
        super(context, listener);

        this.realm = realm;
        videoSort = VideoSort.ACCURATE;
        seriesSort = SeriesSort.ACCURATE;
        playlistSort = VideoSort.ACCURATE;
    }

    // region Unfiltered search

    public void performSearch(String term) {
        // Both query builders read currentTerm, so it is stored first; the two queries run at the
        // same time and their responses may arrive in either order.
        currentTerm = term;

        reset();
        performUnfilteredSearch();
        performFilteredSearch();
    }

    private void performUnfilteredSearch() {
        // Sends the term and the three sorts but none of the filter fields; its response feeds
        // filtersFetched.
        Search unfilteredSearch = Search.builder()
                .filters(SearchFilters.builder()
                        .term(currentTerm != null ? currentTerm : "")
                        .build())
                .videoFilters(VideoFilters.builder()
                        .sort(videoSort.getApiValue())
                        .build())
                .seriesFilters(SeriesSearchFilters.builder()
                        .sort(seriesSort.getApiValue())
                        .build())
                .playlistFilters(PlaylistSearchFilters.builder()
                        .sort(playlistSort.getApiValue())
                        .build())
                .build();

        subscribe(
                RxApollo.from(apolloClient.query(unfilteredSearch))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResponse -> {
                            // Only a missing data block stops this handler; a thrown error is just
                            // logged and the listener hears nothing.
                            if (searchResponse.data() != null) {
                                Search.Search1 search = searchResponse.data().search();

                                // With any filter set, the filtered search owns videoResults; e.g.
                                // after setSearchFilters with minDuration 60 this branch is
                                // skipped and the filtered count stays.
                                if (filterCategoryIds == null && filterLanguageIds == null && minLength == null
                                        && maxLength == null && yearStart == null) {
                                    videoResults = search.videos().count();
                                }

                                getListener().filtersFetched(search.videos().aggs());
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);
                        }));
    }
    // endregion

    // region Filtered search
    private void performFilteredSearch() {
        // Sends the term, every video filter and all three sorts, with no page number; Joda
        // Instant.toString gives an ISO-8601 UTC timestamp for minDate and maxDate.
        Search filteredSearch = Search.builder()
                .filters(SearchFilters.builder()
                        .term(currentTerm != null ? currentTerm : "")
                        .build())
                .videoFilters(VideoFilters.builder()
                        .sort(videoSort.getApiValue())
                        .categoryIds(filterCategoryIds)
                        .languageIds(filterLanguageIds)
                        .minDuration(minLength)
                        .maxDuration(maxLength)
                        .minDate(yearStart != null ? yearStart.toString() : null)
                        .maxDate(yearEnd != null ? yearEnd.toString() : null)
                        .build())
                .seriesFilters(SeriesSearchFilters.builder()
                        .sort(seriesSort.getApiValue())
                        .build())
                .playlistFilters(PlaylistSearchFilters.builder()
                        .sort(playlistSort.getApiValue())
                        .build())
                .build();

        subscribe(
                RxApollo.from(apolloClient.query(filteredSearch))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResponse -> {
                            // Data must be present and free of errors; otherwise each of the three
                            // failure callbacks gets null.
                            if (searchResponse.data() != null && !searchResponse.hasErrors()) {
                                // A fresh first page for each type, so the next fetchNextPage for
                                // any type asks for page 2.
                                currentVideosPage = 1;
                                currentSeriesPage = 1;
                                currentPlaylistsPage = 1;

                                Search.Search1 search = searchResponse.data().search();

                                videoResults = search.videos().count();
                                seriesResults = search.series().count();
                                playlistResults = search.playlists().count();

                                // Listener order is suggestions, then videos, series and
                                // playlists, each list merged with stored values through its Db
                                // helper.
                                getListener().suggestionsFetched(search.suggestions());
                                getListener().videosFetched(VideoDb.updateWithDbValues(realm, Video.createAll(search.videos().items())));
                                getListener().seriesFetched(SerieDb.updateWithDbValues(realm, Serie.createAll(search.series().items())));
                                getListener().playlistsFetched(PlaylistDb.updateWithDbValues(realm, Playlist.create(search.playlists().items())));
                            } else {
                                getListener().videosFailed(null);
                                getListener().seriesFailed(null);
                                getListener().playlistsFailed(null);
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);

                            getListener().videosFailed(throwable);
                            getListener().seriesFailed(throwable);
                            getListener().playlistsFailed(throwable);
                        }));
    }
    // endregion

    // region Pagination
    public void fetchNextPage(int page) {
        // Builds a query with the term and only the filter block of the chosen type, leaving the
        // other blocks unset; the page sent is the counter plus one, e.g. currentSeriesPage 1
        // gives page 2.
        SearchFilters.Builder searchFilters = SearchFilters.builder()
                .term(currentTerm != null ? currentTerm : "");

        Search.Builder paginatedSearch = Search.builder()
                .filters(searchFilters.build());

        switch (page) {
            case 0:
                // Video paging repeats every active filter so later pages match the first; series
                // and playlist paging send only sort and page.
                paginatedSearch.videoFilters(VideoFilters.builder()
                        .sort(videoSort.getApiValue())
                        .page(currentVideosPage + 1)
                        .categoryIds(filterCategoryIds)
                        .languageIds(filterLanguageIds)
                        .minDuration(minLength)
                        .maxDuration(maxLength)
                        .minDate(yearStart != null ? yearStart.toString() : null)
                        .maxDate(yearEnd != null ? yearEnd.toString() : null)
                        .build());
                break;
            case 1:
                paginatedSearch.seriesFilters(SeriesSearchFilters.builder()
                        .sort(seriesSort.getApiValue())
                        .page(currentSeriesPage + 1)
                        .build());
                break;
            case 2:
                paginatedSearch.playlistFilters(PlaylistSearchFilters.builder()
                        .sort(playlistSort.getApiValue())
                        .page(currentPlaylistsPage + 1)
                        .build());
                break;
            // Any other value sends just the term, and its result reaches no listener.
            default:
                break;
        }

        subscribe(
                RxApollo.from(apolloClient.query(paginatedSearch.build()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResponse -> {
                            if (searchResponse.data() != null && !searchResponse.hasErrors()) {
                                Search.Search1 search = searchResponse.data().search();

                                // The counter advances only on success, so a failed page is
                                // requested again by the next call.
                                switch (page) {
                                    case 0:
                                        currentVideosPage++;
                                        getListener().videosFetched(VideoDb.updateWithDbValues(realm, Video.createAll(search.videos().items())));
                                        break;
                                    case 1:
                                        currentSeriesPage++;
                                        getListener().seriesFetched(SerieDb.updateWithDbValues(realm, Serie.createAll(search.series().items())));
                                        break;
                                    case 2:
                                        currentPlaylistsPage++;
                                        getListener().playlistsFetched(PlaylistDb.updateWithDbValues(realm, Playlist.create(search.playlists().items())));
                                        break;
                                    default:
                                        break;
                                }

                            } else {
                                switch (page) {
                                    case 0:
                                        getListener().videosFailed(null);
                                        break;
                                    case 1:
                                        getListener().seriesFailed(null);
                                        break;
                                    case 2:
                                        getListener().playlistsFailed(null);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);

                            switch (page) {
                                case 0:
                                    getListener().videosFailed(throwable);
                                    break;
                                case 1:
                                    getListener().seriesFailed(throwable);
                                    break;
                                case 2:
                                    getListener().playlistsFailed(throwable);
                                    break;
                                default:
                                    break;
                            }
                        }));
    }
    // endregion

    // region Helpers
    public int getResultsCount(int page) {
        // Totals from the last filtered search, with videos also written by the unfiltered one
        // when no filter is set; any value other than 0 or 1 returns the playlist total.
        switch (page) {
            case 0:
                return videoResults;
            case 1:
                return seriesResults;
            case 2:
                return playlistResults;
            default:
                return playlistResults;
        }
    }

    /**
     * Any value other than 0 or 1 returns the playlist sort.
     */
    public SortValue getSortValue(int page) {
        switch (page) {
            case 0:
                return videoSort;
            case 1:
                return seriesSort;
            case 2:
                return playlistSort;
            default:
                return playlistSort;
        }
    }

    /**
     * Maps the shared SortValue onto the per-type enum, zeroes that type's counter and fetches, so
     * page 1 is requested and a success leaves the counter at 1. Any value other than 0 or 1
     * changes the playlist sort, while fetchNextPage builds a playlist query only for 2.
     */
    public void setSortValue(int page, SortValue value) {
        switch (page) {
            case 0:
                videoSort = value.getVideoSort();
                currentVideosPage = 0;
                break;
            case 1:
                seriesSort = value.getSeriesSort();
                currentSeriesPage = 0;
                break;
            default:
                playlistSort = value.getVideoSort();
                currentPlaylistsPage = 0;
                break;
        }

        fetchNextPage(page);
    }
    // endregion

    // region Filters
    public void setSearchFilters(List<Integer> categoryIds, List<Integer> languageIds, Integer minDuration, Integer maxDuration, Integer year) {
        // Stores the filters, then reruns only the filtered search with the term last given to
        // performSearch.
        filterCategoryIds = categoryIds;
        filterLanguageIds = languageIds;
        minLength = minDuration;
        maxLength = maxDuration;

        // A year Y becomes 1 Jan 00:00 to 31 Dec 23:59:59.999 of Y in the device's default time zone.
        // Instant then prints these as UTC.
        if (year != null) {
            yearStart = new Instant(new DateTime(year, 1, 1, 0, 0));
            yearEnd = new Instant(new DateTime(year, 12, 31, 23, 59, 59, 999));
        } else {
            yearStart = null;
            yearEnd = null;
        }

        // Only the video counter is zeroed here; the filtered search sets all three to 1 when it
        // succeeds.
        currentVideosPage = 0;
        performFilteredSearch();
    }
    // endregion

    public interface SearchResultsListener {
        /**
         * Each list callback gets one page; the failure callbacks get null when the response had
         * no data or had errors, and the exception when the request itself failed.
         */
        void videosFetched(List<Video> list);

        void videosFailed(Throwable throwable);

        void seriesFetched(List<Serie> series);

        void seriesFailed(Throwable throwable);

        void playlistsFetched(List<Playlist> playlists);

        void playlistsFailed(Throwable throwable);

        /**
         * Called only by the filtered search.
         */
        void suggestionsFetched(List<Search.Suggestion> suggestions);

        /**
         * Called only by the unfiltered search, with the video aggregations.
         */
        void filtersFetched(Search.Aggs aggs);
    }
}
