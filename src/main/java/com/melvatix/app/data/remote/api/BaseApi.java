/*
 * Base for listener-style API wrappers. It takes the shared Apollo client from the application
 * component and keeps a single listener. It also collects each running request's subscription in a
 * CompositeSubscription, so they can all be cancelled together.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.apollographql.apollo.ApolloClient;
import com.melvatix.app.MelvatixApplication;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseApi<T> {
    protected ApolloClient apolloClient;
    private T listener;
    private CompositeSubscription apiSubscriptions;

    protected BaseApi(Context context, T listener) {
        this.apolloClient = MelvatixApplication.getComponent(context).apolloClient();
        apiSubscriptions = new CompositeSubscription();
        this.listener = listener;
    }

    protected T getListener() {
        return listener;
    }

    /**
     * Subclasses pass each Rx subscription here so reset and unsubscribe can cancel it.
     */
    public void subscribe(Subscription subscription) {
        apiSubscriptions.add(subscription);
    }

    /**
     * An RxJava CompositeSubscription that has been unsubscribed cancels anything added later. A
     * fresh one is therefore created so this object can keep issuing requests. The listener is
     * left in place.
     */
    public void reset() {
        apiSubscriptions.unsubscribe();
        apiSubscriptions = new CompositeSubscription();
    }

    /**
     * Final teardown: the composite stays unsubscribed, so later subscribe calls are cancelled at
     * once. The listener is cleared.
     */
    @CallSuper
    public void unsubscribe() {
        apiSubscriptions.unsubscribe();
        listener = null;
    }
}
