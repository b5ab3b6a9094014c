/*
 * Gives typed access to three views of the fragment_remove_from_downloads layout: a LinearLayout
 * root and two FontTextView entries. An instance comes either from one of the static inflate
 * overloads, which inflate the layout, or from bind, which attaches to a view already inflated
 * from it. Both routes go through DataBindingUtil with the same layout id. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its sibling.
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
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentRemoveFromDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FontTextView removeFromDownloadCancel;

  @NonNull
  public final FontTextView removeFromDownloadRemove;

  /**
   * Only a subclass can call this. It gets the views already located and stores them in final
   * fields, which keep the same views for the life of the binding.
   */
  protected FragmentRemoveFromDownloadsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, FontTextView removeFromDownloadCancel,
      FontTextView removeFromDownloadRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.removeFromDownloadCancel = removeFromDownloadCancel;
    this.removeFromDownloadRemove = removeFromDownloadRemove;
  }

  @NonNull
  public static FragmentRemoveFromDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveFromDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root,
    // if given, only supplies layout parameters, as with LayoutInflater.
    return DataBindingUtil.<FragmentRemoveFromDownloadsBinding>inflate(inflater, R.layout.fragment_remove_from_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveFromDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveFromDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view has no parent and no container
    // layout parameters.
    return DataBindingUtil.<FragmentRemoveFromDownloadsBinding>inflate(inflater, R.layout.fragment_remove_from_downloads, null, false, component);
  }

  public static FragmentRemoveFromDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRemoveFromDownloadsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base lookup is typed as ViewDataBinding, so the cast narrows the result to this binding
    // type.
    return (FragmentRemoveFromDownloadsBinding)bind(component, view, R.layout.fragment_remove_from_downloads);
  }
}
