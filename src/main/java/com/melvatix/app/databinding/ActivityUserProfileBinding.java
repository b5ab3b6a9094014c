/*
 * Declares the view references for the activity_user_profile layout and the static ways to obtain
 * a binding for it. Callers inflate the layout or bind an existing view through DataBindingUtil,
 * receiving a subclass that fills these final fields in its constructor. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityUserProfileBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout layoutCoordinator;
    @NonNull
    public final com.melvatix.app.view.InsetsCorrectedFrameLayout layoutRoot;
    @NonNull
    public final android.widget.FrameLayout playerFragmentContainer;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the five views are stored as given
     * and never reassigned.
     */
    protected ActivityUserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout layoutContainer
        , android.support.design.widget.CoordinatorLayout layoutCoordinator
        , com.melvatix.app.view.InsetsCorrectedFrameLayout layoutRoot
        , android.widget.FrameLayout playerFragmentContainer
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutCoordinator = layoutCoordinator;
        this.layoutRoot = layoutRoot;
        this.playerFragmentContainer = playerFragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
        // supplies layout parameters.
        return (ActivityUserProfileBinding)android.databinding.DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, com.melvatix.app.R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, through the two-argument overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is not attached to any view group.
        return (ActivityUserProfileBinding)android.databinding.DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, com.melvatix.app.R.layout.activity_user_profile, null, false, bindingComponent);
    }
    public static ActivityUserProfileBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_user_profile layout, since that layout id
        // selects the binding class.
        return (ActivityUserProfileBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.activity_user_profile);
    }
}
