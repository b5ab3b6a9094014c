/*
 * Sets CategoriesFragment's picasso and screenUtils fields from two providers, calling get() on
 * each provider once per injectMembers call.
 */
package com.melvatix.app.fragment.personalization;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<ScreenUtils> screenUtilsProvider;

  public CategoriesFragment_MembersInjector(Provider<Picasso> picassoProvider, Provider<ScreenUtils> screenUtilsProvider) {
      this.picassoProvider = picassoProvider;
      this.screenUtilsProvider = screenUtilsProvider;
  }

  public static MembersInjector<CategoriesFragment> create(Provider<Picasso> picassoProvider, Provider<ScreenUtils> screenUtilsProvider) {
      return new CategoriesFragment_MembersInjector(picassoProvider, screenUtilsProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  public static void injectPicasso(CategoriesFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectScreenUtils(CategoriesFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
