/*
 * Declares the single title view and the String variable of the picker-value layout, with static
 * inflate and bind methods. The overloads that take no component pass DataBindingUtil's default
 * component to the full overloads, and each result is cast to this type. Implementations supply
 * setText, and getText returns what that setter stored in mText.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutPickerValueBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    // variables
    @Bindable
    protected String mText;

    // Methods
    protected LayoutPickerValueBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvatix.app.view.font.FontTextView textTitle
        ) {
        // localFieldCount is handed to the base class. The implementation passes 0, since a plain
        // String is not observed.
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
    }
    /**
     * Implementations must write mText, because getText reads that field.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static LayoutPickerValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether the view is attached to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPickerValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPickerValueBinding)android.databinding.DataBindingUtil.<LayoutPickerValueBinding>inflate(inflater, com.melvatix.app.R.layout.layout_picker_value, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPickerValueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPickerValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is unattached and has no parent layout
        // params.
        return (LayoutPickerValueBinding)android.databinding.DataBindingUtil.<LayoutPickerValueBinding>inflate(inflater, com.melvatix.app.R.layout.layout_picker_value, null, false, bindingComponent);
    }

    public static LayoutPickerValueBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}

    public static LayoutPickerValueBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding of an already inflated view by this layout's id, using the given
        // component.
        return (LayoutPickerValueBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.layout_picker_value);
    }
}
