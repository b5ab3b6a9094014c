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
import com.melvatix.app.view.font.FontTextView;

/**
 * View holder for R.layout.view_tab_indicator. Its root is the single text view; no variables.
 */
public abstract class ViewTabIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView text;

    protected ViewTabIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FontTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ViewTabIndicatorBinding)DataBindingUtil.<ViewTabIndicatorBinding>inflate(inflater, R.layout.view_tab_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (ViewTabIndicatorBinding)DataBindingUtil.<ViewTabIndicatorBinding>inflate(inflater, R.layout.view_tab_indicator, null, false, bindingComponent);
    }
    public static ViewTabIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabIndicatorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of view_tab_indicator, whose layout id selects the
        // binding class.
        return (ViewTabIndicatorBinding)bind(bindingComponent, view, R.layout.view_tab_indicator);
    }
}
