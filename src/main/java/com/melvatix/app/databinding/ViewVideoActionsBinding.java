/*
 * Binds the view_video_actions layout to a video and its download and display state. The static
 * inflate and bind methods pass the layout id to DataBindingUtil, which returns the concrete
 * subclass; that subclass's constructor hands in the fifteen views, which stay in public final
 * fields. Five bindable values are set through abstract setters and read back through plain
 * getters. Every overload without a DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent(), so all of them reach the same DataBindingUtil calls.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.RatingView;
import com.melvatix.app.view.font.FontTextView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the views of view_video_actions and the video shown in it. The subclass turns the video,
 * the download state and progress, and the two flags into texts, tints and visibilities.
 */
public abstract class ViewVideoActionsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final ImageButton buttonAddToPlaylist;
    @NonNull
    public final ImageButton buttonAddUpNext;
    @NonNull
    public final DownloadButton buttonDownload;
    @NonNull
    public final ImageButton buttonExpand;
    @NonNull
    public final ImageButton buttonLike;
    @NonNull
    public final ImageButton buttonShare;
    @NonNull
    public final ExpandableLayout expandableDetails;
    @NonNull
    public final FrameLayout layoutActions;
    @NonNull
    public final ConstraintLayout layoutButtons;
    @NonNull
    public final RecyclerView recyclerEditors;
    @NonNull
    public final FontTextView textDescription;
    @NonNull
    public final FontTextView textRating;
    @NonNull
    public final FontTextView textTitleDetails;
    @NonNull
    public final FontTextView textUserRating;
    @NonNull
    public final RatingView viewRating;

    /**
     * Nothing in this class writes these fields, so only subclass code can set them and the
     * getters return whatever it stored. Until then progress reads 0 and the other four read null.
     */
    @Bindable
    protected int mDownloadProgress;
    @Bindable
    protected Boolean mShowEditors;
    @Bindable
    protected Boolean mUpNextEnabled;
    @Bindable
    protected Video mVideo;
    @Bindable
    protected DownloadButton.State mDownloadState;

    /**
     * The concrete binding calls this with the views of _root. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding unchanged before any view field is assigned.
     */
    protected ViewVideoActionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonAddToPlaylist
        , ImageButton buttonAddUpNext
        , DownloadButton buttonDownload
        , ImageButton buttonExpand
        , ImageButton buttonLike
        , ImageButton buttonShare
        , ExpandableLayout expandableDetails
        , FrameLayout layoutActions
        , ConstraintLayout layoutButtons
        , RecyclerView recyclerEditors
        , FontTextView textDescription
        , FontTextView textRating
        , FontTextView textTitleDetails
        , FontTextView textUserRating
        , RatingView viewRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddToPlaylist = buttonAddToPlaylist;
        this.buttonAddUpNext = buttonAddUpNext;
        this.buttonDownload = buttonDownload;
        this.buttonExpand = buttonExpand;
        this.buttonLike = buttonLike;
        this.buttonShare = buttonShare;
        this.expandableDetails = expandableDetails;
        this.layoutActions = layoutActions;
        this.layoutButtons = layoutButtons;
        this.recyclerEditors = recyclerEditors;
        this.textDescription = textDescription;
        this.textRating = textRating;
        this.textTitleDetails = textTitleDetails;
        this.textUserRating = textUserRating;
        this.viewRating = viewRating;
    }

    /**
     * The setter is abstract, so the concrete binding decides how a new progress value reaches
     * mDownloadProgress and the views.
     */
    public abstract void setDownloadProgress(int DownloadProgress);

    public int getDownloadProgress() {
        return mDownloadProgress;
    }

    /**
     * The flags are Boolean, not boolean, so null is a value of its own, separate from false.
     */
    public abstract void setShowEditors(@Nullable Boolean ShowEditors);

    @Nullable
    public Boolean getShowEditors() {
        return mShowEditors;
    }

    public abstract void setUpNextEnabled(@Nullable Boolean UpNextEnabled);

    @Nullable
    public Boolean getUpNextEnabled() {
        return mUpNextEnabled;
    }

    /**
     * The video may be null, as the annotation allows, so getVideo can return null as well.
     */
    public abstract void setVideo(@Nullable Video Video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    public abstract void setDownloadState(@Nullable DownloadButton.State DownloadState);

    @Nullable
    public DownloadButton.State getDownloadState() {
        return mDownloadState;
    }

    @NonNull
    public static ViewVideoActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ViewVideoActionsBinding)DataBindingUtil.<ViewVideoActionsBinding>inflate(inflater, R.layout.view_video_actions, root, attachToRoot, bindingComponent);
    }
    /**
     * Works like the two-argument form below with the default component. The returned root has no
     * parent until the caller adds it.
     */
    @NonNull
    public static ViewVideoActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (ViewVideoActionsBinding)DataBindingUtil.<ViewVideoActionsBinding>inflate(inflater, R.layout.view_video_actions, null, false, bindingComponent);
    }
    /**
     * Like inflate, but for a view that already exists. The single-argument form passes the
     * default component.
     */
    public static ViewVideoActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoActionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of view_video_actions, whose layout id selects the
        // binding class.
        return (ViewVideoActionsBinding)bind(bindingComponent, view, R.layout.view_video_actions);
    }
}
