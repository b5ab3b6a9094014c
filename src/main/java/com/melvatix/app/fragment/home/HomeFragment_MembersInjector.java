/*
 * Fills HomeFragment's three injected fields, Picasso, Realm and ScreenUtils, from providers held
 * since construction. injectMembers asks each provider for a fresh value on every call and assigns
 * it straight to the protected field. The static inject methods each set one field and can be used
 * alone.
 */
package com.melvatix.app.fragment.home;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  public HomeFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<Realm> realmProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.realmProvider = realmProvider;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<Picasso> picassoProvider,
      Provider<Realm> realmProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    return new HomeFragment_MembersInjector(
        picassoProvider, realmProvider, screenUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are assigned in the order Picasso, Realm, ScreenUtils, with no null checks on what
    // the providers return.
    injectPicasso(instance, picassoProvider.get());
    injectRealm(instance, realmProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRealm(HomeFragment instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectScreenUtils(HomeFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
