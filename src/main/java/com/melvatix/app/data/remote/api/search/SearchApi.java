/*
 * Groups several unrelated server queries behind one listener: a paged list of mood playlists, one
 * random video, a custom playlist assembled to fit a time budget, and the shake background image.
 * Mood paging keeps nextCursor and a finished flag that nothing here clears, so once the last page
 * arrives fetchMoods does nothing for the life of the object. Building a custom playlist keeps its
 * own cursor, running duration and collected videos, which createPlaylist resets before the first
 * request. fetchPlaylist then calls itself from its success handler until it stops. All results
 * arrive on the main thread.
 */
package com.melvatix.app.data.remote.api.search;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.GetShakeImageUrl;
import com.melvatix.app.queries.Playlist;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.queries.RandomVideo;
import com.melvatix.app.type.PlaylistFilters;
import com.melvatix.app.type.PostFilters;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SearchApi extends BaseApi<SearchApi.SearchApiListener> {

    /**
     * Cursor for the next moods page; null on the first request.
     */
    private String nextCursor;

    private String playlistCursor;
    /**
     * Sum of contentDurationMs over the videos accepted so far.
     */
    private int currentPlaylistVideosLength;
    private List<Video> currentPlaylistVideos;

    private boolean finished;

    public SearchApi(Context context, SearchApi.SearchApiListener listener) {
        super(context, listener);
    }

    public void fetchMoods() {
        if (finished) {
            return;
        }

        // Selects playlists with isMood true and sends the stored cursor; no cache policy is set
        // here, so the client's default applies.
        Playlist moodsQuery = Playlist.builder().playlistFilters(PlaylistFilters.builder()
                .isMood(true)
                .cursor(nextCursor)
                .build()
        ).build();

        subscribe(
                RxApollo.from(apolloClient.query(moodsQuery))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(moodsResponse -> {
                            // Missing data or any error goes to moodsFailed(null) and leaves the
                            // cursor unchanged, so calling again asks for the same page.
                            if (moodsResponse.data() == null || moodsResponse.hasErrors()) {
                                getListener().moodsFailed(null);
                            } else {
                                List<Playlist.Item> moods = moodsResponse.data().playlists().items();
                                List<com.melvatix.app.data.model.Playlist> mappedMoods = new ArrayList<>();
                                for (int i = 0; i < moods.size(); i++) {
                                    mappedMoods.add(com.melvatix.app.data.model.Playlist.create(moods.get(i)));
                                }

                                nextCursor = moodsResponse.data().playlists().nextCursor();
                                // A null or empty cursor marks the last page; this page's moods
                                // are still delivered.
                                if (TextUtils.isEmpty(nextCursor)) {
                                    finished = true;
                                }

                                getListener().moodsFetched(mappedMoods);
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);
                            getListener().moodsFailed(throwable);
                        })
        );
    }

    public void fetchRandomVideo() {
        // NETWORK_ONLY keeps repeated calls from being answered by the HTTP cache.
        RandomVideo query = RandomVideo.builder().build();
        subscribe(
                RxApollo.from(apolloClient.query(query)
                        .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(randomVideoResponse -> {
                                    // Only the first returned item is used; missing data and
                                    // thrown errors reach no listener callback.
                                    if (randomVideoResponse.data() != null) {
                                        List<RandomVideo.Item> items = randomVideoResponse.data().posts().items();

                                        getListener().randomVideoFetched(Video.create(items.get(0).fragments().videoDetails()));
                                    }
                                }
                                , throwable -> {
                                    Timber.e(throwable.getMessage(), throwable);
                                })
        );
    }

    /**
     * Clears the collected state so each build starts empty; totalLength is the budget in the same
     * unit as contentDurationMs.
     */
    public void createPlaylist(com.melvatix.app.data.model.Playlist playlist, Integer totalLength) {
        playlistCursor = null;
        currentPlaylistVideosLength = 0;
        currentPlaylistVideos = new ArrayList<>();

        fetchPlaylist(playlist, totalLength);
    }

    private void fetchPlaylist(com.melvatix.app.data.model.Playlist playlist, Integer totalLength) {
        // The playlist's order and sort strings map onto the query enums by exact constant name;
        // valueOf throws for an unknown name and for null, and either case leaves the value null.
        PostOrder order = null;
        try {
            order = PostOrder.valueOf(playlist.postsOrder());
        } catch (Exception e) {
            // unknown value leaves the filter unset
        }

        SortOrder sort = null;
        try {
            sort = SortOrder.valueOf(playlist.postsSort());
        } catch (Exception e) {
            // unknown value leaves the filter unset
        }

        // Asks for 20 posts of the playlist per round, starting at playlistCursor.
        Posts postsQuery = Posts.builder()
                .filter(PostFilters.builder()
                        .limit(20)
                        .sort(order)
                        .order(sort)
                        .cursor(playlistCursor)
                        .playlistId(playlist.id())
                        .build())
                .build();

        subscribe(
                RxApollo.from(apolloClient.query(postsQuery).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(playlistResponse -> {
                            if (playlistResponse.data() != null) {
                                playlistCursor = playlistResponse.data().posts().nextCursor();

                                // Length before this round, compared afterwards to tell whether
                                // anything was added.
                                int oldPlaylistLength = currentPlaylistVideosLength;
                                List<Video> videos = Video.createAllFromPost(playlistResponse.data().posts().items());
                                for (Video v : videos) {
                                    // Greedy fill: each video is taken if it still fits, and a
                                    // later, shorter one may fit after a skip. E.g. a budget of
                                    // 600000 with videos of 400000, 300000 and 150000 takes the
                                    // first and third, for 550000.
                                    if (currentPlaylistVideosLength + v.contentDurationMs().intValue() <= totalLength.intValue()) {
                                        currentPlaylistVideos.add(v);
                                        currentPlaylistVideosLength += v.contentDurationMs().intValue();
                                    }
                                }

                                // Stops when there is no next cursor or a round added nothing,
                                // e.g. every video on the page was too long; otherwise it fetches
                                // the next 20 with the updated cursor.
                                if (TextUtils.isEmpty(playlistCursor) || oldPlaylistLength == currentPlaylistVideosLength) {
                                    // Empty means nothing fit at all or the playlist returned no
                                    // posts.
                                    if (currentPlaylistVideos.isEmpty()) {
                                        getListener().customPlaylistFailed();
                                    } else {
                                        // The result is a new playlist with id -1, the source's
                                        // image and titles, the collected videos and their summed
                                        // duration, marked as neither downloaded nor downloading.
                                        getListener().customPlaylistCreated(
                                                com.melvatix.app.data.model.Playlist.builder()
                                                        .id(-1)
                                                        .imageUrl(playlist.imageUrl())
                                                        .title(playlist.title())
                                                        .subtitle(playlist.subtitle())
                                                        .videosCount(currentPlaylistVideos.size())
                                                        .videos(currentPlaylistVideos)
                                                        .contentDurationMs(currentPlaylistVideosLength)
                                                        .downloaded(false)
                                                        .downloading(false)
                                                        .build()
                                        );
                                    }
                                } else {
                                    fetchPlaylist(playlist, totalLength);
                                }
                            } else {
                                // Missing data fails the whole build, even after earlier rounds
                                // collected videos.
                                getListener().customPlaylistFailed();
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);
                            getListener().customPlaylistFailed();
                        })
        );
    }

    public void fetchShakeBackgroundUrl() {
        // CACHE_FIRST returns a stored HTTP response when one is available and goes to the network
        // otherwise.
        subscribe(
                RxApollo.from(apolloClient.query(GetShakeImageUrl.builder().build()).httpCachePolicy(HttpCachePolicy.CACHE_FIRST))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shakeBackgroundResponse -> {
                            // The listener is called only with a non-null background; any other
                            // outcome is dropped or only logged.
                            if (shakeBackgroundResponse.data() != null && shakeBackgroundResponse.data().cnShakeBackground() != null) {
                                getListener().shakeBackgroundFetched(shakeBackgroundResponse.data().cnShakeBackground());
                            }
                        }, throwable -> {
                            Timber.e(throwable.getMessage(), throwable);
                        })
        );
    }

    /**
     * customPlaylistFailed carries no cause; moodsFailed gets null for bad responses and the
     * exception for failed requests.
     */
    public interface SearchApiListener {
        void moodsFetched(List<com.melvatix.app.data.model.Playlist> moodPlaylists);

        void moodsFailed(Throwable throwable);

        void randomVideoFetched(Video video);

        void customPlaylistCreated(com.melvatix.app.data.model.Playlist playlist);

        void customPlaylistFailed();

        void shakeBackgroundFetched(GetShakeImageUrl.CnShakeBackground cnShakeBackground);
    }
}
