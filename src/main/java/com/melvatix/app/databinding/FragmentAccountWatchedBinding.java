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

/**
 * Binding for fragment_account_watched. Only the mapper refers to it; it holds no views and no
 * variables.
 */
public abstract class FragmentAccountWatchedBinding extends ViewDataBinding {

    protected FragmentAccountWatchedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAccountWatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountWatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentAccountWatchedBinding)DataBindingUtil.<FragmentAccountWatchedBinding>inflate(inflater, R.layout.fragment_account_watched, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountWatchedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountWatchedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentAccountWatchedBinding)DataBindingUtil.<FragmentAccountWatchedBinding>inflate(inflater, R.layout.fragment_account_watched, null, false, bindingComponent);
    }
    public static FragmentAccountWatchedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountWatchedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_account_watched, whose layout id selects the
        // binding class.
        return (FragmentAccountWatchedBinding)bind(bindingComponent, view, R.layout.fragment_account_watched);
    }
}
