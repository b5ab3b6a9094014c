/*
 * Declares the binding for the search tutorial layout: it holds the root ConstraintLayout and two
 * plain views, topDim and viewDim, and offers static ways to obtain an instance. Each overload
 * that takes no component fills in DataBindingUtil's default component and delegates, ending in
 * DataBindingUtil.inflate with R.layout.fragment_search_tutorial. bind attaches to a view already
 * inflated from that layout, and FragmentSearchTutorialBindingImpl supplies the concrete
 * behaviour.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentSearchTutorialBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final android.view.View topDim;
    @NonNull
    public final android.view.View viewDim;

    /**
     * Stores the views the subclass has already located in public final fields. _localFieldCount
     * is the number of observed fields, which FragmentSearchTutorialBindingImpl passes as 0.
     */
    protected FragmentSearchTutorialBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.constraint.ConstraintLayout layoutRoot,
        android.view.View topDim,
        android.view.View viewDim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.topDim = topDim;
        this.viewDim = viewDim;
    }

    @NonNull
    public static FragmentSearchTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot has LayoutInflater's meaning: when true, the inflated view is added to
        // root.
        return (FragmentSearchTutorialBinding)android.databinding.DataBindingUtil.<FragmentSearchTutorialBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_search_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and no attaching, so the caller must add getRoot() to a view tree itself.
        return (FragmentSearchTutorialBinding)android.databinding.DataBindingUtil.<FragmentSearchTutorialBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_search_tutorial, null, false, bindingComponent);
    }
    public static FragmentSearchTutorialBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchTutorialBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the fragment_search_tutorial layout; the layout ID tells the
        // base bind which binding to build for it.
        return (FragmentSearchTutorialBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_search_tutorial);
    }
}
