/*
 * Gives typed access to the views of the layout_feed layout and to its feed variable. Callers get
 * an instance from one of the static inflate overloads, which all end in DataBindingUtil.inflate
 * with R.layout.layout_feed, or from bind on a view that was already inflated. A subclass passes
 * in the view references and implements setFeed, and getFeed reads back the field that setter
 * writes.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.view.font.FontTextView;

/**
 * The four public view fields are final and are set once, in the constructor, from references that
 * the subclass supplies.
 */
public abstract class LayoutFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final FontTextView textTitle;

    /**
     * Holds the feed last given to setFeed. It is null until a feed is set, and getFeed returns it
     * unchanged.
     */
    @Bindable
    protected Feed mFeed;

    protected LayoutFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , FrameLayout layoutContainer
        , LinearLayout layoutTitle
        , FontTextView textTitle
    ) {
        // The base binding records the component and root view first, and then the view references
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.textTitle = textTitle;
    }
    public abstract void setFeed(@Nullable Feed feed);

    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    @NonNull
    public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload fills in the default binding component and then goes on to the
        // two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent _bindingComponent) {
        // With no parent and attachToRoot false, the inflated root view is returned without being
        // attached, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // DataBindingUtil returns the base ViewDataBinding type, so the cast narrows it to this
        // class. The layout id decides which layout is inflated and bound.
        return (LayoutFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_feed, root, attachToRoot, _bindingComponent);
    }

    public static LayoutFeedBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component,
        // rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFeedBinding bind(@NonNull View view
        , @Nullable DataBindingComponent _bindingComponent) {
        return (LayoutFeedBinding)bind(_bindingComponent, view, R.layout.layout_feed);
    }
}
