/*
 * Sends a password update mutation and tells a ChangePasswordApiListener whether it succeeded,
 * with the callback delivered on the Android main thread.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.UpdatePassword;
import com.melvatix.app.type.PasswordUpdateInput;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ChangePasswordApi extends BaseApi<ChangePasswordApi.ChangePasswordApiListener> {

    public ChangePasswordApi(Context context, ChangePasswordApiListener listener) {
        super(context, listener);
    }

    /**
     * Only oldPassword is checked here; newPassword is passed through as given, so validating it
     * is up to the caller or the server.
     */
    public void changePassword(String oldPassword, String newPassword) {
        // an empty old password is sent as null
        UpdatePassword passwordUpdate = UpdatePassword.builder()
                .passwordInput(PasswordUpdateInput.builder()
                        .oldPassword(TextUtils.isEmpty(oldPassword) ? null : oldPassword)
                        .newPassword(newPassword)
                        .build())
                .build();
        subscribe(RxApollo.from(apolloClient.mutate(passwordUpdate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a response with no GraphQL errors, present data and an updatePassword
                    // result whose ok flag is true counts as success; every other shape, like a
                    // thrown error, reports passwordChangeFailed with no reason attached.
                    if (response == null || response.hasErrors() || response.data() == null || response.data().updatePassword() == null || !response.data().updatePassword().ok()) {
                        getListener().passwordChangeFailed();
                    } else {
                        getListener().passwordChanged();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().passwordChangeFailed();
                }));
    }

    public interface ChangePasswordApiListener {

        void passwordChanged();

        void passwordChangeFailed();
    }
}
