/*
 * Exposes the views of the playlist details screen as public final fields and holds seven bindable
 * inputs: a playlist, a download state, edit and up-next flags, a screen helper and a language
 * flag. A concrete subclass turns these inputs into view state. Callers get an instance from the
 * static inflate or bind factories, which go through DataBindingUtil with the playlist details
 * layout resource. Callers then push values through the abstract setters, and each getter returns
 * only the last value its setter stored. The view references are fixed at construction and never
 * reassigned.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.AspectRatioImageView;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.melvatix.app.view.RatingView;
import com.melvatix.app.view.font.FontSwitch;
import com.melvatix.app.view.font.FontTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentPlaylistDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is marked non-null, so callers can use
   * it without a null check once a binding exists.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonAddUpNext;

  @NonNull
  public final DownloadButton buttonDownload;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ImageButton buttonLike;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ExpandableLayout expandablePrivateSwitch;

  @NonNull
  public final AspectRatioImageView imagePlaylist;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final PagingRecyclerWithError recycler;

  @NonNull
  public final FontSwitch switchPrivate;

  @NonNull
  public final FontTextView textContentDuration;

  @NonNull
  public final FontTextView textDotRating;

  @NonNull
  public final FontTextView textRating;

  @NonNull
  public final FontTextView textTitle;

  @NonNull
  public final FontTextView textUserRating;

  @NonNull
  public final FontTextView textVideoContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RatingView viewRating;

  /**
   * Backing fields for the bindable inputs are protected so the subclass setters can write them,
   * and each one stays null until its setter runs.
   */
  @Bindable
  protected Boolean mIsChinese;

  @Bindable
  protected ScreenUtils mScreenUtils;

  @Bindable
  protected Playlist mPlaylist;

  @Bindable
  protected DownloadButton.State mDownloadState;

  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected Boolean mEditModeEnabled;

  @Bindable
  protected Boolean mUpNextEnabled;

  /**
   * Only copies the view references it is given; the local field count goes to ViewDataBinding,
   * which uses it as the number of observable fields this binding tracks.
   */
  protected FragmentPlaylistDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageButton buttonAddUpNext,
      DownloadButton buttonDownload, ImageButton buttonEdit, ImageButton buttonLike,
      ImageButton buttonPlay, ImageButton buttonShare, CollapsingToolbarLayout collapsingToolbar,
      ExpandableLayout expandablePrivateSwitch, AspectRatioImageView imagePlaylist,
      ConstraintLayout layoutButtons, LinearLayout layoutInfo, PagingRecyclerWithError recycler,
      FontSwitch switchPrivate, FontTextView textContentDuration, FontTextView textDotRating,
      FontTextView textRating, FontTextView textTitle, FontTextView textUserRating,
      FontTextView textVideoContent, Toolbar toolbar, RatingView viewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.buttonAddUpNext = buttonAddUpNext;
    this.buttonDownload = buttonDownload;
    this.buttonEdit = buttonEdit;
    this.buttonLike = buttonLike;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.collapsingToolbar = collapsingToolbar;
    this.expandablePrivateSwitch = expandablePrivateSwitch;
    this.imagePlaylist = imagePlaylist;
    this.layoutButtons = layoutButtons;
    this.layoutInfo = layoutInfo;
    this.recycler = recycler;
    this.switchPrivate = switchPrivate;
    this.textContentDuration = textContentDuration;
    this.textDotRating = textDotRating;
    this.textRating = textRating;
    this.textTitle = textTitle;
    this.textUserRating = textUserRating;
    this.textVideoContent = textVideoContent;
    this.toolbar = toolbar;
    this.viewRating = viewRating;
  }

  /**
   * Left abstract so the subclass decides whether storing the value also marks views for a rebind.
   */
  public abstract void setIsChinese(@Nullable Boolean isChinese);

  /**
   * Returns whatever the last setIsChinese call stored, or null if none ran; each getter below
   * behaves the same way for its own input.
   */
  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  public abstract void setScreenUtils(@Nullable ScreenUtils screenUtils);

  @Nullable
  public ScreenUtils getScreenUtils() {
    return mScreenUtils;
  }

  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return mPlaylist;
  }

  public abstract void setDownloadState(@Nullable DownloadButton.State downloadState);

  @Nullable
  public DownloadButton.State getDownloadState() {
    return mDownloadState;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setEditModeEnabled(@Nullable Boolean editModeEnabled);

  @Nullable
  public Boolean getEditModeEnabled() {
    return mEditModeEnabled;
  }

  public abstract void setUpNextEnabled(@Nullable Boolean upNextEnabled);

  @Nullable
  public Boolean getUpNextEnabled() {
    return mUpNextEnabled;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default binding component and then delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the playlist details layout with root as the parent; following LayoutInflater's usual
   * meaning, the parent only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentPlaylistDetailsBinding>inflate(inflater, R.layout.fragment_playlist_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached root view, which the caller must add
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentPlaylistDetailsBinding>inflate(inflater, R.layout.fragment_playlist_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPlaylistDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so ViewDataBinding can match the view to this layout's binding class,
   * and the result is cast to this type.
   */
  public static FragmentPlaylistDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPlaylistDetailsBinding)bind(bindingComponent, view, R.layout.fragment_playlist_details);
  }
}
