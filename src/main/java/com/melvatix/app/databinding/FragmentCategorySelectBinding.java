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

/**
 * Holds the single view of fragment_category_select, the recycler, which is also the root. No
 * variables.
 */
public abstract class FragmentCategorySelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FragmentCategorySelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentCategorySelectBinding)DataBindingUtil.<FragmentCategorySelectBinding>inflate(inflater, R.layout.fragment_category_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentCategorySelectBinding)DataBindingUtil.<FragmentCategorySelectBinding>inflate(inflater, R.layout.fragment_category_select, null, false, bindingComponent);
    }
    public static FragmentCategorySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategorySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_category_select, whose layout id selects the
        // binding class.
        return (FragmentCategorySelectBinding)bind(bindingComponent, view, R.layout.fragment_category_select);
    }
}
