/*
 * Gives typed access to the five views of the fragment_video_mode layout and holds a bindable
 * Video. Instances come from inflating that layout or from attaching to a root view that is
 * already inflated. Every overload without a DataBindingComponent argument supplies
 * DataBindingUtil's default component and calls its fuller sibling, so the layout id appears only
 * in the three methods that reach DataBindingUtil or ViewDataBinding.bind. How a Video reaches the
 * views is left to the subclass's setVideo, and getVideo just returns the stored field.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.PlayerCoordinatorLayout;
import com.melvatix.app.view.PlayerVideoActionsView;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.TouchDisabledViewPager;

public abstract class FragmentVideoModeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerVideoActionsView actionsView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PlayerCoordinatorLayout layoutContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TouchDisabledViewPager viewPager;

  /**
   * Null until a subclass's setVideo stores a value; getVideo returns it unchanged.
   */
  @Bindable
  protected Video mVideo;

  /**
   * Stores the views exactly as handed in; the implementing class passes views taken from its
   * bindings array, so no lookup happens here.
   */
  protected FragmentVideoModeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PlayerVideoActionsView actionsView, AppBarLayout appbarLayout,
      PlayerCoordinatorLayout layoutContent, SlidingTabLayout slidingTabLayout,
      TouchDisabledViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.appbarLayout = appbarLayout;
    this.layoutContent = layoutContent;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation shown stores the video, marks it dirty and schedules a rebind instead of
   * touching actionsView at once.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static FragmentVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root view is
    // not added to it.
    return DataBindingUtil.<FragmentVideoModeBinding>inflate(inflater, R.layout.fragment_video_mode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attach, so the caller must place the returned root view in a
    // hierarchy itself.
    return DataBindingUtil.<FragmentVideoModeBinding>inflate(inflater, R.layout.fragment_video_mode, null, false, bindingComponent);
  }

  public static FragmentVideoModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoModeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a fragment_video_mode layout.
    return (FragmentVideoModeBinding)bind(bindingComponent, view, R.layout.fragment_video_mode);
  }
}
