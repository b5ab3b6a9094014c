/*
 * Exposes the fragment_recycler_with_empty layout as a typed binding that holds one
 * PagingRecyclerWithError view and a bindable ScreenUtils variable. Every static inflate and bind
 * method goes through DataBindingUtil with this layout id and casts the result to this type. The
 * overloads without a component argument pass the default component. setScreenUtils is left to the
 * concrete binding, which decides whether a new value causes a rebind.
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

import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecyclerWithError;

public abstract class FragmentRecyclerWithEmptyBinding extends ViewDataBinding {
    @NonNull
    public final PagingRecyclerWithError recycler;

    @Bindable
    protected ScreenUtils mScreenUtils;

    protected FragmentRecyclerWithEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PagingRecyclerWithError recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setScreenUtils(@Nullable ScreenUtils ScreenUtils);

    @Nullable
    public ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }

    @NonNull
    public static FragmentRecyclerWithEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, as with LayoutInflater
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecyclerWithEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecyclerWithEmptyBinding)DataBindingUtil.inflate(inflater, com.melvatix.app.R.layout.fragment_recycler_with_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecyclerWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecyclerWithEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container.
        return (FragmentRecyclerWithEmptyBinding)DataBindingUtil.<FragmentRecyclerWithEmptyBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_recycler_with_empty, null, false, bindingComponent);
    }
    public static FragmentRecyclerWithEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecyclerWithEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast holds only if that view came from this layout.
        return (FragmentRecyclerWithEmptyBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_recycler_with_empty);
    }
}
