/*
 * Handles phone-number authentication: requesting an SMS code, then logging in or signing up with
 * that code. Results go through success and failure callbacks passed with each call rather than
 * through a listener, so the base class gets a placeholder Nothing listener. A successful login or
 * sign-up stores the returned user id and access token in UserPreferences before the success
 * callback runs. One shared routine maps the first error's code to the Error enum, and every
 * request bypasses the Apollo cache and answers on the main thread.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.remote.Callbacks;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.LoginWithPhoneNumber;
import com.melvatix.app.queries.RequestSmsVerificationCode;
import com.melvatix.app.queries.SignUpWithPhoneNumber;
import com.melvatix.app.type.PhoneNumberSignUpInput;
import com.melvatix.app.utils.Nothing;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginRegisterByPhoneApi extends BaseApi<Nothing> {
    private UserPreferences preferences;

    public LoginRegisterByPhoneApi(Context context) {
        // Nothing.instance() fills the listener slot; no method here calls getListener.
        super(context, Nothing.instance());

        this.preferences = MelvatixApplication.get(context).getComponent().preferences();
    }

    /**
     * The callbacks are final so the lambdas can capture them; each outcome below calls one of
     * them.
     */
    public void requestSmsVerificationCode(String phoneNumber, final Callbacks.EmptySuccess successCallback,
                                           final Callbacks.Failure<LoginRegisterByPhoneApi.Error> failureCallback) {
        RequestSmsVerificationCode requestSmsVerificationCode = RequestSmsVerificationCode.builder().number(phoneNumber).build();

        subscribe(RxApollo.from(apolloClient.mutate(requestSmsVerificationCode).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success needs no errors and non-null data; anything else goes to the shared
                    // error mapping with the first error's "code" attribute.
                    if (!response.hasErrors() && response.data() != null) {
                        successCallback.onSuccess();
                    } else {
                        handleError((String) response.errors().get(0).customAttributes().get("code"), failureCallback);
                    }

                }, throwable -> {
                    // Thrown errors map to UNKNOWN; the stack trace is printed rather than logged
                    // through Timber.
                    failureCallback.onFailure(Error.UNKNOWN);
                    throwable.printStackTrace();
                }));
    }

    public void loginByPhone(String phoneNumber, String verificationCode,
                             final Callbacks.EmptySuccess successCallback, final Callbacks.Failure<LoginRegisterByPhoneApi.Error> failureCallback) {
        // The number and code are sent unchanged; no formatting or validation happens here.
        LoginWithPhoneNumber loginWithPhoneNumber =
                LoginWithPhoneNumber.builder().number(phoneNumber).code(verificationCode).build();

        subscribe(RxApollo.from(apolloClient.mutate(loginWithPhoneNumber).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Data is checked before errors, so a response carrying login data counts as a
                    // login even if errors are also listed.
                    if (response.data() != null && response.data().loginWithPhoneNumber() != null) {
                        // The id and token are saved before onSuccess, so the callback can already
                        // rely on the stored values.
                        preferences.setUserId(response.data().loginWithPhoneNumber().fragments().profileBasicDetails().id());
                        preferences.setAuthorization(response.data().loginWithPhoneNumber().fragments().profileBasicDetails().accessToken());
                        successCallback.onSuccess();
                    } else if (response.hasErrors()) {
                        handleError((String) response.errors().get(0).customAttributes().get("code"), failureCallback);
                    } else {
                        failureCallback.onFailure(Error.UNKNOWN);
                    }
                }, throwable -> {
                    failureCallback.onFailure(Error.UNKNOWN);
                    Timber.e(throwable, throwable.getMessage());
                }));
    }

    public void registerByPhone(String phoneNumber, String email, String displayName, String verificationCode,
                                final Callbacks.EmptySuccess successCallback, final Callbacks.Failure<LoginRegisterByPhoneApi.Error> failureCallback) {
        // The sign-up input carries the email, number, display name and SMS code together, so the
        // profile is created in one mutation with the code.
        SignUpWithPhoneNumber signUpWithPhoneNumber = SignUpWithPhoneNumber.builder().profile(PhoneNumberSignUpInput.builder()
                .email(email)
                .phoneNumber(phoneNumber)
                .displayName(displayName)
                .verificationCode(verificationCode)
                .build()).build();

        subscribe(RxApollo.from(apolloClient.mutate(signUpWithPhoneNumber).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // As in login, data wins over errors: a non-null signUpWithPhoneNumber result
                    // is a success even if errors are listed.
                    if (response.data() != null && response.data().signUpWithPhoneNumber() != null) {
                        preferences.setUserId(response.data().signUpWithPhoneNumber().fragments().profileBasicDetails().id());
                        preferences.setAuthorization(response.data().signUpWithPhoneNumber().fragments().profileBasicDetails().accessToken());
                        successCallback.onSuccess();
                    } else if (response.hasErrors()) {
                        handleError((String) response.errors().get(0).customAttributes().get("code"), failureCallback);
                    } else {
                        failureCallback.onFailure(Error.UNKNOWN);
                    }
                }, throwable -> {
                    failureCallback.onFailure(Error.UNKNOWN);
                    Timber.e(throwable, throwable.getMessage());
                }));
    }

    /**
     * Compares the code with each known string in turn; a null or unknown code falls through to
     * UNKNOWN. For example, "tooManyRequests" gives TOO_MANY_REQUESTS, while "TooManyRequests"
     * gives UNKNOWN because the match is case-sensitive.
     */
    private void handleError(String code, Callbacks.Failure<LoginRegisterByPhoneApi.Error> failureCallback) {
        if ("duplicateEmail".equals(code)) {
            failureCallback.onFailure(Error.DUPLICATE_EMAIL);
        } else if ("duplicateNumber".equals(code)) {
            failureCallback.onFailure(Error.DUPLICATE_NUMBER);
        } else if ("invalidCode".equals(code)) {
            failureCallback.onFailure(Error.INVALID_CODE);
        } else if ("invalidNumber".equals(code)) {
            failureCallback.onFailure(Error.INVALID_NUMBER);
        } else if ("userNotFound".equals(code)) {
            failureCallback.onFailure(Error.USER_NOT_FOUND);
        } else if ("tooManyRequests".equals(code)) {
            failureCallback.onFailure(Error.TOO_MANY_REQUESTS);
        } else {
            failureCallback.onFailure(Error.UNKNOWN);
        }
    }

    /**
     * Every value except UNKNOWN is produced only by handleError.
     */
    public enum Error {UNKNOWN, USER_NOT_FOUND, DUPLICATE_EMAIL, DUPLICATE_NUMBER, INVALID_CODE, INVALID_NUMBER, TOO_MANY_REQUESTS}
}
