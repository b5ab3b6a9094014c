/*
 * Declares the injection entry points for dialogs, a popup and fragments: one inject overload per
 * target type, implemented by DaggerFragmentComponent. The values come only from what
 * ApplicationComponent exposes, and FragmentModule is listed as its module. A screen calls the
 * matching overload with itself to have its fields filled.
 */
package com.melvatix.app.dagger.component;

import com.melvatix.app.dagger.PerLifecycle;
import com.melvatix.app.dagger.module.FragmentModule;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsPopup;
import com.melvatix.app.dialog.SubtitlesPickerDialogFragment;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.fragment.home.VideoDetailsFragment;
import com.melvatix.app.fragment.home.VideosListFragment;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.fragment.intro.SplashFragment;
import com.melvatix.app.fragment.personalization.CategoriesFragment;
import com.melvatix.app.fragment.personalization.TopicsFragment;
import com.melvatix.app.fragment.profile.account.AccountFeedFragment;
import com.melvatix.app.fragment.profile.account.AccountRatingsFragment;
import com.melvatix.app.fragment.profile.account.AccountWatchedFragment;
import com.melvatix.app.fragment.search.RandomVideoFragment;
import com.melvatix.app.fragment.search.ShakeFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;

import dagger.Component;

/**
 * Listing ApplicationComponent under dependencies means a built instance must be given one, and
 * only that component's provision methods can supply values here.
 */
@PerLifecycle
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Overloads are chosen by the argument's static type, so a new screen type that needs
     * injection requires its own overload here and a matching implementation in
     * DaggerFragmentComponent.
     */
    void inject(AddToPlaylistDialogFragment target);
    void inject(RemoveFromDownloadsDialogFragment target);
    void inject(RemoveFromDownloadsPopup target);
    void inject(SubtitlesPickerDialogFragment target);

    void inject(HomeFragment target);
    void inject(VideoDetailsFragment target);
    void inject(VideosListFragment target);

    void inject(BaseLoginRegisterFragment target);
    void inject(SplashFragment target);

    void inject(CategoriesFragment target);
    void inject(TopicsFragment target);

    void inject(AccountFeedFragment target);
    void inject(AccountRatingsFragment target);
    void inject(AccountWatchedFragment target);

    void inject(RandomVideoFragment target);
    void inject(ShakeFragment target);
    void inject(SettingsFragment target);
}
