/*
 * Declares the image and title views of the feed_image_plus_title layout and the static ways to
 * obtain its binding. Callers inflate through DataBindingUtil or bind an existing view; a subclass
 * built from the inflated tree fills the two final fields. Without an explicit
 * DataBindingComponent, DataBindingUtil's default is used.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FeedImagePlusTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;

    protected FeedImagePlusTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , com.melvatix.app.view.font.FontTextView textTitle
        ) {
        // localFieldCount goes to ViewDataBinding; the image and title are stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FeedImagePlusTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedImagePlusTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The feed_image_plus_title layout id picks the binding class; root and attachToRoot
        // follow LayoutInflater rules.
        return (FeedImagePlusTitleBinding)android.databinding.DataBindingUtil.<FeedImagePlusTitleBinding>inflate(inflater, com.melvatix.app.R.layout.feed_image_plus_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedImagePlusTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, through the two-argument overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedImagePlusTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false attachment leave the returned root outside any view group until
        // the caller adds it.
        return (FeedImagePlusTitleBinding)android.databinding.DataBindingUtil.<FeedImagePlusTitleBinding>inflate(inflater, com.melvatix.app.R.layout.feed_image_plus_title, null, false, bindingComponent);
    }
    public static FeedImagePlusTitleBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedImagePlusTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a feed_image_plus_title layout, since that layout id
        // selects the binding class.
        return (FeedImagePlusTitleBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.feed_image_plus_title);
    }
}
