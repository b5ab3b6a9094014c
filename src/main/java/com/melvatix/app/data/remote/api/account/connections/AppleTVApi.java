/*
 * Sends a code to the server to authorize a TV login and reports either a connection or a failure
 * through the listener, with the request running off the main thread and the result delivered on
 * it.
 */
package com.melvatix.app.data.remote.api.account.connections;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.ConnectAppleTV;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AppleTVApi extends BaseApi<AppleTVApi.Listener> {

  public interface Listener {
    void onConnected();

    /**
     * fromResponse is true when the server answered but did not confirm the code, and false when
     * the request itself threw.
     */
    void onConnectFailed(boolean fromResponse);
  }

  public AppleTVApi(Context context, Listener listener) {
    super(context, listener);
  }

  public void connect(String code) {
    ConnectAppleTV query = ConnectAppleTV.builder().code(code).build();
    subscribe(RxApollo.from(apolloClient.mutate(query))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Success needs data, no GraphQL errors, a non-null authorize result and its ok flag.
          // Any one missing counts as a server-side failure.
          if (response.data() != null && !response.hasErrors() && response.data().appletvLoginAuthorizeCode() != null &&
                  response.data().appletvLoginAuthorizeCode().ok()) {
            getListener().onConnected();
          } else {
            getListener().onConnectFailed(true);
          }
        }, e -> {
          Timber.e(e.getMessage(), e);
          getListener().onConnectFailed(false);
        }));
  }
}
