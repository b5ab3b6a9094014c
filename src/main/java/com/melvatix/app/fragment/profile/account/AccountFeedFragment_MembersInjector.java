/*
 * Writes a Picasso instance into AccountFeedFragment's picasso field for the Dagger
 * MembersInjector contract. injectMembers takes a value from the provider on each call and stores
 * it through injectPicasso.
 */
package com.melvatix.app.fragment.profile.account;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFeedFragment_MembersInjector implements MembersInjector<AccountFeedFragment> {
    private final Provider<Picasso> picassoProvider;

    public AccountFeedFragment_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<AccountFeedFragment> create(Provider<Picasso> picassoProvider) {
        return new AccountFeedFragment_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(AccountFeedFragment instance) {
        injectPicasso(instance, this.picassoProvider.get());
    }

    public static void injectPicasso(AccountFeedFragment instance, Picasso picasso) {
        // A direct field write, possible because picasso is package-private and this class is in
        // the same package.
        instance.picasso = picasso;
    }
}
