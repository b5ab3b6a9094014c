/*
 * Declares the single radio-button view and the bindable label of the radio layout, along with
 * static inflate and bind helpers for layout_radio. A subclass implements setLabel and supplies
 * radioButton, and getLabel returns the last stored label, or null before one is set. The
 * overloads without a parent pass a null root and attachToRoot false, so the returned view is not
 * attached anywhere.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontRadioButton;

public abstract class LayoutRadioBinding extends ViewDataBinding {
    @NonNull
    public final FontRadioButton radioButton;

    /**
     * A plain String with no default, so it reads null until setLabel is called.
     */
    @Bindable
    protected String mLabel;

    protected LayoutRadioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontRadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    /**
     * The subclass stores the label in mLabel, marks it dirty and schedules the text update.
     */
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    @NonNull
    public static LayoutRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters and, when attachToRoot is true, also receives the inflated
        // view.
        return (LayoutRadioBinding)DataBindingUtil.<LayoutRadioBinding>inflate(inflater, R.layout.layout_radio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRadioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRadioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutRadioBinding)DataBindingUtil.<LayoutRadioBinding>inflate(inflater, R.layout.layout_radio, null, false, bindingComponent);
    }
    public static LayoutRadioBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRadioBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_radio instead of inflating a new one.
        return (LayoutRadioBinding)bind(bindingComponent, view, R.layout.layout_radio);
    }

}
