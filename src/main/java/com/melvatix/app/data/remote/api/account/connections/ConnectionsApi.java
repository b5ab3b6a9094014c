/*
 * Links a social provider to the existing account, or unlinks one, by sending GraphQL mutations.
 * Linking reports through the inherited listener and always passes false for a new account.
 * Unlinking reports through callbacks supplied by the caller. Both run on the IO scheduler and
 * deliver their results on the main thread.
 */
package com.melvatix.app.data.remote.api.account.connections;

import android.support.v4.app.Fragment;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.R;
import com.melvatix.app.data.remote.Callbacks;
import com.melvatix.app.queries.ConnectSocialProvider;
import com.melvatix.app.queries.DisconnectSocialProvider;
import com.melvatix.app.type.SocialLoginInput;
import com.melvatix.app.type.SocialProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ConnectionsApi extends BaseConnectionsApi {

  public ConnectionsApi(Fragment fragment, BaseConnectionsApi.Listener listener) {
    super(fragment, listener);
  }

  /**
   * The provider token obtained by the base class is sent together with its provider type to the
   * connect mutation.
   */
  @Override protected void connect(String token, SocialProvider socialProvider) {
    SocialLoginInput input = SocialLoginInput.builder().accessToken(token).provider(socialProvider).build();
    subscribe(RxApollo.from(apolloClient.mutate(ConnectSocialProvider.builder()
            .socialLogin(input)
            .build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              // Only the first GraphQL error's message is shown to the listener, even if the
              // server returned several.
              if (response.hasErrors()) {
                listener.onSocialConnectFailed(response.errors().get(0).message());
              } else if (response.data() != null) {
                listener.onSocialConnectSuccess(socialProvider, false);
              }
            }, e -> {
              // The listener gets the localized generic error, while the real cause only goes to
              // the log.
              listener.onSocialConnectFailed(fragment.getString(R.string.generic_api_error));
              Timber.e(e.getMessage(), e);
            }));
  }

  /**
   * Exactly one of success or failure is called per response or error. success receives the
   * provider that was passed in, so the caller knows which link was removed.
   */
  public void disconnect(SocialProvider socialProvider, Callbacks.Success<SocialProvider> success, Callbacks.Failure<String> failure) {
    subscribe(RxApollo.from(apolloClient.mutate(DisconnectSocialProvider.builder()
            .provider(socialProvider)
            .build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              // Success requires a non-null result whose ok flag is true. A result with ok false
              // and no errors falls through to the last branch.
              if (response != null && response.data() != null && response.data().disconnectSocialProvider() != null && response.data().disconnectSocialProvider().ok()) {
                success.onSuccess(socialProvider);
              } else if (response != null && response.hasErrors()) {
                com.apollographql.apollo.api.Error error = response.errors().get(0);

                // A "code" custom attribute on the first error is preferred over its message and
                // is cast to String. If the attribute holds another type, this cast throws.
                if (error.customAttributes().containsKey("code")) {
                  String code = (String) error.customAttributes().get("code");
                  failure.onFailure(code);
                } else {

                  failure.onFailure(error.message());
                }
              } else {
                failure.onFailure("");
              }
            }, throwable -> {
              failure.onFailure("");
              Timber.e(throwable.getMessage(), throwable);
            }));
  }
}
