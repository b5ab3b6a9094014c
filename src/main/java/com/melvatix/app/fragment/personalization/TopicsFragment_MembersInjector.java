/*
 * Sets TopicsFragment's picasso and screenUtils fields from two providers, calling get() on each
 * provider once per injectMembers call.
 */
package com.melvatix.app.fragment.personalization;

import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsFragment_MembersInjector implements MembersInjector<TopicsFragment> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<ScreenUtils> screenUtilsProvider;

  public TopicsFragment_MembersInjector(Provider<Picasso> picassoProvider, Provider<ScreenUtils> screenUtilsProvider) {
      this.picassoProvider = picassoProvider;
      this.screenUtilsProvider = screenUtilsProvider;
  }

  public static MembersInjector<TopicsFragment> create(Provider<Picasso> picassoProvider, Provider<ScreenUtils> screenUtilsProvider) {
      return new TopicsFragment_MembersInjector(picassoProvider, screenUtilsProvider);
  }

  @Override
  public void injectMembers(TopicsFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  public static void injectPicasso(TopicsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectScreenUtils(TopicsFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
