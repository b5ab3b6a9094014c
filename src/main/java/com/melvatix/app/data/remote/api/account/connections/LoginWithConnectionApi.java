/*
 * Signs the user in with a social provider token. On success it stores the returned user id and
 * access token in the user preferences and then tells the listener whether a new account was
 * created. GraphQL errors, an empty response and thrown errors each map to onSocialConnectFailed.
 */
package com.melvatix.app.data.remote.api.account.connections;

import android.support.v4.app.Fragment;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.queries.LoginWithSocialProvider;
import com.melvatix.app.type.SocialLoginInput;
import com.melvatix.app.type.SocialProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginWithConnectionApi extends BaseConnectionsApi {
  private UserPreferences preferences;

  public LoginWithConnectionApi(Fragment fragment, BaseConnectionsApi.Listener listener) {
    super(fragment, listener);

    // The preferences come from the application component, not the fragment, so they outlive the
    // fragment.
    preferences = MelvatixApplication.get(fragment.getContext().getApplicationContext()).getComponent().preferences();
  }

  @Override protected void connect(String token, SocialProvider socialProvider) {
    SocialLoginInput input = SocialLoginInput.builder().accessToken(token).provider(socialProvider).build();
    subscribe(RxApollo.from(apolloClient.mutate(LoginWithSocialProvider.builder()
            .socialLogin(input)
            .build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (response.hasErrors()) {
                listener.onSocialConnectFailed(response.errors().get(0).message());
              } else if (response.data() != null) {
                // The id and authorization are saved before the listener is called, so the success
                // handler can already make authenticated calls.
                preferences.setUserId(response.data().loginWithSocialProvider().profile().fragments().profileBasicDetails().id());
                preferences.setAuthorization(response.data().loginWithSocialProvider().profile().fragments().profileBasicDetails().accessToken());
                // The new-account flag is the inverse of userExisted. For example, userExisted
                // false yields true, which marks a first-time sign-up.
                listener.onSocialConnectSuccess(socialProvider, !response.data().loginWithSocialProvider().userExisted());
              } else {
                listener.onSocialConnectFailed("Unknown error");
              }
            }, e -> {
              listener.onSocialConnectFailed(fragment.getString(R.string.generic_api_error));
              Timber.e(e.getMessage(), e);
            }));
  }
}
