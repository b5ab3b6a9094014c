/*
 * Gives typed access to the square image, its dim overlay view and the text view of
 * layout_category_topic; the binding has no variables. The static inflate overloads pass the
 * layout id to DataBindingUtil and cast the result, while bind attaches to an existing view. Both
 * use the default component unless one is supplied. A subclass resolves the views and passes them
 * to the constructor.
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

import com.melvatix.app.R;
import com.melvatix.app.view.SquareImageView;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutCategoryTopicBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView image;

  /**
   * Typed as a plain View, so only generic View properties are reachable through it.
   */
  @NonNull
  public final View imageDim;

  @NonNull
  public final FontTextView text;

  /**
   * Fields are final and assigned once here; localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutCategoryTopicBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SquareImageView image, View imageDim, FontTextView text) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.imageDim = imageDim;
    this.text = text;
  }

  @NonNull
  public static LayoutCategoryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the inflated root is returned detached.
   */
  @NonNull
  public static LayoutCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutCategoryTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_category_topic, null, false, bindingComponent));
  }

  @NonNull
  public static LayoutCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Whether the root is added to the given parent depends on attachToRoot; either way the
    // returned binding describes the inflated layout's views.
    return ((LayoutCategoryTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_category_topic, root, attachToRoot, bindingComponent));
  }

  public static LayoutCategoryTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategoryTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses which binding class is created for the view, so the view must come
    // from layout_category_topic.
    return (LayoutCategoryTopicBinding)bind(bindingComponent, view, R.layout.layout_category_topic);
  }
}
