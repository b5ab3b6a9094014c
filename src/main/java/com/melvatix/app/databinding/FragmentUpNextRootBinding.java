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

import com.melvatix.app.R;
import com.melvatix.app.view.SlidingTabLayout;

/**
 * Holds the tab strip and the pager of fragment_up_next_root, the same two views as
 * FragmentTabbedBinding. No variables.
 */
public abstract class FragmentUpNextRootBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentUpNextRootBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout slidingTabLayout
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentUpNextRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpNextRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentUpNextRootBinding)DataBindingUtil.<FragmentUpNextRootBinding>inflate(inflater, R.layout.fragment_up_next_root, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUpNextRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpNextRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentUpNextRootBinding)DataBindingUtil.<FragmentUpNextRootBinding>inflate(inflater, R.layout.fragment_up_next_root, null, false, bindingComponent);
    }
    public static FragmentUpNextRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpNextRootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_up_next_root, whose layout id selects the
        // binding class.
        return (FragmentUpNextRootBinding)bind(bindingComponent, view, R.layout.fragment_up_next_root);
    }
}
