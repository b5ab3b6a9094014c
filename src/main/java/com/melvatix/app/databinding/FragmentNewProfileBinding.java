/*
 * Declares the base of a profile screen binding. It exposes nine views plus the bound Profile: an
 * app bar with a collapsing toolbar and toolbar, an image, name, description, a follow button and
 * its label, and a view pager. setProfile is left abstract, so a subclass decides how the profile
 * reaches the views; this class stores the views and offers factories. Every inflate overload
 * reaches DataBindingUtil.inflate with R.layout.fragment_new_profile, using the default
 * DataBindingComponent when none is given, and bind attaches to a view already inflated from that
 * layout.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentNewProfileBinding extends android.databinding.ViewDataBinding {

    /**
     * Bound profile as last set, returned by getProfile; null until set and possibly null
     * afterwards.
     */
    @Nullable
    @Bindable
    protected com.melvatix.app.data.model.Profile mProfile;
        @NonNull
        public final android.support.design.widget.AppBarLayout appbarLayout;
        @NonNull
        public final android.widget.LinearLayout buttonFollowUnfollow;
        @NonNull
        public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
        @NonNull
        public final com.melvatix.app.view.font.FontTextView description;
        @NonNull
        public final com.melvatix.app.view.AspectRatioImageView image;
        @NonNull
        public final com.melvatix.app.view.font.FontTextView name;
        @NonNull
        public final com.melvatix.app.view.font.FontTextView textButtonFollow;
        @NonNull
        public final android.support.v7.widget.Toolbar toolbar;
        @NonNull
        public final com.melvatix.app.view.TouchDisabledViewPager viewPager;

    protected FragmentNewProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appbarLayout
        , android.widget.LinearLayout buttonFollowUnfollow
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , com.melvatix.app.view.font.FontTextView description
        , com.melvatix.app.view.AspectRatioImageView image
        , com.melvatix.app.view.font.FontTextView name
        , com.melvatix.app.view.font.FontTextView textButtonFollow
        , android.support.v7.widget.Toolbar toolbar
        , com.melvatix.app.view.TouchDisabledViewPager viewPager
    ) {
        // localFieldCount goes straight to the superclass. The nine views are then stored in the
        // same order as the parameter list.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.buttonFollowUnfollow = buttonFollowUnfollow;
        this.collapsingToolbar = collapsingToolbar;
        this.description = description;
        this.image = image;
        this.name = name;
        this.textButtonFollow = textButtonFollow;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    public abstract void setProfile(@Nullable com.melvatix.app.data.model.Profile Profile);
    @Nullable
    public com.melvatix.app.data.model.Profile getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), so callers without a custom component
        // still reach the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewProfileBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_new_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root has no parent until the
        // caller adds it.
        return android.databinding.DataBindingUtil.<FragmentNewProfileBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_new_profile, null, false, bindingComponent);
    }
    public static FragmentNewProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_new_profile.
        return (FragmentNewProfileBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_new_profile);
    }
}
