/*
 * Exposes the views of the layout_category_select layout as typed fields and holds a single
 * bindable name string. Every static inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and every bind overload ends in ViewDataBinding.bind; each result is cast to this
 * type. A subclass resolves the views, passes them to the constructor, and implements setName so
 * that the stored name reaches the text view on the next rebind.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutCategorySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Written only by the subclass's setName; getName just reads it back and never triggers a
   * rebind.
   */
  @Bindable
  protected String mName;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView textCategory;

  /**
   * localFieldCount goes unchanged to ViewDataBinding; the three view arguments must already be
   * resolved from the inflated hierarchy.
   */
  protected LayoutCategorySelectBinding(DataBindingComponent bindingComponent, View view,
      int localFieldCount, ImageView image, ConstraintLayout root, FontTextView textCategory) {
    super(bindingComponent, view, localFieldCount);
    this.image = image;
    this.root = root;
    this.textCategory = textCategory;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The shorter overloads fill in the default component, and a null parent with attachToRoot
   * false, so every path reaches DataBindingUtil with the same layout id.
   */
  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if this layout id maps to this binding type; any other type would fail
    // here with a ClassCastException.
    return ((LayoutCategorySelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_category_select, null, false, bindingComponent));
  }

  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return ((LayoutCategorySelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_category_select, root, attachToRoot, bindingComponent));
  }

  /**
   * Binds an already-inflated view instead of inflating a new one, so the view must be the root of
   * layout_category_select.
   */
  public static LayoutCategorySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategorySelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCategorySelectBinding)bind(bindingComponent, view, R.layout.layout_category_select);
  }
}
