/*
 * Declares the abstract binding for the home navigation bar: five image buttons for account,
 * category select, home, search and up next, plus a glow view. It also holds two bindable Boolean
 * variables, upNextEnabled and categorySelectEnabled, which subclasses set and the getters read
 * back, null until set. The static inflate overloads build the tree from
 * layout_home_navigation_bar, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class LayoutHomeNavigationBarBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton buttonAccount;
    @NonNull
    public final android.widget.ImageButton buttonCategorySelect;
    @NonNull
    public final android.widget.ImageButton buttonHome;
    @NonNull
    public final android.widget.ImageButton buttonSearch;
    @NonNull
    public final android.widget.ImageButton buttonUpNext;
    @NonNull
    public final android.view.View imageGlow;

    /**
     * The six view references are final, so they are assigned once here from the views the
     * subclass maps.
     */
    protected LayoutHomeNavigationBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.widget.ImageButton buttonAccount, android.widget.ImageButton buttonCategorySelect, android.widget.ImageButton buttonHome, android.widget.ImageButton buttonSearch, android.widget.ImageButton buttonUpNext, android.view.View imageGlow) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAccount = buttonAccount;
        this.buttonCategorySelect = buttonCategorySelect;
        this.buttonHome = buttonHome;
        this.buttonSearch = buttonSearch;
        this.buttonUpNext = buttonUpNext;
        this.imageGlow = imageGlow;
    }

    /**
     * The parameter is a nullable boxed Boolean, so null is a state distinct from false that an
     * implementation receives as is.
     */
    public abstract void setUpNextEnabled(@Nullable java.lang.Boolean upNextEnabled);
    @Nullable
    public java.lang.Boolean getUpNextEnabled() { return mUpNextEnabled; }

    @Bindable
    protected java.lang.Boolean mUpNextEnabled;

    /**
     * getCategorySelectEnabled reads mCategorySelectEnabled, so an implementation must store the
     * argument there for the getter to report it.
     */
    public abstract void setCategorySelectEnabled(@Nullable java.lang.Boolean categorySelectEnabled);
    @Nullable
    public java.lang.Boolean getCategorySelectEnabled() { return mCategorySelectEnabled; }

    @Bindable
    protected java.lang.Boolean mCategorySelectEnabled;

    @NonNull
    public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the bar is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<LayoutHomeNavigationBarBinding>inflate(inflater, R.layout.layout_home_navigation_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached until the caller adds it.
        return DataBindingUtil.<LayoutHomeNavigationBarBinding>inflate(inflater, R.layout.layout_home_navigation_bar, null, false, component);
    }
    public static LayoutHomeNavigationBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeNavigationBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from layout_home_navigation_bar.
        return (LayoutHomeNavigationBarBinding)bind(bindingComponent, view, R.layout.layout_home_navigation_bar);
    }
}
