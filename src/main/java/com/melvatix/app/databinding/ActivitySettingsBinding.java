package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatix.app.R;
import com.melvatix.app.utils.ScreenUtils;

/**
 * Holds the views of activity_settings: the root, the toolbar and the container for the settings
 * fragments. screenUtils is stored by the subclass; no view reads it.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ScreenUtils mScreenUtils;

    protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutContainer
        , ConstraintLayout layoutRoot
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    public abstract void setScreenUtils(@Nullable ScreenUtils ScreenUtils);

    @Nullable
    public ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_settings, whose layout id selects the
        // binding class.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
