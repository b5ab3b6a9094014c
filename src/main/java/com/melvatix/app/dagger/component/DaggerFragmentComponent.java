/*
 * Implements FragmentComponent by taking each dependency from an ApplicationComponent and handing
 * it to the target through that type's MembersInjector helper. A caller gets a Builder from
 * builder(), sets the ApplicationComponent and calls build(); the private constructor then copies
 * that reference in initialize. Each public inject overload either does nothing or calls a private
 * injectX method. That method asks the application component for each value, rejects a null result
 * through Preconditions.checkNotNull, and assigns the value. The application component reference
 * is the only state, and it is shared by every injectX method.
 */
package com.melvatix.app.dagger.component;

import com.melvatix.app.dagger.module.FragmentModule;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsPopup;
import com.melvatix.app.dialog.SubtitlesPickerDialogFragment;
import com.melvatix.app.dialog.SubtitlesPickerDialogFragment_MembersInjector;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.fragment.home.HomeFragment_MembersInjector;
import com.melvatix.app.fragment.home.VideoDetailsFragment;
import com.melvatix.app.fragment.home.VideoDetailsFragment_MembersInjector;
import com.melvatix.app.fragment.home.VideosListFragment;
import com.melvatix.app.fragment.home.VideosListFragment_MembersInjector;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment_MembersInjector;
import com.melvatix.app.fragment.intro.SplashFragment;
import com.melvatix.app.fragment.intro.SplashFragment_MembersInjector;
import com.melvatix.app.fragment.personalization.CategoriesFragment;
import com.melvatix.app.fragment.personalization.CategoriesFragment_MembersInjector;
import com.melvatix.app.fragment.personalization.TopicsFragment;
import com.melvatix.app.fragment.personalization.TopicsFragment_MembersInjector;
import com.melvatix.app.fragment.profile.account.AccountFeedFragment;
import com.melvatix.app.fragment.profile.account.AccountFeedFragment_MembersInjector;
import com.melvatix.app.fragment.profile.account.AccountRatingsFragment;
import com.melvatix.app.fragment.profile.account.AccountWatchedFragment;
import com.melvatix.app.fragment.search.RandomVideoFragment;
import com.melvatix.app.fragment.search.RandomVideoFragment_MembersInjector;
import com.melvatix.app.fragment.search.ShakeFragment;
import com.melvatix.app.fragment.search.ShakeFragment_MembersInjector;
import com.melvatix.app.fragment.settings.SettingsFragment;
import com.melvatix.app.fragment.settings.SettingsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Assigned once in initialize and read by every injectX method; build() refuses to run while it
   * is null, so it is set whenever an inject method can run.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so an instance exists only through Builder.build, which has already checked that the
   * application component was supplied.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Call applicationComponent(...) on the returned Builder before build(), otherwise build()
   * throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the reference is copied; the Builder itself is not kept, so calling its setters after
   * build() does not change this component.
   */
  private void initialize(final Builder builder) {

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * This overload and the other empty ones (RemoveFromDownloadsDialogFragment,
   * RemoveFromDownloadsPopup, AccountRatingsFragment, AccountWatchedFragment) set no members, so
   * the call returns without touching the target.
   */
  @Override
  public void inject(AddToPlaylistDialogFragment fragment) {
  }

  @Override
  public void inject(RemoveFromDownloadsDialogFragment fragment) {
  }

  @Override
  public void inject(RemoveFromDownloadsPopup popup) {
  }

  /**
   * The returned instance is discarded; the injectX method changes the fragment it is given.
   */
  @Override
  public void inject(SubtitlesPickerDialogFragment fragment) {
    injectSubtitlesPickerDialogFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(VideoDetailsFragment fragment) {
    injectVideoDetailsFragment(fragment);
  }

  @Override
  public void inject(VideosListFragment fragment) {
    injectVideosListFragment(fragment);
  }

  @Override
  public void inject(BaseLoginRegisterFragment fragment) {
    injectBaseLoginRegisterFragment(fragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(TopicsFragment fragment) {
    injectTopicsFragment(fragment);
  }

  @Override
  public void inject(AccountFeedFragment fragment) {
    injectAccountFeedFragment(fragment);
  }

  @Override
  public void inject(AccountRatingsFragment fragment) {
  }

  @Override
  public void inject(AccountWatchedFragment fragment) {
  }

  @Override
  public void inject(RandomVideoFragment fragment) {
    injectRandomVideoFragment(fragment);
  }

  @Override
  public void inject(ShakeFragment fragment) {
    injectShakeFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Each injectX method asks applicationComponent for a value on every call; this class does not
   * cache it. A null result raises NullPointerException with the message shown instead of storing
   * null in the field.
   */
  private SubtitlesPickerDialogFragment injectSubtitlesPickerDialogFragment(SubtitlesPickerDialogFragment instance) {
    SubtitlesPickerDialogFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Members are assigned in order: Picasso, then Realm, then ScreenUtils. If realm() returned
   * null, the exception would leave the fragment holding Picasso but neither of the later two.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(applicationComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three values as HomeFragment, but ScreenUtils is assigned before Realm, so a failing
   * realm() leaves Picasso and ScreenUtils already set.
   */
  private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
    VideoDetailsFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    VideoDetailsFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    VideoDetailsFragment_MembersInjector.injectRealm(instance, Preconditions.checkNotNull(applicationComponent.realm(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only image loading and screen helpers are needed here; no Realm is requested.
   */
  private VideosListFragment injectVideosListFragment(VideosListFragment instance) {
    VideosListFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    VideosListFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only the ApolloClient. Login and register subclasses injected as
   * BaseLoginRegisterFragment get just this member.
   */
  private BaseLoginRegisterFragment injectBaseLoginRegisterFragment(BaseLoginRegisterFragment instance) {
    BaseLoginRegisterFragment_MembersInjector.injectApolloClient(instance, Preconditions.checkNotNull(applicationComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only the preferences object, which is the same provision that SettingsFragment uses.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CategoriesFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    CategoriesFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
    TopicsFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    TopicsFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountFeedFragment injectAccountFeedFragment(AccountFeedFragment instance) {
    AccountFeedFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ScreenUtils comes before Picasso here, the reverse of the other fragments; this matters only
   * for what stays set if a provision returns null.
   */
  private RandomVideoFragment injectRandomVideoFragment(RandomVideoFragment instance) {
    RandomVideoFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    RandomVideoFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShakeFragment injectShakeFragment(ShakeFragment instance) {
    ShakeFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    ShakeFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(applicationComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The widest injection in this class: four values, including the Picasso cache and the OkHttp
   * cache rather than Picasso itself. A null from any of them stops the remaining assignments.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNull(applicationComponent.screenUtils(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectPicassoCache(instance, Preconditions.checkNotNull(applicationComponent.picassoCache(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectOkHttpCache(instance, Preconditions.checkNotNull(applicationComponent.okHttpCache(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the ApplicationComponent until build(); the private constructor means instances come
   * only from DaggerFragmentComponent.builder().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {  }

    /**
     * Fails fast with a message naming ApplicationComponent's canonical class name when the setter
     * was never called.
     */
    public FragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Accepts a FragmentModule only to null-check it; the module is not stored, so passing one has
     * no effect on the built component.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * A null argument is rejected here with NullPointerException, and calling this twice keeps the
     * last component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
