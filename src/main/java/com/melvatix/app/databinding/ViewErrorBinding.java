/*
 * Declares the binding type for the view_error layout. It exposes a retry button, a large error
 * container, a small error text and an error message text, together with a nullable darkMode flag
 * that can be bound. The darkMode setter is abstract, so the concrete subclass decides how the
 * flag changes the views. Static factories inflate the layout or attach to an existing view
 * through DataBindingUtil.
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
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class ViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final FontButton buttonRetry;

  @NonNull
  public final LinearLayout largeError;

  @NonNull
  public final FontTextView smallError;

  @NonNull
  public final FontTextView textErrorMessage;

  /**
   * Boxed Boolean so that null is allowed; the subclass treats null as false when it unboxes it.
   */
  @Bindable
  protected Boolean mDarkMode;

  protected ViewErrorBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FontButton buttonRetry, LinearLayout largeError, FontTextView smallError,
      FontTextView textErrorMessage) {
    super(bindingComponent, root_, localFieldCount);
    this.buttonRetry = buttonRetry;
    this.largeError = largeError;
    this.smallError = smallError;
    this.textErrorMessage = textErrorMessage;
  }

  @Nullable
  public Boolean getDarkMode() {
    // Returns the stored value without unboxing, so callers may receive null.
    return mDarkMode;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates view_error; the binding type follows from the layout id passed here.
    return DataBindingUtil.<ViewErrorBinding>inflate(inflater, R.layout.view_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
    // add it to a hierarchy.
    return DataBindingUtil.<ViewErrorBinding>inflate(inflater, R.layout.view_error, null, false, bindingComponent);
  }

  public static ViewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from view_error; the layout id lets the framework check that.
    return (ViewErrorBinding)bind(bindingComponent, view, R.layout.view_error);
  }
}
