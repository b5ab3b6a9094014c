/*
 * Gives typed access to the layout_filters_checkbox layout: its checkbox and two string variables,
 * label and value. Instances come from the static inflate overloads, which all lead to
 * DataBindingUtil.inflate with this layout, or from bind on a view that was already inflated. A
 * subclass supplies the checkbox reference and implements both setters, and the getters return
 * what those setters stored.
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

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontCheckbox;

public abstract class LayoutFiltersCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final FontCheckbox checkbox;

    /**
     * Label and value are separate fields, so each setter can change one without touching the
     * other. Both start as null.
     */
    @Bindable
    protected String mLabel;

    @Bindable
    protected String mValue;

    protected LayoutFiltersCheckboxBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, FontCheckbox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The checkbox reference is final and is set only here, from the view the subclass found.
        this.checkbox = checkbox;
    }
    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static LayoutFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent _bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned detached, and the
        // caller must place it.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static LayoutFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFiltersCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // The cast narrows the base binding type that DataBindingUtil returns. The layout id
        // selects layout_filters_checkbox.
        return (LayoutFiltersCheckboxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_filters_checkbox, root, attachToRoot, _bindingComponent);
    }

    public static LayoutFiltersCheckboxBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFiltersCheckboxBinding bind(@NonNull View view
        , @Nullable DataBindingComponent _bindingComponent) {
        return (LayoutFiltersCheckboxBinding)bind(_bindingComponent, view, R.layout.layout_filters_checkbox);
    }
}
