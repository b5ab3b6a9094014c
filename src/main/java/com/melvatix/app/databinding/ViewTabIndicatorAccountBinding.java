/*
 * Binds the view_tab_indicator_account layout, which exposes a single FontTextView named text and
 * declares no variables. The static inflate overloads load that layout through DataBindingUtil and
 * cast the result. The bind overloads attach to a view already inflated from that layout.
 * Overloads without a component use the default one. The text field is final and set only by the
 * constructor, so callers reach the view through it rather than by id lookup.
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
import com.melvatix.app.view.font.FontTextView;

public abstract class ViewTabIndicatorAccountBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView text;

  protected ViewTabIndicatorAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewTabIndicatorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabIndicatorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding registered for view_tab_indicator_account being a subclass of
    // this type.
    return (ViewTabIndicatorAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_tab_indicator_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTabIndicatorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabIndicatorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so no parent layout parameters are applied to the root.
    return (ViewTabIndicatorAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_tab_indicator_account, null, false, bindingComponent);
  }

  public static ViewTabIndicatorAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTabIndicatorAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from view_tab_indicator_account.
    return (ViewTabIndicatorAccountBinding)bind(bindingComponent, view, R.layout.view_tab_indicator_account);
  }
}
