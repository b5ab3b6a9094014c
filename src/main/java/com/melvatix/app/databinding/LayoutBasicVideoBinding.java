/*
 * Gives typed access to the image, container, title layout and title text views of
 * layout_basic_video and holds a bindable Video. Instances come from inflating that layout or from
 * binding to an existing root view. Overloads without a DataBindingComponent fill in
 * DataBindingUtil's default and delegate, so only the three fuller methods name the layout id. The
 * subclass's setVideo decides how the video reaches image and textTitle, and getVideo returns the
 * last stored value or null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutBasicVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FontTextView textTitle;

  /**
   * Stored by the subclass's setVideo; read by getVideo and by the subclass when it binds.
   */
  @Bindable
  protected Video mVideo;

  /**
   * The implementing class passes these views from its bindings array; the root ConstraintLayout
   * is not among them and is kept by that class.
   */
  protected LayoutBasicVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, FrameLayout layoutContainer, LinearLayout layoutTitle,
      FontTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.layoutTitle = layoutTitle;
    this.textTitle = textTitle;
  }

  /**
   * The implementation stores the video, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static LayoutBasicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBasicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<LayoutBasicVideoBinding>inflate(inflater, R.layout.layout_basic_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBasicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBasicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the root view.
    return DataBindingUtil.<LayoutBasicVideoBinding>inflate(inflater, R.layout.layout_basic_video, null, false, bindingComponent);
  }

  public static LayoutBasicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBasicVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a layout_basic_video layout.
    return (LayoutBasicVideoBinding)bind(bindingComponent, view, R.layout.layout_basic_video);
  }
}
