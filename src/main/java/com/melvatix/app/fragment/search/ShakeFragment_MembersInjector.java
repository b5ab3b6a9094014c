/*
 * Fills ShakeFragment's injected fields from two providers. injectMembers takes one value from
 * each provider and assigns screenUtils, then picasso, directly to the fields. It can only do so
 * because those fields are not private.
 */
package com.melvatix.app.fragment.search;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShakeFragment_MembersInjector implements MembersInjector<ShakeFragment> {

  private final Provider<ScreenUtils> screenUtilsProvider;
  private final Provider<Picasso> picassoProvider;

  public ShakeFragment_MembersInjector(Provider<ScreenUtils> screenUtilsProvider,
      Provider<Picasso> picassoProvider) {
    this.screenUtilsProvider = screenUtilsProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Each call takes a new value from each provider; with a scoped binding that may be the same
   * shared instance.
   */
  @Override public void injectMembers(ShakeFragment instance) {
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static MembersInjector<ShakeFragment> create(
      Provider<ScreenUtils> screenUtilsProvider, Provider<Picasso> picassoProvider) {
    return new ShakeFragment_MembersInjector(screenUtilsProvider, picassoProvider);
  }

  /**
   * Static helpers let callers set a single field without building an injector.
   */
  public static void injectScreenUtils(ShakeFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  public static void injectPicasso(ShakeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
