/*
 * Sets VideosListFragment's picasso and screenUtils fields from two providers. Each injectMembers
 * call fetches one value per field and assigns it directly, while the static methods set one field
 * at a time.
 */
package com.melvatix.app.fragment.home;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosListFragment_MembersInjector implements MembersInjector<VideosListFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  public VideosListFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    this.picassoProvider = picassoProvider;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  public static MembersInjector<VideosListFragment> create(
      Provider<Picasso> picassoProvider, Provider<ScreenUtils> screenUtilsProvider) {
    return new VideosListFragment_MembersInjector(picassoProvider, screenUtilsProvider);
  }

  @Override
  public void injectMembers(VideosListFragment instance) {
    // Assigns picasso first, then screenUtils, calling get() on each provider every time
    // injectMembers runs.
    injectPicasso(instance, picassoProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the injector lives in the fragment's
   * package.
   */
  public static void injectPicasso(VideosListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectScreenUtils(VideosListFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
