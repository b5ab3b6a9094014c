/*
 * Binds a Playlist and a DownloadButton.State onto the views of a playlist row, using a bit set of
 * dirty flags that records which inputs changed since the last pass. Each setter stores its value,
 * sets its own bit and asks for a rebind. executeBindings later snapshots and clears the bits,
 * then touches only the views whose inputs are marked. Bit 0x1 stands for the playlist, 0x2 for
 * the download state and 0x4 for a full invalidation; 0x4 is part of every mask below and is the
 * only bit that reapplies the image's aspect ratio.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.view.DownloadButton;

public class LayoutPlaylistBindingImpl extends LayoutPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by resource id, not by binding tag, to slots 6 and 7 of
     * the bindings array that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the tagged views, and
        // 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.DownloadButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        this.buttonDownload.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContentDuration.setTag(null);
        this.textTitle.setTag(null);
        this.textVideoContent.setTag(null);
        setRootTag(root);
        // Marks the full-invalidation bit, so the first pass sets every view whether or not any
        // variable was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false so the caller learns this layout does not declare
        // it, and a value of the wrong type for 33 or 32 throws ClassCastException.
        if (33 == variableId) {
            setPlaylist((Playlist) variable);
        }
        else if (32 == variableId) {
            setDownloadState((DownloadButton.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable Playlist playlist) {
        this.mPlaylist = playlist;
        // The bit is set under the lock so it cannot be lost while executeBindings takes its
        // snapshot on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // requestRebind schedules executeBindings instead of running it at once, so setting both
        // variables together leads to one pass.
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable DownloadButton.State downloadState) {
        this.mDownloadState = downloadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a setter that runs after this point
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer playlistVideosCount = null;
        java.lang.Integer playlistContentDurationMs = null;
        java.lang.String playlistTitle = null;
        int safeUnboxplaylistContentDurationMs = 0;
        java.lang.String imageUrl = null;

        com.melvatix.app.data.model.Playlist playlist = mPlaylist;
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        java.lang.String textVideoContentAndroidStringVideosTextVideoContentR = null;
        java.lang.String durationStr = null;

        // Example: after setPlaylist alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so text
        // and image are recomputed, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the download button
        // and ratio are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null playlist all four values stay null, so the title is set to null and
            // safeUnbox reads both numbers as 0.
            if (playlist != null) {
                // read playlist.videosCount
                playlistVideosCount = playlist.videosCount();
                // read playlist.contentDurationMs
                playlistContentDurationMs = playlist.contentDurationMs();
                // read playlist.imageUrl
                imageUrl = playlist.imageUrl();
                // read playlist.title
                playlistTitle = playlist.title();
            }


            // read safeUnbox(playlist.contentDurationMs)
            safeUnboxplaylistContentDurationMs = android.databinding.ViewDataBinding.safeUnbox(playlistContentDurationMs);


            textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, android.databinding.ViewDataBinding.safeUnbox(playlistVideosCount), playlistVideosCount);
            textVideoContentAndroidStringVideosTextVideoContentR = textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, android.databinding.ViewDataBinding.safeUnbox(playlistVideosCount), playlistVideosCount);
            // read ConversionUtils.msToTimeString(safeUnbox(playlist.contentDurationMs))
            durationStr = com.melvatix.app.utils.ConversionUtils.msToTimeString(safeUnboxplaylistContentDurationMs);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonDownload.setState(downloadState);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, because the ratio comes from a resource array and
            // not from any bound variable.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.playlist_ratio)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, imageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.playlist_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContentDuration, durationStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, playlistTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoContent, textVideoContentAndroidStringVideosTextVideoContentR);
        }
    }
}
