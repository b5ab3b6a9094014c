package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

/**
 * Base type for the feed_video_rated layout: the video image and the title text, which
 * FeedVideoRatedViewHolder fills. No variables.
 */
public abstract class FeedVideoRatedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontTextView textTitle;

    protected FeedVideoRatedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , FontTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FeedVideoRatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedVideoRatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FeedVideoRatedBinding)DataBindingUtil.<FeedVideoRatedBinding>inflate(inflater, R.layout.feed_video_rated, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedVideoRatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedVideoRatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FeedVideoRatedBinding)DataBindingUtil.<FeedVideoRatedBinding>inflate(inflater, R.layout.feed_video_rated, null, false, bindingComponent);
    }
    public static FeedVideoRatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FeedVideoRatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of feed_video_rated, whose layout id selects the
        // binding class.
        return (FeedVideoRatedBinding)bind(bindingComponent, view, R.layout.feed_video_rated);
    }
}
