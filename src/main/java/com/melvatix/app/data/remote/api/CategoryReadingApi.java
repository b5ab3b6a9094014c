/*
 * Reads channel categories and paginated personalization topics through Apollo. Unlike the BaseApi
 * subclasses, it takes success and failure callbacks on each call rather than holding a listener.
 * Both queries prefer the HTTP cache and deliver raw query items on the main thread. Topic paging
 * is driven by three fields updated only on the main thread: a running flag, a finished flag and
 * the next cursor.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.remote.Callbacks;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.type.TagFilters;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryReadingApi {
    protected ApolloClient apolloClient;
    protected CompositeSubscription subscription;
    /**
     * True while a topics page is in flight; blocks overlapping page requests.
     */
    private boolean topicsRunning;
    /**
     * Set once a page comes back without a next cursor; after that getTopics does nothing.
     */
    private boolean topicsFinished;
    /**
     * Null before the first page, so the first request asks for the start of the list.
     */
    private String nextTopicsCursor;

    public CategoryReadingApi(Context context) {
        this.apolloClient = MelvatixApplication.getComponent(context).apolloClient();
        subscription = new CompositeSubscription();
    }

    /**
     * With CACHE_FIRST, a cached HTTP response is served before going to the network. The
     * categories are passed on unmapped. A response without data and a transport error both call
     * the failure callback.
     */
    public void getChannels(@NonNull final Callbacks.Success<List<Categories.Category>> callback, Callbacks.EmptyFailure failure) {
        Categories channelsQuery = Categories.builder().build();
        ApolloQueryCall<Categories.Data> channelsCall = apolloClient.query(channelsQuery).httpCachePolicy(HttpCachePolicy.CACHE_FIRST);
        subscription.add(RxApollo.from(channelsCall).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if(response.data() != null){
                        callback.onSuccess(response.data().categories());
                    } else {
                        failure.onFailure();
                    }
                }, error -> {
                        failure.onFailure();
                }));
    }

    public void getTopics(@NonNull final Callbacks.Success<List<Tags.Item>> callback, Callbacks.EmptyFailure failure) {
            // A call made while a page is loading, or after the last page, returns without
            // invoking either callback.
            if (!topicsFinished && !topicsRunning) {
                topicsRunning = true;

                Tags topicsQuery = Tags.builder().filter(TagFilters.builder()
                        .forPersonalization(true)
                        .cursor(nextTopicsCursor).build())
                        .build();
                ApolloQueryCall<Tags.Data> topicsCall = apolloClient.query(topicsQuery).httpCachePolicy(HttpCachePolicy.CACHE_FIRST);
                subscription.add(RxApollo.from(topicsCall).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                            // Cleared before the callbacks run, so a success callback can
                            // immediately ask for the next page.
                            topicsRunning = false;
                            if (response.data() != null) {
                                // Example: the first page returns nextCursor "abc", so the next
                                // call sends "abc". A later page with a null or empty cursor sets
                                // topicsFinished, and every further call does nothing.
                                nextTopicsCursor = response.data().tags().nextCursor();
                                if (TextUtils.isEmpty(nextTopicsCursor)) {
                                    topicsFinished = true;
                                }
                                callback.onSuccess(response.data().tags().items());
                            } else {
                                // The cursor is left unchanged here, so calling again re-requests
                                // the same page.
                                failure.onFailure();
                            }
                        }, error -> {
                                topicsRunning = false;
                                failure.onFailure();
                        }));
            }
    }

    /**
     * Clears the cursor and cancels pending requests, but leaves both flags as they are. The
     * composite is not recreated, so any request started later is cancelled at once.
     */
    @CallSuper
    public void unsubscribe() {
        nextTopicsCursor = null;
        subscription.unsubscribe();
    }
}
