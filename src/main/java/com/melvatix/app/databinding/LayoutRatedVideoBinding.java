/*
 * Holds the view references and two bindable values, a rating string and a Video, for the
 * layout_rated_video layout, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Callers get an instance from inflate or bind, then push data
 * through setRating and setVideo, which the concrete subclass turns into view updates. The public
 * view fields are final, so they keep pointing at the views passed in at construction.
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
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutRatedVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final FontTextView textRating;
    @NonNull
    public final FontTextView textTitle;
    /**
     * Last value given to setRating, kept as is including null; getRating returns it and the views
     * read it only when bindings run.
     */
    @Bindable
    protected String mRating;
    /**
     * Last Video given to setVideo; may be null, in which case the image and title are bound with
     * null values.
     */
    @Bindable
    protected Video mVideo;

    /**
     * The view arguments are stored in final fields, so each must be the matching view from the
     * inflated hierarchy; fieldCount is handed to the base class unchanged.
     */
    protected LayoutRatedVideoBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                                      ImageView image, FrameLayout layoutContainer, LinearLayout layoutTitle,
                                      FontTextView textRating, FontTextView textTitle) {
        super(bindingComponent, root, fieldCount);
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.textRating = textRating;
        this.textTitle = textTitle;
    }

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @Nullable
    public String getRating() {
        return mRating;
    }

    @NonNull
    public static LayoutRatedVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, and no layout parameters
        // from a parent are applied to its root.
        return DataBindingUtil.<LayoutRatedVideoBinding>inflate(inflater, R.layout.layout_rated_video, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRatedVideoBinding>inflate(inflater, R.layout.layout_rated_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the result is detached like it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRatedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRatedVideoBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base binder which binding to build for the view; the result is
        // then narrowed to this type.
        return (LayoutRatedVideoBinding) bind(bindingComponent, view, R.layout.layout_rated_video);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating the
     * text view at once.
     */
    public abstract void setRating(@Nullable String rating);

    public abstract void setVideo(@Nullable Video video);
}
