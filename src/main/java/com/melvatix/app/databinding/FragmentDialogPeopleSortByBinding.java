/*
 * Abstract binding for a people sort-by dialog layout, exposing two buttons and two text views as
 * public final fields. The inflate overloads inflate fragment_dialog_people_sort_by through
 * DataBindingUtil, and bind wraps a view that is already inflated. Overloads without a component
 * use the default DataBindingComponent, and a concrete subclass finds the views and passes them to
 * the protected constructor.
 */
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
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentDialogPeopleSortByBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonDefault;
    @NonNull
    public final FontButton buttonName;
    @NonNull
    public final FontTextView textChooseSource;
    @NonNull
    public final FontTextView textPhoto;

    /**
     * Stores views located by the subclass. localFieldCount is the number of observed fields
     * handed to ViewDataBinding.
     */
    protected FragmentDialogPeopleSortByBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FontButton buttonDefault, FontButton buttonName, FontTextView textChooseSource,
        FontTextView textPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDefault = buttonDefault;
        this.buttonName = buttonName;
        this.textChooseSource = textChooseSource;
        this.textPhoto = textPhoto;
    }
    @NonNull
    public static FragmentDialogPeopleSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogPeopleSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result. root supplies layout parameters, and
        // the view is attached to it only when attachToRoot is true.
        return (FragmentDialogPeopleSortByBinding)DataBindingUtil
            .<FragmentDialogPeopleSortByBinding>inflate(inflater, R.layout.fragment_dialog_people_sort_by, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogPeopleSortByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogPeopleSortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root view.
        return (FragmentDialogPeopleSortByBinding)DataBindingUtil
            .<FragmentDialogPeopleSortByBinding>inflate(inflater, R.layout.fragment_dialog_people_sort_by, null, false, bindingComponent);
    }
    public static FragmentDialogPeopleSortByBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
}
    public static FragmentDialogPeopleSortByBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding to build the binding class for
        // fragment_dialog_people_sort_by around the given view.
        return (FragmentDialogPeopleSortByBinding)bind(bindingComponent, view, R.layout.fragment_dialog_people_sort_by);
    }
}
