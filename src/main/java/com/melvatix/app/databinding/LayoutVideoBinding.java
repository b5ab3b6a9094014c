/*
 * Holds the layout_video view tree with ten typed view references and four bindable values: a
 * Video, a DownloadButton.State, an int download progress and a nullable Boolean for the up-next
 * button. Each value has a getter here and an abstract setter that subclasses implement to store
 * it and schedule a binding pass, so views reflect a new value only after that pass. Every inflate
 * and bind overload resolves against R.layout.layout_video. They use DataBindingUtil's default
 * component when none is given and inflate unattached when no parent is passed.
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
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAddToPlaylist;
  /**
   * A custom button type, unlike the other four buttons, and it shares the State type stored in
   * mDownloadState.
   */
  @NonNull
  public final DownloadButton buttonDownload;
  @NonNull
  public final ImageButton buttonLess;
  @NonNull
  public final ImageButton buttonMore;
  @NonNull
  public final ImageButton buttonUpNext;
  @NonNull
  public final ImageView image;
  @NonNull
  public final FrameLayout layoutContainer;
  @NonNull
  public final LinearLayout layoutMore;
  @NonNull
  public final LinearLayout layoutTitle;
  @NonNull
  public final FontTextView textTitle;

  /**
   * Last video set; null until setVideo is called.
   */
  @Bindable
  protected Video mVideo;

  /**
   * Null until setDownloadState is called; its type is DownloadButton.State, which buttonDownload
   * also uses.
   */
  @Bindable
  protected DownloadButton.State mDownloadState;

  /**
   * A primitive, so it reads 0 before any setDownloadProgress call and cannot express an unset
   * value.
   */
  @Bindable
  protected int mDownloadProgress;

  /**
   * Boxed, so it has three states, with null before any value is set; unboxing it without a null
   * check would throw.
   */
  @Bindable
  protected Boolean mUpNextEnabled;

  /**
   * Views arrive in alphabetical order of field name, and subclasses must pass them in exactly
   * that order.
   */
  protected LayoutVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonAddToPlaylist, DownloadButton buttonDownload,
      ImageButton buttonLess, ImageButton buttonMore, ImageButton buttonUpNext, ImageView image,
      FrameLayout layoutContainer, LinearLayout layoutMore, LinearLayout layoutTitle,
      FontTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToPlaylist = buttonAddToPlaylist;
    this.buttonDownload = buttonDownload;
    this.buttonLess = buttonLess;
    this.buttonMore = buttonMore;
    this.buttonUpNext = buttonUpNext;
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.layoutMore = layoutMore;
    this.layoutTitle = layoutTitle;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the video and schedule a pass; this call does not touch any view itself.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  public abstract void setDownloadState(@Nullable DownloadButton.State downloadState);

  @Nullable
  public DownloadButton.State getDownloadState() {
    return mDownloadState;
  }

  /**
   * Takes a plain int, and no range is checked at this level.
   */
  public abstract void setDownloadProgress(int downloadProgress);

  public int getDownloadProgress() {
    return mDownloadProgress;
  }

  /**
   * Accepts null per its annotation, so callers may clear the value as well as set it.
   */
  public abstract void setUpNextEnabled(@Nullable Boolean upNextEnabled);

  @Nullable
  public Boolean getUpNextEnabled() {
    return mUpNextEnabled;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutVideoBinding)DataBindingUtil.<LayoutVideoBinding>inflate(inflater, R.layout.layout_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: container layout params are not applied, and the caller must attach the root
    // view.
    return (LayoutVideoBinding)DataBindingUtil.<LayoutVideoBinding>inflate(inflater, R.layout.layout_video, null, false, bindingComponent);
  }

  public static LayoutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from layout_video instead of inflating a new tree.
   */
  public static LayoutVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutVideoBinding)bind(bindingComponent, view, R.layout.layout_video);
  }
}
