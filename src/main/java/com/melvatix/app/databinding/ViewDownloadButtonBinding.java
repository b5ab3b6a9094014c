/*
 * Declares the binding type for the view_download_button layout. It exposes the image button and
 * the progress text view and declares no variables. Static factories either inflate the layout or
 * bind an existing view through DataBindingUtil, using either the default binding component or one
 * the caller supplies. The protected constructor takes the views that the concrete subclass has
 * found.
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
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class ViewDownloadButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final FontTextView textProgress;

  protected ViewDownloadButtonBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageButton button, FontTextView textProgress) {
    super(bindingComponent, root_, localFieldCount);
    this.button = button;
    this.textProgress = textProgress;
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the parent and attach choice and adds the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which XML file is inflated; DataBindingUtil returns the binding tied to
    // that layout.
    return DataBindingUtil.<ViewDownloadButtonBinding>inflate(inflater, R.layout.view_download_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root is detached and its layout params are not taken from a
    // container.
    return DataBindingUtil.<ViewDownloadButtonBinding>inflate(inflater, R.layout.view_download_button, null, false, bindingComponent);
  }

  public static ViewDownloadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDownloadButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from view_download_button.
    return (ViewDownloadButtonBinding)bind(bindingComponent, view, R.layout.view_download_button);
  }
}
