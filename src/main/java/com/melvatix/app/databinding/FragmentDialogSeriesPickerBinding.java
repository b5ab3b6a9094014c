/*
 * Declares the six view fields and the nullable Serie variable of the series picker dialog
 * binding, plus static helpers that inflate or bind the fragment_dialog_series_picker layout. A
 * concrete subclass resolves the views and passes them through the protected constructor. It also
 * implements setSerie, which must mark its dirty bits and schedule a rebind. getSerie returns the
 * last stored value. Every overload that takes no component uses DataBindingUtil's default
 * component.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.data.model.Serie;

public abstract class FragmentDialogSeriesPickerBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonPlayAll;
    @NonNull
    public final com.melvatix.app.view.ErrorView errorView;
    @NonNull
    public final com.melvatix.app.view.PagingRecycler recycler;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textVideosCounter;
    // variables
    @Bindable
    @Nullable
    protected Serie mSerie;

    /**
     * localFieldCount is the number of observable fields the subclass watches. Each view argument
     * is stored unchanged in a final field.
     */
    protected FragmentDialogSeriesPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvatix.app.view.font.FontButton buttonPlayAll
        , com.melvatix.app.view.ErrorView errorView
        , com.melvatix.app.view.PagingRecycler recycler
        , android.view.View separator
        , com.melvatix.app.view.font.FontTextView textTitle
        , com.melvatix.app.view.font.FontTextView textVideosCounter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPlayAll = buttonPlayAll;
        this.errorView = errorView;
        this.recycler = recycler;
        this.separator = separator;
        this.textTitle = textTitle;
        this.textVideosCounter = textVideosCounter;
    }
    /**
     * Left abstract so the subclass, which owns the flag bits, decides how a new Serie triggers
     * rebinding.
     */
    public abstract void setSerie(@Nullable Serie serie);
    @Nullable
    public Serie getSerie() {
        return mSerie;
    }

    @NonNull
    public static FragmentDialogSeriesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSeriesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the tree is returned
        // unattached.
        return android.databinding.DataBindingUtil.<FragmentDialogSeriesPickerBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_series_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogSeriesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogSeriesPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is unattached and has no container layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentDialogSeriesPickerBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_dialog_series_picker, null, false, bindingComponent);
    }
    public static FragmentDialogSeriesPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSeriesPickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the cast fails for a view from another
        // layout.
        return (FragmentDialogSeriesPickerBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_dialog_series_picker);
    }
}
