// Stand-in for Apollo Android's RxJava 1 support (com.apollographql.apollo.rx, apollo-rx-support),
// which is not served at a version that fits apollo-runtime 0.4.0: only RxApollo.from(ApolloCall),
// the one member the app calls, written here over the real ApolloCall.enqueue.
package com.apollographql.apollo.rx;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import rx.Emitter;
import rx.Observable;

public final class RxApollo {
  private RxApollo() {
  }

  /**
   * An Observable that enqueues the call when subscribed, emits its response and completes. Any
   * failure (http, network, parse, canceled: ApolloCall.Callback routes each to onFailure) ends it
   * with the ApolloException. Unsubscribing cancels the call.
   */
  public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
    return Observable.create(emitter -> {
      emitter.setCancellation(call::cancel);
      call.enqueue(new ApolloCall.Callback<T>() {
        @Override public void onResponse(Response<T> response) {
          emitter.onNext(response);
        }

        @Override public void onFailure(ApolloException e) {
          emitter.onError(e);
        }

        @Override public void onCompleted() {
          emitter.onCompleted();
        }
      });
    }, Emitter.BackpressureMode.BUFFER);
  }
}
