/*
 * Exposes the buttons, image, containers and text views of layout_downloads, and declares four
 * bindable values: a download element, its state, an integer progress and an up-next flag. Each
 * value lives in a protected field that a getter reads back. The field is written only through an
 * abstract setter that a subclass implements, so setting a value goes through that subclass's
 * rebind logic rather than touching the field directly. The static inflate overloads pass the
 * layout id to DataBindingUtil and cast the result; bind attaches to an already-inflated view.
 * Both fall back to the default component.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.DownloadsElement;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAddToPlaylist;

  @NonNull
  public final DownloadButton buttonDownload;

  @NonNull
  public final DownloadButton buttonDownloadInMore;

  @NonNull
  public final ImageButton buttonLess;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonUpNext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FontTextView textContentDuration;

  @NonNull
  public final FontTextView textRemainingTime;

  @NonNull
  public final FontTextView textTitle;

  @NonNull
  public final FontTextView textVideoContent;

  /**
   * Uses the state type nested in DownloadButton; the value stays null until a setter stores one.
   */
  @Bindable
  protected DownloadButton.State mDownloadState;

  @Bindable
  protected DownloadsElement mDownload;

  /**
   * A primitive, so it reads 0 before any setter runs and can never be null, unlike the other
   * three values.
   */
  @Bindable
  protected int mDownloadProgress;

  /**
   * A boxed Boolean, so it may be null as well as true or false; callers that unbox the getter's
   * result must handle null.
   */
  @Bindable
  protected Boolean mUpNextEnabled;

  /**
   * Fifteen views arrive in alphabetical order of field name. A subclass must pass them in exactly
   * this order, since several share a type and a swap would still compile.
   */
  protected LayoutDownloadsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageButton buttonAddToPlaylist, DownloadButton buttonDownload,
      DownloadButton buttonDownloadInMore, ImageButton buttonLess, ImageButton buttonMore,
      ImageButton buttonUpNext, ImageView image, FrameLayout imageContainer,
      FrameLayout layoutContainer, LinearLayout layoutMore, LinearLayout layoutTitle,
      FontTextView textContentDuration, FontTextView textRemainingTime, FontTextView textTitle,
      FontTextView textVideoContent) {
    super(bindingComponent, root, localFieldCount);
    this.buttonAddToPlaylist = buttonAddToPlaylist;
    this.buttonDownload = buttonDownload;
    this.buttonDownloadInMore = buttonDownloadInMore;
    this.buttonLess = buttonLess;
    this.buttonMore = buttonMore;
    this.buttonUpNext = buttonUpNext;
    this.image = image;
    this.imageContainer = imageContainer;
    this.layoutContainer = layoutContainer;
    this.layoutMore = layoutMore;
    this.layoutTitle = layoutTitle;
    this.textContentDuration = textContentDuration;
    this.textRemainingTime = textRemainingTime;
    this.textTitle = textTitle;
    this.textVideoContent = textVideoContent;
  }

  /**
   * Each abstract setter leaves it to the subclass to store the value in the matching field and
   * schedule a rebind; the getter below only returns that field.
   */
  public abstract void setDownloadState(@Nullable DownloadButton.State DownloadState);

  @Nullable
  public DownloadButton.State getDownloadState() {
    return mDownloadState;
  }

  public abstract void setDownload(@Nullable DownloadsElement Download);

  @Nullable
  public DownloadsElement getDownload() {
    return mDownload;
  }

  /**
   * Takes a plain int, and no range check is made at this level.
   */
  public abstract void setDownloadProgress(int DownloadProgress);

  public int getDownloadProgress() {
    return mDownloadProgress;
  }

  public abstract void setUpNextEnabled(@Nullable Boolean UpNextEnabled);

  @Nullable
  public Boolean getUpNextEnabled() {
    return mUpNextEnabled;
  }

  /**
   * Equivalent to the two-argument form with the default component, which in turn inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutDownloadsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_downloads, null, false, bindingComponent));
  }

  @NonNull
  public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form; the cast requires
   * layout_downloads to map to a subclass of this type.
   */
  @NonNull
  public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutDownloadsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_downloads, root, attachToRoot, bindingComponent));
  }

  public static LayoutDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree rather than inflating one, so the view must have been inflated
   * from layout_downloads.
   */
  public static LayoutDownloadsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutDownloadsBinding)bind(bindingComponent, view, R.layout.layout_downloads);
  }
}
