/*
 * Holds the text view reference and the nullable link variable for the link layout. It offers
 * static factories that inflate R.layout.layout_link or attach to an existing view through
 * DataBindingUtil. Subclasses supply the view and implement setLink, which fills mLink; the getter
 * returns that value.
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
import com.melvatix.app.data.model.Link;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutLinkBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView textLink;
    @Bindable
    protected Link mLink;

    /**
     * The single view is passed in by the subclass and stays fixed for the life of the binding.
     */
    protected LayoutLinkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FontTextView textLink) {
        super(bindingComponent, root, localFieldCount);
        this.textLink = textLink;
    }

    /**
     * The shown implementation stores the link, marks it dirty and schedules a rebind. Null makes
     * the next pass show null text.
     */
    public abstract void setLink(@Nullable Link link);

    @Nullable
    public Link getLink() {
        return mLink;
    }

    @NonNull
    public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component when inflating; a null parent is allowed.
        return android.databinding.DataBindingUtil.<LayoutLinkBinding>inflate(inflater, R.layout.layout_link, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must place the returned root view
        // itself.
        return android.databinding.DataBindingUtil.<LayoutLinkBinding>inflate(inflater, R.layout.layout_link, null, false, bindingComponent);
    }

    public static LayoutLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Connects an existing view from layout_link to the given component and casts the result
        // to this type.
        return (LayoutLinkBinding)bind(bindingComponent, view, R.layout.layout_link);
    }
}
