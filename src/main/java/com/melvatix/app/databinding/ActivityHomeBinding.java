/*
 * Binds the activity_home layout: it holds the layout's ten views as final fields plus one
 * bindable Boolean, mIsChinese. Its setter is left to ActivityHomeBindingImpl, which uses the
 * value to colour the navigation bar. The static inflate methods inflate R.layout.activity_home
 * through DataBindingUtil and cast the result, using the default DataBindingComponent when none is
 * passed. bind wraps a view that is already inflated.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.AdView;
import com.melvatix.app.view.HomeNavigationBar;
import com.melvatix.app.view.InsetsCorrectedFrameLayout;
import com.melvatix.app.view.font.FontTextView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once from the matching constructor argument.
     */
    @NonNull
    public final AdView adView;
    @NonNull
    public final FontTextView addToUpNext;
    @NonNull
    public final ImageButton addToUpNextBtn;
    @NonNull
    public final HomeNavigationBar homeNavigationBar;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final CoordinatorLayout layoutCoordinator;
    @NonNull
    public final InsetsCorrectedFrameLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutUpnextDrop;
    @NonNull
    public final FrameLayout playerFragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nullable. ActivityHomeBindingImpl treats null as false when it picks the navigation bar
     * colour.
     */
    @Bindable
    protected Boolean mIsChinese;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and
     * ActivityHomeBindingImpl passes 0. The view arguments arrive already looked up.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AdView adView, FontTextView addToUpNext, ImageButton addToUpNextBtn, HomeNavigationBar homeNavigationBar,
                                  FrameLayout layoutContainer, CoordinatorLayout layoutCoordinator, InsetsCorrectedFrameLayout layoutRoot,
                                  ConstraintLayout layoutUpnextDrop, FrameLayout playerFragmentContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addToUpNext = addToUpNext;
        this.addToUpNextBtn = addToUpNextBtn;
        this.homeNavigationBar = homeNavigationBar;
        this.layoutContainer = layoutContainer;
        this.layoutCoordinator = layoutCoordinator;
        this.layoutRoot = layoutRoot;
        this.layoutUpnextDrop = layoutUpnextDrop;
        this.playerFragmentContainer = playerFragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored value as is, which is null until setIsChinese is called.
     */
    @Nullable
    public Boolean getIsChinese() {
        return mIsChinese;
    }

    public abstract void setIsChinese(@Nullable Boolean isChinese);

    /**
     * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
     * new view is added to it.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    /**
     * Uses the default component for a view that was already inflated from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) bind(bindingComponent, view, R.layout.activity_home);
    }
}
