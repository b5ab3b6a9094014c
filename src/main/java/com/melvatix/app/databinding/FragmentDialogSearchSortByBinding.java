/*
 * Declares the view fields and the nullable Boolean seriesSort variable for the search sort-by
 * dialog binding, along with static factories that inflate or bind the
 * fragment_dialog_search_sort_by layout. A concrete subclass passes in the resolved views through
 * the protected constructor. That subclass also implements setSeriesSort, because the dirty flags
 * a change must mark belong to it. getSeriesSort only returns the stored field. Each inflate or
 * bind overload that takes no component uses DataBindingUtil's default component and then
 * delegates to the overload that does.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentDialogSearchSortByBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonMostAccurate;
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonMostPopular;
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonMostRated;
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonMostRecent;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textChooseSource;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textPhoto;
    // variables
    @Bindable
    @Nullable
    protected Boolean mSeriesSort;

    /**
     * localFieldCount is the number of observable objects the subclass tracks. The view references
     * are stored as given, in final fields.
     */
    protected FragmentDialogSearchSortByBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvatix.app.view.font.FontButton buttonMostAccurate
        , com.melvatix.app.view.font.FontButton buttonMostPopular
        , com.melvatix.app.view.font.FontButton buttonMostRated
        , com.melvatix.app.view.font.FontButton buttonMostRecent
        , com.melvatix.app.view.font.FontTextView textChooseSource
        , com.melvatix.app.view.font.FontTextView textPhoto
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMostAccurate = buttonMostAccurate;
        this.buttonMostPopular = buttonMostPopular;
        this.buttonMostRated = buttonMostRated;
        this.buttonMostRecent = buttonMostRecent;
        this.textChooseSource = textChooseSource;
        this.textPhoto = textPhoto;
    }
    /**
     * Abstract, because storing the value also means marking the subclass's own dirty bits and
     * scheduling a rebind.
     */
    public abstract void setSeriesSort(@Nullable Boolean seriesSort);
    @Nullable
    public Boolean getSeriesSort() {
        return mSeriesSort;
    }

    @NonNull
    public static FragmentDialogSearchSortByBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSearchSortByBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return android.databinding.DataBindingUtil.<FragmentDialogSearchSortByBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_search_sort_by, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogSearchSortByBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSearchSortByBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached and gets no layout parameters
        // from a container.
        return android.databinding.DataBindingUtil.<FragmentDialogSearchSortByBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_search_sort_by, null, false, bindingComponent);
    }
    public static FragmentDialogSearchSortByBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSearchSortByBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (FragmentDialogSearchSortByBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_dialog_search_sort_by);
    }
}
