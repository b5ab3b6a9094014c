/*
 * Gives typed access to six views of the layout_category layout: two ImageViews, two FrameLayouts,
 * a plain View and a FontTextView. Instances come from inflating that layout or from binding to an
 * existing root view. Overloads without a DataBindingComponent supply DataBindingUtil's default
 * and delegate to the fuller forms, which alone name the layout id. No bindable variable is
 * declared, so callers set any content through the public view fields.
 */
package com.melvatix.app.databinding;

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

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final View imageDim;

  @NonNull
  public final FrameLayout imageInnerContainer;

  @NonNull
  public final FontTextView text;

  /**
   * Stores the views as passed; the implementing class takes them from slots 1 to 6 of its
   * bindings array, in a different order from these parameters.
   */
  protected LayoutCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView imageCheckbox, FrameLayout imageContainer,
      View imageDim, FrameLayout imageInnerContainer, FontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageCheckbox = imageCheckbox;
    this.imageContainer = imageContainer;
    this.imageDim = imageDim;
    this.imageInnerContainer = imageInnerContainer;
    this.text = text;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<LayoutCategoryBinding>inflate(inflater, R.layout.layout_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller adds the returned root view.
    return DataBindingUtil.<LayoutCategoryBinding>inflate(inflater, R.layout.layout_category, null, false, bindingComponent);
  }

  public static LayoutCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a layout_category layout.
    return (LayoutCategoryBinding)bind(bindingComponent, view, R.layout.layout_category);
  }
}
