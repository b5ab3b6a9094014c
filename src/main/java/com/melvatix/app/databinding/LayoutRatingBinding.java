/*
 * Declares the views and the bindable values for the layout_rating layout: an image, rating and
 * title texts, an int rating and a Video. Static factories either inflate layout_rating or bind a
 * view already inflated from it, and callers then assign values through the abstract setters.
 * Getters only return the stored fields.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutRatingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FontTextView textRating;
    @NonNull
    public final FontTextView textTitle;
    /**
     * The rating is a primitive int here, so getRating returns 0 until setRating is called.
     */
    @Bindable
    protected int mRating;
    /**
     * Nullable; getVideo returns it unchanged, null included.
     */
    @Bindable
    protected Video mVideo;

    /**
     * The three view arguments are stored in final fields in the order image, rating text, title
     * text; fieldCount is passed to the base class.
     */
    protected LayoutRatingBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                                  ImageView image, FontTextView textRating, FontTextView textTitle) {
        super(bindingComponent, root, fieldCount);
        this.image = image;
        this.textRating = textRating;
        this.textTitle = textTitle;
    }

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    /**
     * Implementations are expected to store the video and schedule a rebind of the dependent
     * views.
     */
    public abstract void setVideo(@Nullable Video Video);

    public int getRating() {
        return mRating;
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the view is only measured against root's layout parameters
        // and not added to it.
        return DataBindingUtil.<LayoutRatingBinding>inflate(inflater, R.layout.layout_rating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root view detached without parent layout parameters.
        return DataBindingUtil.<LayoutRatingBinding>inflate(inflater, R.layout.layout_rating, null, false, bindingComponent);
    }

    public static LayoutRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRatingBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding the base binder builds for this view, which is then
        // narrowed to this type.
        return (LayoutRatingBinding) bind(bindingComponent, view, R.layout.layout_rating);
    }

    /**
     * Takes a primitive int, unlike the string rating of the other rated layouts.
     */
    public abstract void setRating(int Rating);
}
