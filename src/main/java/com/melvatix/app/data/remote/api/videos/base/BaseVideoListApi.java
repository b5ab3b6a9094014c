/*
 * Fetches a paged list of videos through an Apollo GraphQL query and hands each page to a
 * VideoListApiListener. fetchVideos runs the subclass's getQuery on an io thread and turns the
 * returned items into Video objects. It passes them through VideoDb with the shared Realm and
 * delivers them on the main thread. isRunning, finished and cursor carry the paging state between
 * calls, and reset clears that state and cancels pending work.
 */
package com.melvatix.app.data.remote.api.videos.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.queries.Posts;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseVideoListApi {

    protected ApolloClient apolloClient;
    /**
     * Holds the in-flight request so that reset and unsubscribe can cancel it.
     */
    protected CompositeSubscription subscription;
    protected VideoListApiListener listApiListener;
    protected Realm realm;
    protected boolean isRunning;
    /**
     * Starts as CACHE_FIRST, so a cached HTTP response is used when one exists; it is protected,
     * so subclasses can change it before fetching.
     */
    protected HttpCachePolicy.Policy httpCachePolicy;
    protected String cursor;
    protected boolean finished;

    protected BaseVideoListApi(Context context, Realm realm, VideoListApiListener listener) {
        apolloClient = MelvatixApplication.getComponent(context).apolloClient();
        subscription = new CompositeSubscription();
        httpCachePolicy = HttpCachePolicy.CACHE_FIRST;
        this.listApiListener = listener;
        this.realm = realm;
    }

    /**
     * Does nothing while a request is in flight or once finished is set. Otherwise it marks
     * isRunning before subscribing, so a second call made in the meantime is dropped.
     */
    public void fetchVideos() {
        if (!finished && !isRunning) {
            isRunning = true;
            subscription.add(RxApollo.from(apolloClient.query(getQuery())
                    .httpCachePolicy(httpCachePolicy))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // Cleared before the callbacks below run, so the listener may start the
                        // next page from inside videosFetched.
                        isRunning = false;
                        if (!data.hasErrors() && data.data() != null) {
                            Posts.Posts1 posts = data.data().posts();

                            final List<Posts.Item> items = posts.items();

                            final List<Video> videos = new ArrayList<>();

                            for (int i = 0; i < items.size(); i++) {
                                videos.add(Video.create(items.get(i).fragments().videoDetails()));
                            }
                            // Keeps the latest nextCursor. When it is empty or null, finished
                            // blocks further fetches until reset.
                            cursor = posts.nextCursor();

                            // no next cursor means the last page was fetched
                            if (TextUtils.isEmpty(cursor)) {
                                finished = true;
                            }

                            // The listener and the hook receive the list returned here, not the
                            // raw list built from the response.
                            final List<Video> videosWithDbValues = VideoDb.updateWithDbValues(realm, videos);

                            listApiListener.videosFetched(videosWithDbValues);
                            onFetchedSuccessfully(videosWithDbValues);
                        } else {
                            Timber.e("error fetching videos");
                            // A response with errors or no data reports a null throwable, unlike
                            // the transport error path below.
                            listApiListener.videosFailed(null);
                            onFetchFailed();
                        }
                    }, throwable -> {
                        isRunning = false;
                        Timber.e(throwable, "error fetching videos");
                        listApiListener.videosFailed(throwable);
                        onFetchFailed();
                    }));
        }
    }

    protected abstract @NonNull
    Posts getQuery();

    protected void onFetchFailed() {
    }

    protected void onFetchedSuccessfully(final List<Video> videos) {
    }

    /**
     * Cancels any in-flight request and clears the paging state, so the next fetchVideos runs
     * again with cursor null. A fresh CompositeSubscription is required because an unsubscribed
     * one immediately unsubscribes anything added later.
     */
    @CallSuper
    public final void reset() {
        cursor = null;
        finished = false;
        isRunning = false;
        subscription.unsubscribe();
        subscription = new CompositeSubscription();
    }

    /**
     * Keeps the same, now unsubscribed composite, so requests from later fetchVideos calls are
     * cancelled at once and isRunning stays set. Call reset before fetching again.
     */
    @CallSuper
    public void unsubscribe() {
        subscription.unsubscribe();
    }
}
