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
import com.melvatix.app.view.PagingRecyclerWithError;
import com.melvatix.app.view.font.FontTextView;

/**
 * Holds the views of fragment_categories_page: a title bar with a back button above a paging
 * recycler. No variables; the fragments set the title text themselves.
 */
public abstract class FragmentCategoriesPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final PagingRecyclerWithError recycler;
    @NonNull
    public final FontTextView textTitle;

    protected FragmentCategoriesPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , PagingRecyclerWithError recycler
        , FontTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentCategoriesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentCategoriesPageBinding)DataBindingUtil.<FragmentCategoriesPageBinding>inflate(inflater, R.layout.fragment_categories_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoriesPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentCategoriesPageBinding)DataBindingUtil.<FragmentCategoriesPageBinding>inflate(inflater, R.layout.fragment_categories_page, null, false, bindingComponent);
    }
    public static FragmentCategoriesPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoriesPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_categories_page, whose layout id selects the
        // binding class.
        return (FragmentCategoriesPageBinding)bind(bindingComponent, view, R.layout.fragment_categories_page);
    }
}
