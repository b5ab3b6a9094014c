/*
 * Declares the views of the playlist layout, among them a download button and text views for
 * title, content and duration. It also declares two bindable variables, a Playlist and a
 * DownloadButton.State, each with a getter and an abstract setter. The static inflate and bind
 * methods follow the same pattern as the other bindings: overloads that take no component fill in
 * DataBindingUtil's default one, and each result is cast to this type. Because each setter is
 * separate, the download state can be changed without replacing the playlist.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.data.model.Playlist;

public abstract class LayoutPlaylistBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.melvatix.app.view.DownloadButton buttonDownload;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textContentDuration;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textTitle;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textVideoContent;
    // variables
    @Bindable
    protected Playlist mPlaylist;
    /**
     * Kept apart from mPlaylist so that a state change can mark only its own dirty bit in an
     * implementation.
     */
    @Bindable
    protected com.melvatix.app.view.DownloadButton.State mDownloadState;

    // Methods
    protected LayoutPlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvatix.app.view.DownloadButton buttonDownload
        , android.widget.ImageView image
        , android.widget.FrameLayout layoutContainer
        , android.widget.LinearLayout layoutTitle
        , com.melvatix.app.view.font.FontTextView textContentDuration
        , com.melvatix.app.view.font.FontTextView textTitle
        , com.melvatix.app.view.font.FontTextView textVideoContent
        ) {
        // The seven views are stored as final fields after the base constructor, which receives
        // the observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.buttonDownload = buttonDownload;
        this.image = image;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.textContentDuration = textContentDuration;
        this.textTitle = textTitle;
        this.textVideoContent = textVideoContent;
    }
    /**
     * Implementations store the value in mPlaylist so that getPlaylist returns it.
     */
    public abstract void setPlaylist(@Nullable Playlist Playlist);
    /**
     * Implementations store the value in mDownloadState. A null is allowed, as the annotation
     * says.
     */
    public abstract void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State DownloadState);

    @Nullable
    public Playlist getPlaylist() {
        return mPlaylist;
    }

    @Nullable
    public com.melvatix.app.view.DownloadButton.State getDownloadState() {
        return mDownloadState;
    }

    @NonNull
    public static LayoutPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_playlist and casts the result, so that layout must yield a
        // LayoutPlaylistBinding.
        return (LayoutPlaylistBinding)android.databinding.DataBindingUtil.<LayoutPlaylistBinding>inflate(inflater, com.melvatix.app.R.layout.layout_playlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
}

    @NonNull
    public static LayoutPlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned view is not attached to
        // anything.
        return (LayoutPlaylistBinding)android.databinding.DataBindingUtil.<LayoutPlaylistBinding>inflate(inflater, com.melvatix.app.R.layout.layout_playlist, null, false, bindingComponent);
    }

    public static LayoutPlaylistBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}

    public static LayoutPlaylistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds the binding of a view already inflated from layout_playlist, using the given
        // component.
        return (LayoutPlaylistBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.layout_playlist);
    }
}
