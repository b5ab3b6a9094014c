/*
 * Binds a Video, its list position, a download progress and state, and an up-next flag onto a
 * swipeable playlist-video row, using dirty bits, a locked snapshot and masked view updates. Each
 * setter owns one bit: 0x1 progress, 0x2 up-next flag, 0x4 video, 0x8 position, 0x10 download
 * state. 0x20 marks a full invalidation and is part of every mask. executeBindings first derives
 * values for each changed input, then writes them to views, so a view is written only when one of
 * its inputs or the full-invalidation bit is set. The image's aspect ratio is applied only on full
 * invalidation.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.DownloadButton;

public class LayoutPlaylistVideoBindingImpl extends LayoutPlaylistVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten views are found by resource id and stored in slots 7 to 16, after the seven tagged
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.button_remove, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.button_more, 11);
        sViewsWithIds.put(R.id.button_reorder, 12);
        sViewsWithIds.put(R.id.layout_more, 13);
        sViewsWithIds.put(R.id.button_add_to_playlist, 14);
        sViewsWithIds.put(R.id.button_less, 15);
        sViewsWithIds.put(R.id.layout_remove, 16);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x20 before
     * any pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public LayoutPlaylistVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPlaylistVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeLayout, which is the layout's root view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (com.melvatix.app.view.DownloadButton) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (ru.rambler.libs.swipe_layout.SwipeLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        this.buttonDownload.setTag(null);
        this.buttonUpNext.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (com.melvatix.app.view.font.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The first pass writes every view, because invalidateAll marks 0x20 and every mask
        // includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (5 == variableId) {
            // ID 5 needs a non-null Integer, because the value is unboxed for the int setter and
            // null throws NullPointerException.
            setDownloadProgress((Integer) variable);
        }
        else if (10 == variableId) {
            setUpNextEnabled((Boolean) variable);
        }
        else if (29 == variableId) {
            setVideo((Video) variable);
        }
        else if (24 == variableId) {
            setPosition((Integer) variable);
        }
        else if (32 == variableId) {
            setDownloadState((DownloadButton.State) variable);
        }
        else {
            // Unknown IDs return false, and a value of the wrong type for a known ID throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadProgress(int downloadProgress) {
        this.mDownloadProgress = downloadProgress;
        synchronized(this) {
            // Each setter ORs in its bit under the lock, then notifies property listeners with its
            // variable ID before it schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUpNextEnabled(@Nullable Boolean upNextEnabled) {
        this.mUpNextEnabled = upNextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable Video video) {
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable DownloadButton.State downloadState) {
        this.mDownloadState = downloadState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Snapshot and clear happen together, so a setter that races with this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five variables are read once into locals, so this pass works on one consistent set
        // of values.
        int downloadProgress = mDownloadProgress;
        java.lang.Boolean upNextEnabled = mUpNextEnabled;
        com.melvatix.app.data.model.Video video = mVideo;
        java.lang.Integer position = mPosition;
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        java.lang.Boolean videoIsBookmarked = null;
        int uiVisibility = 0;
        java.lang.String videoImageUrl = null;
        int colorAccentColor = 0;
        java.lang.String videoTitle = null;
        boolean safeUnboxupNextEnabled = false;
        java.lang.String positionToStringPosition = null;

        // A null flag unboxes to false, which makes the slot-4 FrameLayout GONE; only TRUE makes
        // it VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            safeUnboxupNextEnabled = android.databinding.ViewDataBinding.safeUnbox(upNextEnabled);
            if((dirtyFlags & 0x22L) != 0) {
                // Bits 0x100 and 0x200, like 0x40 and 0x80 below, go only into the local copy and
                // record which branch was taken; they never reach mDirtyFlags.
                if(safeUnboxupNextEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            uiVisibility = (safeUnboxupNextEnabled) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {



            // With a null video, the title and image URL stay null and the bookmark flag unboxes
            // to false, which selects black.
            if (video != null) {
                // read video.isBookmarked
                videoIsBookmarked = video.isBookmarked();
                // read video.imageUrl
                videoImageUrl = video.imageUrl();
                // read video.title
                videoTitle = video.title();
            }
            boolean safeUnboxvideoIsBookmarked = android.databinding.ViewDataBinding.safeUnbox(videoIsBookmarked);


            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxvideoIsBookmarked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read video.isBookmarked ? @color/laser : @android:color/black
            colorAccentColor = safeUnboxvideoIsBookmarked ? getColorFromResource(buttonUpNext, R.color.laser) : getColorFromResource(buttonUpNext, android.R.color.black);
        }
        // Example: setPosition(3) alone makes the flags 0x8, and 0x8 & 0x28 is nonzero, so the
        // text becomes "3" while every other mask gives zero; a null position is shown as "0".
        if ((dirtyFlags & 0x28L) != 0) {



            // read Integer.toString(safeUnbox(position))
            positionToStringPosition = java.lang.Integer.toString(android.databinding.ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Progress reaches the download button whenever bit 0x1 or the full-invalidation bit
            // is set, independently of the state update below.
            this.buttonDownload.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonDownload.setState(downloadState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // setImageTintList exists from API 21, so older builds leave the up-next button's tint
            // unchanged; the tint is the laser color for a bookmarked video and black otherwise.
            if (getBuildSdkInt() >= 21) {
                this.buttonUpNext.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorAccentColor));
            }
            // Only the URL depends on the video; the ratio and placeholder come from resources.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, videoImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Uses the same ratio array that loadImage receives above, read again from resources.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, positionToStringPosition);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(uiVisibility);
        }
    }
}
