/*
 * Holds the view references and the nullable video variable for the home video layout. It also
 * provides static factories that inflate that layout or attach to an already inflated view through
 * DataBindingUtil. Concrete subclasses pass the views in through the constructor and implement
 * setVideo, which fills mVideo. Overloads that take no DataBindingComponent use the default
 * component.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonPlay;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FontTextView textCategory;
    @NonNull
    public final FontTextView textSponsored;
    @NonNull
    public final FontTextView textSubtitle;
    @NonNull
    public final FontTextView textTitle;
    @Bindable
    protected Video mVideo;

    /**
     * Subclasses pass views taken from their bindings array in this parameter order. Every view
     * field is final and is assigned only here.
     */
    protected LayoutHomeVideoBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView buttonPlay, ImageView image, ConstraintLayout root, FontTextView textCategory, FontTextView textSponsored, FontTextView textSubtitle, FontTextView textTitle) {
        super(bindingComponent, view, localFieldCount);
        this.buttonPlay = buttonPlay;
        this.image = image;
        this.root = root;
        this.textCategory = textCategory;
        this.textSponsored = textSponsored;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Both implementations store the value, mark it dirty and schedule a rebind. A null video
     * makes the next pass set the three texts to null.
     */
    public abstract void setVideo(@Nullable Video video);

    @Nullable
    public Video getVideo() {
        // Returns the last value given to setVideo, even if the views have not yet been rebound to
        // it.
        return mVideo;
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutHomeVideoBinding>inflate(inflater, R.layout.layout_home_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<LayoutHomeVideoBinding>inflate(inflater, R.layout.layout_home_video, null, false, bindingComponent);
    }

    public static LayoutHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Connects an existing view from layout_home_video to the given component and casts the
        // result to this type.
        return (LayoutHomeVideoBinding)bind(bindingComponent, view, R.layout.layout_home_video);
    }
}
