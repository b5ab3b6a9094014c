/*
 * Sets SubtitlesPickerDialogFragment's package-visible screenUtils field from a Dagger Provider.
 * create wraps the provider, and each injectMembers call takes a fresh get() result and hands it
 * to injectScreenUtils.
 */
package com.melvatix.app.dialog;

import com.melvatix.app.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubtitlesPickerDialogFragment_MembersInjector
    implements MembersInjector<SubtitlesPickerDialogFragment> {
  private final Provider<ScreenUtils> screenUtilsProvider;

  public SubtitlesPickerDialogFragment_MembersInjector(Provider<ScreenUtils> screenUtilsProvider) {
    this.screenUtilsProvider = screenUtilsProvider;
  }

  public static MembersInjector<SubtitlesPickerDialogFragment> create(
      Provider<ScreenUtils> screenUtilsProvider) {
    return new SubtitlesPickerDialogFragment_MembersInjector(screenUtilsProvider);
  }

  @Override
  public void injectMembers(SubtitlesPickerDialogFragment instance) {
    injectScreenUtils(instance, screenUtilsProvider.get());
  }

  public static void injectScreenUtils(
      SubtitlesPickerDialogFragment instance, ScreenUtils screenUtils) {
    // A direct field write, so the field cannot be private and must stay in this package.
    instance.screenUtils = screenUtils;
  }
}
