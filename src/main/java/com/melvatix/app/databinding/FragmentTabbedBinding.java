/*
 * Declares the typed handle to the tabbed layout, holding a SlidingTabLayout and a ViewPager with
 * no bindable variables. Instances come from the static inflate and bind methods, which route
 * through DataBindingUtil with R.layout.fragment_tabbed and cast the result. The concrete subclass
 * maps the two views and passes them to the protected constructor.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.view.SlidingTabLayout;

public abstract class FragmentTabbedBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentTabbedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        // The local field count goes unchanged to ViewDataBinding, and both view fields are set
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the caller attaches the
        // view itself.
        return (FragmentTabbedBinding)DataBindingUtil.<FragmentTabbedBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_tabbed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return (FragmentTabbedBinding)DataBindingUtil.<FragmentTabbedBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_tabbed, null, false, bindingComponent);
    }
    public static FragmentTabbedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabbedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. The cast relies on it coming from fragment_tabbed.
        return (FragmentTabbedBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_tabbed);
    }
}
