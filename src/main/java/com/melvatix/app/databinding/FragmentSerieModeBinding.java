/*
 * Declares a typed handle for the fragment_serie_mode layout: seven view references fixed at
 * construction and three bindable values (a video count, the position of the video now playing,
 * and a Video). Callers get an instance through inflate or bind, which go through DataBindingUtil
 * with R.layout.fragment_serie_mode so the concrete binding class for that layout is built. The
 * setters are abstract, so storing a value and scheduling a rebind happen in the subclass. The
 * getters here only return the stored fields, which stay null until set.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PlayerCoordinatorLayout;
import com.melvatix.app.view.PlayerVideoActionsView;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentSerieModeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerVideoActionsView actionsView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PlayerCoordinatorLayout layoutContent;

  @NonNull
  public final PagingRecycler recyclerSerieVideos;

  @NonNull
  public final LinearLayout seriesLayout;

  @NonNull
  public final FontTextView textPlaying;

  @NonNull
  public final ConstraintLayout upNext;

  /**
   * Backing field for setVideoCount. It is protected so the subclass can write it and read it
   * again when it rebuilds the playing text.
   */
  @Bindable
  protected Integer mVideoCount;

  @Bindable
  protected Integer mNumberOfCurrentVideoPlaying;

  @Bindable
  protected Video mVideo;

  /**
   * Only a subclass calls this, passing views it has already located in the layout.
   * _localFieldCount is the number of observed fields the base class tracks, and
   * FragmentSerieModeBindingImpl passes 0.
   */
  protected FragmentSerieModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PlayerVideoActionsView actionsView, AppBarLayout appbarLayout,
      PlayerCoordinatorLayout layoutContent, PagingRecycler recyclerSerieVideos,
      LinearLayout seriesLayout, FontTextView textPlaying, ConstraintLayout upNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.appbarLayout = appbarLayout;
    this.layoutContent = layoutContent;
    this.recyclerSerieVideos = recyclerSerieVideos;
    this.seriesLayout = seriesLayout;
    this.textPlaying = textPlaying;
    this.upNext = upNext;
  }

  public abstract void setVideoCount(@Nullable Integer videoCount);

  @Nullable
  public Integer getVideoCount() {
    return mVideoCount;
  }

  public abstract void setNumberOfCurrentVideoPlaying(@Nullable Integer numberOfCurrentVideoPlaying);

  @Nullable
  public Integer getNumberOfCurrentVideoPlaying() {
    return mNumberOfCurrentVideoPlaying;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static FragmentSerieModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Root only supplies layout params unless attachToRoot
    // is true, in which case the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSerieModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding class registered for
    // R.layout.fragment_serie_mode, so that layout id decides which class comes back.
    return (FragmentSerieModeBinding)DataBindingUtil.<FragmentSerieModeBinding>inflate(inflater, R.layout.fragment_serie_mode, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSerieModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSerieModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and detached, so no container layout params are applied.
    return (FragmentSerieModeBinding)DataBindingUtil.<FragmentSerieModeBinding>inflate(inflater, R.layout.fragment_serie_mode, null, false, _bindingComponent);
  }

  public static FragmentSerieModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSerieModeBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from fragment_serie_mode instead of inflating a new view tree.
    return (FragmentSerieModeBinding)bind(_bindingComponent, view, R.layout.fragment_serie_mode);
  }
}
