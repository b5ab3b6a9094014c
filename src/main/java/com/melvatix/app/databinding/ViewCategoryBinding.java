/*
 * Declares the binding type for the view_category layout. It holds the image view, the category
 * text view and a nullable label that can be bound. Static factories either inflate the layout or
 * attach to a view that already exists, and all of them pass through DataBindingUtil. The label
 * setter is abstract, so the concrete subclass decides how a new label reaches the text view and
 * when. The protected constructor receives views that the subclass has already located.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class ViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView textCategory;

  /**
   * The value last passed to setLabel, and it may be null; the subclass reads it during its rebind
   * pass.
   */
  @Bindable
  protected String mLabel;

  protected ViewCategoryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView image, FontTextView textCategory) {
    super(bindingComponent, root_, localFieldCount);
    this.image = image;
    this.textCategory = textCategory;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil, so any binding adapters
    // registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates view_category and returns the binding for that layout; the type
    // argument assumes that layout maps to this class.
    return DataBindingUtil.<ViewCategoryBinding>inflate(inflater, R.layout.view_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a hierarchy.
    return DataBindingUtil.<ViewCategoryBinding>inflate(inflater, R.layout.view_category, null, false, bindingComponent);
  }

  public static ViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from view_category, and the layout id is passed so
    // the framework can check it.
    return (ViewCategoryBinding)bind(bindingComponent, view, R.layout.view_category);
  }
}
