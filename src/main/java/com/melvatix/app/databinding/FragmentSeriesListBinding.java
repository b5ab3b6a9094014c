/*
 * Typed handle for the fragment_series_list layout, which exposes a single RecyclerView and
 * declares no bindable variables. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_series_list through DataBindingUtil, or from bind on a view already inflated
 * from that layout. The overloads that take no DataBindingComponent use the default one.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class FragmentSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the subclass with the RecyclerView it found in the layout.
   */
  protected FragmentSeriesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentSeriesListBinding)DataBindingUtil.<FragmentSeriesListBinding>inflate(inflater, R.layout.fragment_series_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and detached.
    return (FragmentSeriesListBinding)DataBindingUtil.<FragmentSeriesListBinding>inflate(inflater, R.layout.fragment_series_list, null, false, _bindingComponent);
  }

  public static FragmentSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSeriesListBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from fragment_series_list, so its views are not inflated
    // again.
    return (FragmentSeriesListBinding)bind(_bindingComponent, view, R.layout.fragment_series_list);
  }
}
