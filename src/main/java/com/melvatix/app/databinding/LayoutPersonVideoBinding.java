/*
 * Declares the views and the Video variable of the person-video layout, along with static methods
 * that inflate or bind that layout. Each overload that takes no component fills in
 * DataBindingUtil's default component and delegates to the overload that does. Every factory casts
 * what DataBindingUtil returns to this type, so the layout resource must yield a binding of this
 * class. Subclasses implement setVideo, and getVideo returns whatever that setter stored in
 * mVideo.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.data.model.Video;

public abstract class LayoutPersonVideoBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    // variables
    @Bindable
    protected Video mVideo;

    // Methods
    protected LayoutPersonVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , android.widget.FrameLayout layoutContainer
        , android.widget.LinearLayout layoutTitle
        , com.melvatix.app.view.font.FontTextView textTitle
        ) {
        // localFieldCount goes to the base class, which tracks observed fields. The implementation
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.textTitle = textTitle;
    }
    /**
     * Implementations store the value in mVideo, mark it dirty and schedule a rebind.
     */
    public abstract void setVideo(@Nullable Video Video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @NonNull
    public static LayoutPersonVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPersonVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutPersonVideoBinding)android.databinding.DataBindingUtil.<LayoutPersonVideoBinding>inflate(inflater, com.melvatix.app.R.layout.layout_person_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPersonVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPersonVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached and no parent
        // layout params are applied.
        return (LayoutPersonVideoBinding)android.databinding.DataBindingUtil.<LayoutPersonVideoBinding>inflate(inflater, com.melvatix.app.R.layout.layout_person_video, null, false, bindingComponent);
    }

    public static LayoutPersonVideoBinding bind(@NonNull android.view.View view) {
    // Delegates with the default component to look up the binding for a view already inflated from
    // this layout.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}

    public static LayoutPersonVideoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so the base class can check that the view belongs to
        // layout_person_video.
        return (LayoutPersonVideoBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.layout_person_video);
    }
}
