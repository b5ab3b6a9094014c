/*
 * Fetches the profile and the contact details over GraphQL and reports each outcome to an
 * AccountApiListener, with results delivered on the Android main thread. The profile query always
 * goes to the network, while the contacts query may be answered from the HTTP cache.
 * showRetryFetchProfile offers a dialog whose retry button runs fetchProfile again, so its result
 * reaches the same listener as the first attempt.
 */
package com.melvatix.app.data.remote.api.account;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.R;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.fragment.ProfileFullDetails;
import com.melvatix.app.queries.Contact;
import com.melvatix.app.queries.Profile;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AccountApi extends BaseApi<AccountApi.AccountApiListener> {

    public AccountApi(Context context, AccountApiListener listener) {
        super(context, listener);
    }

    /**
     * The activity serves as the dialog's context; the cancel button does nothing beyond
     * dismissing the dialog.
     */
    public void showRetryFetchProfile(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error_profile_loading_failed_title)
                .setPositiveButton(R.string.retry, (dialog, which) -> fetchProfile())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                }).show();
    }

    public void fetchProfile() {
        Profile profile = Profile.builder().build();
        // NETWORK_ONLY bypasses the HTTP cache so the profile reflects the server's current state.
        subscribe(RxApollo.from(apolloClient.query(profile).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data() != null) {
                        ProfileFullDetails profileFullDetails = response.data().profile().fragments().profileFullDetails();
                        // The query data is mapped to the app's Profile model; the fully qualified
                        // name is needed because the imported Profile is the query class.
                        getListener().profileFetched(com.melvatix.app.data.model.Profile.create(profileFullDetails));
                    } else {
                        getListener().profileFailed();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().profileFailed();
                }));
    }

    public void fetchContacts() {
        Contact contact = Contact.builder().build();
        // CACHE_FIRST uses a stored HTTP response when one exists and goes to the network only
        // otherwise.
        subscribe(RxApollo.from(apolloClient.query(contact).httpCachePolicy(HttpCachePolicy.CACHE_FIRST))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data() != null) {
                        // The raw query type is passed on without conversion to a model.
                        getListener().contactsFetched(response.data().cnContact());
                    } else {
                        getListener().contactsFailed();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    getListener().contactsFailed();
                }));
    }

    public interface AccountApiListener {

        void profileFetched(com.melvatix.app.data.model.Profile profile);

        void profileFailed();

        void contactsFetched(Contact.CnContact cnContact);

        void contactsFailed();
    }
}
