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
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.melvatix.app.view.font.FontTextView;

/**
 * Holds the views of fragment_categories_people: the title bar, the sort-by row with its current
 * sort text, and the paging recycler. No variables.
 */
public abstract class FragmentCategoriesPeopleBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final LinearLayout layoutSortBy;
    @NonNull
    public final PagingRecyclerWithError recycler;
    @NonNull
    public final FontTextView textSort;
    @NonNull
    public final FontTextView textTitle;

    protected FragmentCategoriesPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , LinearLayout layoutSortBy
        , PagingRecyclerWithError recycler
        , FontTextView textSort
        , FontTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.layoutSortBy = layoutSortBy;
        this.recycler = recycler;
        this.textSort = textSort;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentCategoriesPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentCategoriesPeopleBinding)DataBindingUtil.<FragmentCategoriesPeopleBinding>inflate(inflater, R.layout.fragment_categories_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoriesPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoriesPeopleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentCategoriesPeopleBinding)DataBindingUtil.<FragmentCategoriesPeopleBinding>inflate(inflater, R.layout.fragment_categories_people, null, false, bindingComponent);
    }
    public static FragmentCategoriesPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoriesPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_categories_people, whose layout id selects the
        // binding class.
        return (FragmentCategoriesPeopleBinding)bind(bindingComponent, view, R.layout.fragment_categories_people);
    }
}
