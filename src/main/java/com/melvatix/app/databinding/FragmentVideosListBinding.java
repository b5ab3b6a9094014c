/*
 * Gives typed access to the single recycler view of the fragment_videos_list layout. Instances
 * come from inflating that layout or from binding to an existing root view. The overloads that
 * omit a DataBindingComponent supply DataBindingUtil's default one and delegate to their fuller
 * forms, which alone name the layout id. No bindable variable is declared, so instances only
 * expose the view.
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
import com.melvatix.app.view.PagingRecyclerWithError;

public abstract class FragmentVideosListBinding extends ViewDataBinding {
  @NonNull
  public final PagingRecyclerWithError recycler;

  /**
   * Keeps the recycler exactly as passed; the implementing class takes it from slot 0 of its
   * bindings array.
   */
  protected FragmentVideosListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PagingRecyclerWithError recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<FragmentVideosListBinding>inflate(inflater, R.layout.fragment_videos_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller places the returned root view itself.
    return DataBindingUtil.<FragmentVideosListBinding>inflate(inflater, R.layout.fragment_videos_list, null, false, bindingComponent);
  }

  public static FragmentVideosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideosListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a fragment_videos_list layout.
    return (FragmentVideosListBinding)bind(bindingComponent, view, R.layout.fragment_videos_list);
  }
}
