/*
 * Sets VideoDetailsFragment's picasso, screenUtils and realm fields from three providers.
 * injectMembers calls get() on each provider once per call and writes the result straight into the
 * package-visible fields. The static inject methods let a caller set a single field without the
 * providers.
 */
package com.melvatix.app.fragment.home;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<Realm> realmProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<Realm> realmProvider) {
    this.picassoProvider = picassoProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<Picasso> picassoProvider,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<Realm> realmProvider) {
    return
        new VideoDetailsFragment_MembersInjector(picassoProvider, screenUtilsProvider, realmProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Each injection calls get() again, so injecting the same fragment twice asks every provider
    // anew.
    injectPicasso(instance, picassoProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  public static void injectPicasso(VideoDetailsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectScreenUtils(VideoDetailsFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  public static void injectRealm(VideoDetailsFragment instance, Realm realm) {
    // The fragment closes this Realm in onDestroyView, so each injection must hand it an instance
    // it may close.
    instance.realm = realm;
  }
}
