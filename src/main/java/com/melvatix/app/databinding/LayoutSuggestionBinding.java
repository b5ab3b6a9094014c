/*
 * Holds a layout_suggestion view tree and the suggestion value it shows, giving typed access to
 * its single FontTextView. Every inflate and bind overload resolves against
 * R.layout.layout_suggestion, and overloads without a DataBindingComponent pass DataBindingUtil's
 * default one. Callers hand over a suggestion through setSuggestion, which subclasses implement to
 * store it in mSuggestion and schedule the text update.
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

import com.melvatix.app.R;
import com.melvatix.app.queries.Search;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView text;

  /**
   * Last value passed to setSuggestion; getSuggestion reads it back, and it may be null.
   */
  @Bindable
  protected Search.Suggestion mSuggestion;

  protected LayoutSuggestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations store the value and mark it dirty, so the view changes on the next binding
   * pass rather than during this call.
   */
  public abstract void setSuggestion(@Nullable Search.Suggestion suggestion);

  @Nullable
  public Search.Suggestion getSuggestion() {
    return mSuggestion;
  }

  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSuggestionBinding)DataBindingUtil.<LayoutSuggestionBinding>inflate(inflater, R.layout.layout_suggestion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSuggestionBinding)DataBindingUtil.<LayoutSuggestionBinding>inflate(inflater, R.layout.layout_suggestion, null, false, bindingComponent);
  }

  public static LayoutSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_suggestion instead of inflating a new one.
   */
  public static LayoutSuggestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSuggestionBinding)bind(bindingComponent, view, R.layout.layout_suggestion);
  }
}
