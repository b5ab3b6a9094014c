/*
 * Pages through a playlist list on the GraphQL server, one request at a time, and hands each page
 * to a listener. fetchPlaylists runs the subclass's query off the main thread and stores the
 * returned cursor, marking the list finished when no cursor comes back. It then merges the items
 * with stored values through PlaylistDb and calls the listener and the onFetchedSuccessfully hook;
 * failures go to playlistsFailed and onFetchFailed. The isRunning and finished flags gate new
 * requests, and reset clears both along with the cursor so paging can start over.
 */
package com.melvatix.app.data.remote.api.playlists.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.model.Playlist;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BasePlaylistListApi {

    protected ApolloClient apolloClient;
    protected CompositeSubscription subscription;
    protected PlaylistListApiListener listApiListener;
    protected Realm realm;
    /**
     * Next-page cursor from the last successful response; null before the first fetch and after
     * reset.
     */
    protected String cursor;
    protected boolean finished;
    protected boolean isRunning;

    protected BasePlaylistListApi(Context context, Realm realm, PlaylistListApiListener listener) {
        apolloClient = MelvatixApplication.getComponent(context).apolloClient();
        subscription = new CompositeSubscription();
        this.listApiListener = listener;
        this.realm = realm;
    }

    /**
     * Called on every fetchPlaylists, so the query it builds can read the current cursor.
     */
    @NonNull
    protected abstract com.melvatix.app.queries.Playlist getQuery();

    protected void onFetchedSuccessfully(List<com.melvatix.app.data.model.Playlist> playlists) {
        // nothing to do by default
    }

    protected void onFetchFailed() {
        // same, nothing to do
    }

    public void fetchPlaylists() {
        if (finished || isRunning) {
            return;
        }

        isRunning = true;
        // NETWORK_ONLY skips Apollo's HTTP cache; results are observed on the main thread, where
        // the flags are read and written.
        subscription.add(
                RxApollo.from(
                        apolloClient.query(getQuery())
                        .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(playlistResponse -> {
                            // Cleared before any callback so a listener can ask for the next page
                            // from inside it.
                            isRunning = false;
                            if (!playlistResponse.hasErrors() && playlistResponse.data() != null) {
                                List<com.melvatix.app.data.model.Playlist> playlists = new ArrayList<>();
                                for (int i = 0; i < playlistResponse.data().playlists().items().size(); i++) {
                                    playlists.add(com.melvatix.app.data.model.Playlist.create(playlistResponse.data().playlists().items().get(i)));
                                }

                                cursor = playlistResponse.data().playlists().nextCursor();
                                // Null or empty means this is the last page: its items are still
                                // delivered, and further calls then return at once.
                                if (TextUtils.isEmpty(cursor)) {
                                    finished = true;
                                }

                                playlists = PlaylistDb.updateWithDbValues(realm, playlists);

                                listApiListener.playlistsFetched(playlists);
                                onFetchedSuccessfully(playlists);
                            } else {
                                // Server errors pass null to playlistsFailed; cursor and finished
                                // stay unchanged, so a later call asks for the same page again.
                                Timber.e("error fetching playlists");
                                listApiListener.playlistsFailed(null);
                                onFetchFailed();
                            }
                        }, throwable -> {
                            isRunning = false;
                            Timber.e(throwable, "error fetching playlists");
                            listApiListener.playlistsFailed(throwable);
                            onFetchFailed();
                        })
        );
    }

    @CallSuper
    public final void reset() {
        cursor = null;
        finished = false;
        // a request cut off by unsubscribing never clears the running flag itself
        isRunning = false;
        subscription.unsubscribe();
        subscription = new CompositeSubscription();
    }

    @CallSuper
    public void unsubscribe() {
        // An unsubscribed CompositeSubscription unsubscribes anything added later at once, so
        // fetches stay cut off until reset installs a new one.
        subscription.unsubscribe();
    }
}
