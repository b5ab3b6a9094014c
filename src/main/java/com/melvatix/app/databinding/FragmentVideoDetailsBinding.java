/*
 * Binds the fragment_video_details layout to typed view fields and five nullable values: a Video,
 * two Booleans and two Integers. The public final fields hold the layout's views. The static
 * inflate and bind methods ask DataBindingUtil for the binding of that layout and cast the result
 * to this type. That result must therefore be a subclass that implements the abstract setters.
 * Callers reach views through the fields, push data through the setters, and read the last pushed
 * values back through the getters.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.RatingView;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {

    /**
     * Each bindable value is stored by its setter but reaches the views only on the next rebind,
     * so a getter can return a value the screen does not show yet.
     */
    @Bindable
    protected Video mVideo;
    @Bindable
    protected Boolean mIsSeriesTypePlaying;
    @Bindable
    protected Boolean mIsDownloaded;
    @Bindable
    protected Integer mVideoCount;
    @Bindable
    protected Integer mNumberOfCurrentVideoPlaying;

    /**
     * Each view reference is final and set once in the constructor from the inflated hierarchy,
     * typed to the widget class the layout uses; changing a widget's type means changing the
     * field, the constructor parameter and the subclass cast together.
     */
    @NonNull

    public final AppBarLayout appbarLayout;

    @NonNull

    public final ImageButton buttonAddToPlaylist;

    @NonNull

    public final ImageButton buttonAddUpNext;

    @NonNull

    public final ImageButton buttonDownload;

    @NonNull

    public final ImageButton buttonExpand;

    @NonNull

    public final ImageButton buttonLike;

    @NonNull

    public final ImageButton buttonShare;

    @NonNull

    public final FrameLayout layoutActions;

    @NonNull

    public final ConstraintLayout layoutButtons;

    @NonNull

    public final CoordinatorLayout layoutContent;

    @NonNull

    public final LinearLayout seriesLayout;

    @NonNull

    public final SlidingTabLayout slidingTabLayout;

    @NonNull

    public final FontTextView textPlaying;

    @NonNull

    public final FontTextView textRating;

    @NonNull

    public final FontTextView textTitleDetails;

    @NonNull

    public final FontTextView textUserRating;

    @NonNull

    public final ConstraintLayout upNext;

    @NonNull

    public final ConstraintLayout videosList;

    @NonNull

    public final TouchDisabledViewPager viewPager;

    @NonNull

    public final RatingView viewRating;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding tracks; the
     * subclass passes 0. The view arguments arrive in the same order as the fields.
     */
    protected FragmentVideoDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout, ImageButton buttonAddToPlaylist, ImageButton buttonAddUpNext
        , ImageButton buttonDownload, ImageButton buttonExpand, ImageButton buttonLike
        , ImageButton buttonShare, FrameLayout layoutActions, ConstraintLayout layoutButtons
        , CoordinatorLayout layoutContent, LinearLayout seriesLayout, SlidingTabLayout slidingTabLayout
        , FontTextView textPlaying, FontTextView textRating, FontTextView textTitleDetails
        , FontTextView textUserRating, ConstraintLayout upNext, ConstraintLayout videosList
        , TouchDisabledViewPager viewPager, RatingView viewRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.buttonAddToPlaylist = buttonAddToPlaylist;
        this.buttonAddUpNext = buttonAddUpNext;
        this.buttonDownload = buttonDownload;
        this.buttonExpand = buttonExpand;
        this.buttonLike = buttonLike;
        this.buttonShare = buttonShare;
        this.layoutActions = layoutActions;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.seriesLayout = seriesLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.textPlaying = textPlaying;
        this.textRating = textRating;
        this.textTitleDetails = textTitleDetails;
        this.textUserRating = textUserRating;
        this.upNext = upNext;
        this.videosList = videosList;
        this.viewPager = viewPager;
        this.viewRating = viewRating;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind after storing the
     * value; assigning mVideo directly would leave the views stale.
     */
    public abstract void setVideo(@Nullable Video video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    /**
     * Null is accepted; the implementation unboxes it with safeUnbox, so null behaves as false.
     */
    public abstract void setIsSeriesTypePlaying(@Nullable Boolean isSeriesTypePlaying);

    @Nullable
    public Boolean getIsSeriesTypePlaying() {
        return mIsSeriesTypePlaying;
    }

    public abstract void setIsDownloaded(@Nullable Boolean isDownloaded);

    @Nullable
    public Boolean getIsDownloaded() {
        return mIsDownloaded;
    }

    /**
     * The Integer is handed to String.format as is, so null is not turned into zero.
     */
    public abstract void setVideoCount(@Nullable Integer videoCount);

    @Nullable
    public Integer getVideoCount() {
        return mVideoCount;
    }

    public abstract void setNumberOfCurrentVideoPlaying(
        @Nullable Integer numberOfCurrentVideoPlaying);

    @Nullable
    public Integer getNumberOfCurrentVideoPlaying() {
        return mNumberOfCurrentVideoPlaying;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * params and the view comes back unattached.
     */
    @NonNull
    public static FragmentVideoDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to this binding type; passing another layout
        // id here would throw ClassCastException.
        return (FragmentVideoDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_video_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and the caller must add
     * it to a container.
     */
    @NonNull
    public static FragmentVideoDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVideoDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_video_details, null, false, bindingComponent);
    }

    /**
     * For a hierarchy already inflated from fragment_video_details; it binds the existing views
     * instead of inflating new ones.
     */
    public static FragmentVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVideoDetailsBinding) bind(bindingComponent, view,
            R.layout.fragment_video_details);
    }
}
