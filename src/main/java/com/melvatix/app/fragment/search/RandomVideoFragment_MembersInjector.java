/*
 * A Dagger MembersInjector that fills RandomVideoFragment's two injected fields. injectMembers
 * takes one value from each provider and writes it through the static helpers. These helpers
 * assign the fields directly, so the fields must not be private.
 */
package com.melvatix.app.fragment.search;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomVideoFragment_MembersInjector implements MembersInjector<RandomVideoFragment> {
  private final Provider<ScreenUtils> screenUtilsProvider;
  private final Provider<Picasso> picassoProvider;

  public RandomVideoFragment_MembersInjector(Provider<ScreenUtils> screenUtilsProvider, Provider<Picasso> picassoProvider) {
    this.screenUtilsProvider = screenUtilsProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RandomVideoFragment> create(Provider<ScreenUtils> screenUtilsProvider, Provider<Picasso> picassoProvider) {
    return new RandomVideoFragment_MembersInjector(screenUtilsProvider, picassoProvider);
  }

  @Override
  public void injectMembers(RandomVideoFragment instance) {
    // What each get() returns, a new instance or a shared one, depends on how the provider's
    // binding is scoped.
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectScreenUtils(RandomVideoFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  public static void injectPicasso(RandomVideoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
