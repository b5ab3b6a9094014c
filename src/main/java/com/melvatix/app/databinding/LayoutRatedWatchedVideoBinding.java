/*
 * Exposes the views and five bindable values of the layout_rated_watched_video layout, namely
 * rating text, download progress, download state, an up-next flag and a Video, plus static
 * factories for inflating or binding that layout. Callers create an instance through inflate or
 * bind and then feed values through the abstract setters, which the concrete subclass turns into
 * marked changes and a scheduled rebind. Getters only return the last stored values and never
 * touch the views. The view fields are final and point at the views handed to the constructor.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class LayoutRatedWatchedVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonAddToPlaylist;
    /**
     * DownloadButton is an app view that receives both the progress and the state values.
     */
    @NonNull
    public final DownloadButton buttonDownload;
    @NonNull
    public final ImageButton buttonLess;
    @NonNull
    public final ImageButton buttonMore;
    @NonNull
    public final ImageButton buttonUpNext;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout layoutContainer;
    /**
     * Has no binding expression; it is exposed only so callers can reach it directly.
     */
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final FontTextView textRating;
    @NonNull
    public final FontTextView textTitle;
    @Bindable
    protected String mRating;
    /**
     * A primitive, so before any call to setDownloadProgress it holds 0, and getDownloadProgress
     * returns 0 rather than null.
     */
    @Bindable
    protected int mDownloadProgress;
    /**
     * Boxed and nullable; a null here is read as false when the binding decides visibility.
     */
    @Bindable
    protected Boolean mUpNextEnabled;
    @Bindable
    protected Video mVideo;
    /**
     * May stay null until setDownloadState is called, and that null is passed on to the download
     * button.
     */
    @Bindable
    protected DownloadButton.State mDownloadState;

    /**
     * Eleven views arrive in a fixed order that must match the order of the final fields assigned
     * below; fieldCount goes to the base class unchanged.
     */
    protected LayoutRatedWatchedVideoBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                                             ImageButton buttonAddToPlaylist, DownloadButton buttonDownload, ImageButton buttonLess,
                                             ImageButton buttonMore, ImageButton buttonUpNext, ImageView image, FrameLayout layoutContainer,
                                             LinearLayout layoutMore, LinearLayout layoutTitle, FontTextView textRating, FontTextView textTitle) {
        super(bindingComponent, root, fieldCount);
        this.buttonAddToPlaylist = buttonAddToPlaylist;
        this.buttonDownload = buttonDownload;
        this.buttonLess = buttonLess;
        this.buttonMore = buttonMore;
        this.buttonUpNext = buttonUpNext;
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutMore = layoutMore;
        this.layoutTitle = layoutTitle;
        this.textRating = textRating;
        this.textTitle = textTitle;
    }

    /**
     * Implementations record the string, flag it as changed and request a rebind instead of
     * writing to the view directly.
     */
    public abstract void setRating(@Nullable String Rating);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    /**
     * Takes a primitive int, so binding it through a generic setter with a null boxed value cannot
     * succeed.
     */
    public abstract void setDownloadProgress(int DownloadProgress);

    /**
     * A null argument is allowed and is treated as disabled when the views are bound.
     */
    public abstract void setUpNextEnabled(@Nullable Boolean UpNextEnabled);

    /**
     * A null video leaves the title and image URL null and the bookmark state false in the bound
     * views.
     */
    public abstract void setVideo(@Nullable Video Video);

    @Nullable
    public String getRating() {
        return mRating;
    }

    public abstract void setDownloadState(@Nullable DownloadButton.State DownloadState);

    public int getDownloadProgress() {
        return mDownloadProgress;
    }

    @Nullable
    public Boolean getUpNextEnabled() {
        return mUpNextEnabled;
    }

    @Nullable
    public DownloadButton.State getDownloadState() {
        return mDownloadState;
    }

    @NonNull
    public static LayoutRatedWatchedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default component, then follows the same path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatedWatchedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated views are added to root, but the returned object
        // is still the binding.
        return DataBindingUtil.<LayoutRatedWatchedVideoBinding>inflate(inflater, R.layout.layout_rated_watched_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRatedWatchedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatedWatchedVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is detached and gets no parent layout
        // parameters.
        return DataBindingUtil.<LayoutRatedWatchedVideoBinding>inflate(inflater, R.layout.layout_rated_watched_video, null, false, bindingComponent);
    }

    public static LayoutRatedWatchedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRatedWatchedVideoBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the base binder pick the binding for this view, which is then
        // narrowed to this type.
        return (LayoutRatedWatchedVideoBinding) bind(bindingComponent, view, R.layout.layout_rated_watched_video);
    }
}
