/*
 * Declares the image and title views of the base_feed_viewholder layout and the static ways to get
 * its binding. inflate creates the layout through DataBindingUtil; bind wraps a view that was
 * already inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFeedViewholderBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the view found in the layout.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;

    protected BaseFeedViewholderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , com.melvatix.app.view.font.FontTextView textTitle
        ) {
        // localFieldCount goes to ViewDataBinding; the two views are stored unchanged.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.textTitle = textTitle;
    }

    @NonNull
    public static BaseFeedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseFeedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // As with LayoutInflater, attachToRoot true adds the new view to root; false uses root
        // only for layout parameters.
        return (BaseFeedViewholderBinding)android.databinding.DataBindingUtil.<BaseFeedViewholderBinding>inflate(inflater, com.melvatix.app.R.layout.base_feed_viewholder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseFeedViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseFeedViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false attachment: the caller must add the returned root to a view group.
        return (BaseFeedViewholderBinding)android.databinding.DataBindingUtil.<BaseFeedViewholderBinding>inflate(inflater, com.melvatix.app.R.layout.base_feed_viewholder, null, false, bindingComponent);
    }
    public static BaseFeedViewholderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BaseFeedViewholderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base_feed_viewholder layout id picks which binding class wraps the view.
        return (BaseFeedViewholderBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.base_feed_viewholder);
    }
}
