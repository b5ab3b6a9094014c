/*
 * Handles email sign-in, sign-up, password-reset requests and logout against the GraphQL server,
 * and reports each result through one listener that has methods for each operation. Sign-in and
 * sign-up store the returned user id and access token in UserPreferences before reporting success,
 * so the listener can rely on them. Server errors become Error values by reading the "code" custom
 * attribute of the first error only. Every request runs on the I/O scheduler and answers on the
 * Android main thread.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;
import android.util.Log;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.LoginWithPassword;
import com.melvatix.app.queries.LogoutProfile;
import com.melvatix.app.queries.RegisterProfile;
import com.melvatix.app.queries.ResetPassword;
import com.melvatix.app.type.PasswordLoginInput;
import com.melvatix.app.type.ProfileInput;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginRegisterApi extends BaseApi<LoginRegisterApi.LoginRegisterApiListener> {
    /**
     * Taken from the application component; written only on a successful sign-in or sign-up.
     */
    private UserPreferences preferences;

    public LoginRegisterApi(Context context, LoginRegisterApiListener listener) {
        super(context, listener);

        this.preferences = MelvatixApplication.get(context).getComponent().preferences();
    }

    /**
     * Credentials are sent as given; no trimming or validation happens here.
     */
    public void login(String email, String password) {
        LoginWithPassword loginWithPassword = LoginWithPassword.builder()
                .passwordLogin(PasswordLoginInput.builder()
                        .email(email)
                        .password(password)
                        .build())
                .build();

        // NETWORK_ONLY makes the mutation go to the server rather than answer from the Apollo
        // cache.
        subscribe(RxApollo.from(apolloClient.mutate(loginWithPassword).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Data is checked before errors, so a response with data counts as success
                    // even if errors are also listed. The id and token are saved before the
                    // listener runs.
                    if (response.data() != null) {
                        preferences.setUserId(response.data().loginWithPassword().fragments().profileBasicDetails().id());
                        preferences.setAuthorization(response.data().loginWithPassword().fragments().profileBasicDetails().accessToken());
                        getListener().signInSuccess();
                    } else if (response.hasErrors()) {
                        // Only the first error is examined; a "userNotFound" code maps to
                        // USER_NOT_FOUND, and any other or missing code maps to UNKNOWN.
                        if ("userNotFound".equals(response.errors().get(0).customAttributes().get("code"))) {
                            getListener().signInFailed(Error.USER_NOT_FOUND);
                        } else {
                            getListener().signInFailed(Error.UNKNOWN);
                        }
                    } else {
                        getListener().signInFailed(Error.UNKNOWN);
                    }

                }, throwable -> {
                    // Thrown errors report UNKNOWN, never a specific code.
                    getListener().signInFailed(LoginRegisterApi.Error.UNKNOWN);
                    Log.e("TAG", throwable.getMessage(), throwable);
                }));
    }

    public void register(String displayName, String firstName, String lastName, String email, String password) {
        RegisterProfile registerProfile = RegisterProfile.builder()
                .profile(ProfileInput.builder()
                        .displayName(displayName)
                        .firstName(firstName)
                        .lastName(lastName)
                        .email(email)
                        .password(password)
                        .build())
                .build();

        // Uses the same network-only path as login; on success it stores the returned id and token
        // just as sign-in does.
        subscribe(RxApollo.from(apolloClient.mutate(registerProfile).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data() != null) {
                        preferences.setUserId(response.data().registerProfile().fragments().profileBasicDetails().id());
                        preferences.setAuthorization(response.data().registerProfile().fragments().profileBasicDetails().accessToken());
                        getListener().signUpSuccess();
                    } else if (response.hasErrors()) {
                        // "duplicateEmail" is the only code given its own value here,
                        // DUPLICATE_EMAIL; every other code becomes UNKNOWN.
                        if ("duplicateEmail".equals(response.errors().get(0).customAttributes().get("code"))) {
                            getListener().signUpFailed(Error.DUPLICATE_EMAIL);
                        } else {
                            getListener().signUpFailed(Error.UNKNOWN);
                        }
                    } else {
                        getListener().signUpFailed(Error.UNKNOWN);
                    }

                }, throwable -> {
                    getListener().signUpFailed(LoginRegisterApi.Error.UNKNOWN);
                    Timber.e(throwable, throwable.getMessage());
                }));
    }

    public void resetPassword(String email) {
        ResetPassword resetPassword = ResetPassword.builder()
                .email(email)
                .build();

        // No response fetcher is set here, unlike the other three operations.
        subscribe(RxApollo.from(apolloClient.mutate(resetPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // There are three outcomes. resetPasswordEmailSent fires when the server
                    // returns ok as true. resetPasswordEmailFailed fires when the data or the
                    // result object is missing, or ok is false. resetPasswordFailed fires only
                    // when the call throws.
                    if (response.data() != null) {
                        ResetPassword.ResetPassword1 resetPassword1 = response.data().resetPassword();
                        if (resetPassword1 != null && resetPassword1.ok()) {
                            getListener().resetPasswordEmailSent();
                        } else {
                            getListener().resetPasswordEmailFailed();
                        }
                    } else {
                        getListener().resetPasswordEmailFailed();
                    }

                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().resetPasswordFailed();
                }));
    }

    /**
     * Only asks the server to log out; this method leaves the stored user id and token untouched.
     */
    public void loginOff() {
        LogoutProfile logoutProfile = LogoutProfile.builder().build();

        subscribe(RxApollo.from(apolloClient.mutate(logoutProfile).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any non-null data counts as success; error codes map as in login, with
                    // "userNotFound" becoming USER_NOT_FOUND.
                    if (response.data() != null) {
                        getListener().logoffSuccess();
                    } else if (response.hasErrors()) {
                        if ("userNotFound".equals(response.errors().get(0).customAttributes().get("code"))) {
                            getListener().logoffFailed(LoginRegisterApi.Error.USER_NOT_FOUND);
                        } else {
                            getListener().logoffFailed(Error.UNKNOWN);
                        }
                    } else {
                        getListener().logoffFailed(Error.UNKNOWN);
                    }

                }, throwable -> {
                    getListener().logoffFailed(LoginRegisterApi.Error.UNKNOWN);
                    Log.e("TAG", throwable.getMessage(), throwable);
                }));
    }

    public interface LoginRegisterApiListener {
        void signInSuccess();
        void signInFailed(LoginRegisterApi.Error message);

        void signUpSuccess();
        void signUpFailed(LoginRegisterApi.Error message);

        void resetPasswordEmailSent();
        void resetPasswordEmailFailed();
        void resetPasswordFailed();

        void logoffSuccess();
        void logoffFailed(LoginRegisterApi.Error message);
    }

    /**
     * DUPLICATE_EMAIL comes only from register, and USER_NOT_FOUND only from login and logout.
     */
    public enum Error {UNKNOWN, USER_NOT_FOUND, DUPLICATE_EMAIL}
}
