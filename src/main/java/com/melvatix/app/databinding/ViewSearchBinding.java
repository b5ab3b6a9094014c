/*
 * Holds typed references to the six views of the view_search layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.view_search and casts the result to this
 * type. Both bind overloads end in the library's bind lookup for the same layout. Overloads
 * without a component pass DataBindingUtil's default component. The view fields are final and set
 * once in the constructor, so a subclass must supply every view when it calls it.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontEditText;
import com.melvatix.app.view.font.FontTextView;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontEditText editSearch;

  @NonNull
  public final LinearLayout focusSteal;

  @NonNull
  public final FrameLayout pseudoToolbar;

  @NonNull
  public final FrameLayout toolbarInner;

  /**
   * Takes the views already located by the subclass, in the same order as the fields;
   * _localFieldCount goes to ViewDataBinding for its tracking of observed fields.
   */
  protected ViewSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClear, FontTextView cancel, FontEditText editSearch, LinearLayout focusSteal,
      FrameLayout pseudoToolbar, FrameLayout toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.focusSteal = focusSteal;
    this.pseudoToolbar = pseudoToolbar;
    this.toolbarInner = toolbarInner;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the caller need not fetch it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return (ViewSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search, null, false, bindingComponent);
  }

  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated from view_search without data binding; the cast assumes the binding
    // found for that layout is this type.
    return (ViewSearchBinding)bind(bindingComponent, view, R.layout.view_search);
  }
}
