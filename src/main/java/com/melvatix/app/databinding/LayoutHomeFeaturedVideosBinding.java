/*
 * Declares the abstract binding for the home featured videos section: a nested view pager, its
 * infinite page indicator and a ConstraintLayout, with no bindable variables. The static inflate
 * overloads build the tree from layout_home_featured_videos, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class LayoutHomeFeaturedVideosBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.melvatix.app.view.NestedViewPager featuredPager;
    @NonNull
    public final com.melvatix.app.view.pager.InfiniteViewPagerIndicator featuredPagerIndicator;
    @NonNull
    public final android.support.constraint.ConstraintLayout featuredVideosRoot;

    /**
     * The subclass passes bindings[0], the first mapped view, as featuredVideosRoot, so callers
     * reach it as a typed field.
     */
    protected LayoutHomeFeaturedVideosBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        com.melvatix.app.view.NestedViewPager featuredPager, com.melvatix.app.view.pager.InfiniteViewPagerIndicator featuredPagerIndicator, android.support.constraint.ConstraintLayout featuredVideosRoot) {
        super(bindingComponent, root, localFieldCount);
        this.featuredPager = featuredPager;
        this.featuredPagerIndicator = featuredPagerIndicator;
        this.featuredVideosRoot = featuredVideosRoot;
    }


    @NonNull
    public static LayoutHomeFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<LayoutHomeFeaturedVideosBinding>inflate(inflater, R.layout.layout_home_featured_videos, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add the returned view to a container.
        return DataBindingUtil.<LayoutHomeFeaturedVideosBinding>inflate(inflater, R.layout.layout_home_featured_videos, null, false, component);
    }
    public static LayoutHomeFeaturedVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeFeaturedVideosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from layout_home_featured_videos.
        return (LayoutHomeFeaturedVideosBinding)bind(bindingComponent, view, R.layout.layout_home_featured_videos);
    }
}
