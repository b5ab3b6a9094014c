/*
 * Declares the view handles and bindable variables of the playlist-video row, along with static
 * ways to get a binding for it; a concrete subclass fills the handles and implements the setters.
 * The constructor passes the component, root and local field count to ViewDataBinding, then stores
 * the fifteen views it is given in the order listed. Getters return the protected m-fields, so
 * they report whatever the last setter stored, or the field defaults before any setter ran: 0 for
 * the progress and null for the rest. Each inflate overload ends in DataBindingUtil.inflate on
 * layout_playlist_video, and each bind overload ends in ViewDataBinding.bind on the same layout.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class LayoutPlaylistVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonAddToPlaylist;
    @NonNull
    public final DownloadButton buttonDownload;
    @NonNull
    public final ImageButton buttonLess;
    @NonNull
    public final ImageButton buttonMore;
    @NonNull
    public final ImageButton buttonRemove;
    @NonNull
    public final ImageButton buttonReorder;
    @NonNull
    public final ImageButton buttonUpNext;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final FrameLayout layoutRemove;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final FontTextView textTitle;

    /**
     * Held as a primitive int, so unlike the other variables it has no null state and starts at 0.
     */
    @Bindable
    protected int mDownloadProgress;
    @Bindable
    protected DownloadButton.State mDownloadState;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Boolean mUpNextEnabled;
    @Bindable
    protected Video mVideo;

    /**
     * Views are passed by position only, and several ImageButton arguments share a type, so
     * swapping two of them in the subclass call would still compile.
     */
    protected LayoutPlaylistVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonAddToPlaylist
        , DownloadButton buttonDownload
        , ImageButton buttonLess
        , ImageButton buttonMore
        , ImageButton buttonRemove
        , ImageButton buttonReorder
        , ImageButton buttonUpNext
        , ImageView image
        , FrameLayout layoutContainer
        , LinearLayout layoutMore
        , FrameLayout layoutRemove
        , ConstraintLayout layoutRoot
        , LinearLayout layoutTitle
        , SwipeLayout swipeLayout
        , FontTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddToPlaylist = buttonAddToPlaylist;
        this.buttonDownload = buttonDownload;
        this.buttonLess = buttonLess;
        this.buttonMore = buttonMore;
        this.buttonRemove = buttonRemove;
        this.buttonReorder = buttonReorder;
        this.buttonUpNext = buttonUpNext;
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutMore = layoutMore;
        this.layoutRemove = layoutRemove;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        this.swipeLayout = swipeLayout;
        this.textTitle = textTitle;
    }
    /**
     * The subclass's setters store the value in the matching m-field, mark a dirty bit and request
     * a rebind; the getters here depend on that store.
     */
    public abstract void setDownloadProgress(int downloadProgress);
    public int getDownloadProgress() {
        return mDownloadProgress;
    }
    public abstract void setUpNextEnabled(@Nullable Boolean upNextEnabled);
    @Nullable
    public Boolean getUpNextEnabled() {
        return mUpNextEnabled;
    }
    public abstract void setVideo(@Nullable com.melvatix.app.data.model.Video video);
    @Nullable
    public Video getVideo() {
        return mVideo;
    }
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State downloadState);
    @Nullable
    public DownloadButton.State getDownloadState() {
        return mDownloadState;
    }
    @NonNull
    public static LayoutPlaylistVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPlaylistVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root serves as the parent for layout parameters and, when attachToRoot is true, also
        // receives the inflated view.
        return (LayoutPlaylistVideoBinding)DataBindingUtil.<LayoutPlaylistVideoBinding>inflate(inflater, R.layout.layout_playlist_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPlaylistVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPlaylistVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (LayoutPlaylistVideoBinding)DataBindingUtil.<LayoutPlaylistVideoBinding>inflate(inflater, R.layout.layout_playlist_video, null, false, bindingComponent);
    }
    public static LayoutPlaylistVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPlaylistVideoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (LayoutPlaylistVideoBinding)bind(bindingComponent, view, R.layout.layout_playlist_video);
    }

}
