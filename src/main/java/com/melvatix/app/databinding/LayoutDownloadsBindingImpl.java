/*
 * Binds one row of the downloads list from four variables: download progress, the up-next flag, a
 * DownloadsElement and a DownloadButton.State. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 is progress, 0x2 up-next, 0x4 the element, 0x8 the state,
 * and 0x10 means everything; each update block tests its own bit together with 0x10. The element
 * drives the title, duration, count, type label, image ratio, more button and up-next tint, while
 * the state drives both download buttons and the remaining time label.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.data.model.DownloadsElement;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.utils.ConversionUtils;
import com.melvatix.app.view.DownloadButton;

public class LayoutDownloadsBindingImpl extends LayoutDownloadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 18, after the bound
        // views at 0 to 12, so mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.layout_more, 16);
        sViewsWithIds.put(R.id.button_add_to_playlist, 17);
        sViewsWithIds.put(R.id.button_less, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView3;

    public LayoutDownloadsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single array of 19 views, and the private constructor picks them out
        // by index, so each cast's index must match the slot its view was mapped to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (com.melvatix.app.view.DownloadButton) bindings[8]
            , (com.melvatix.app.view.DownloadButton) bindings[12]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.melvatix.app.view.font.FontTextView) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[5]
            );
        // Once every view is held in a field, the tags used to find it are cleared, and setRootTag
        // links the root view back to this binding.
        this.buttonDownload.setTag(null);
        this.buttonDownloadInMore.setTag(null);
        this.buttonMore.setTag(null);
        this.buttonUpNext.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melvatix.app.view.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textContentDuration.setTag(null);
        this.textRemainingTime.setTag(null);
        this.textTitle.setTag(null);
        this.textVideoContent.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to 0x10 and asks for the
        // first pass, so every view gets values even before any variable is set; bits above 0x10
        // are only ever set on the local copy inside executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this single bit redoes
                // every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x10 included, counts as pending; the lock pairs with the one in
        // executeBindings that clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for any other id, so a caller
        // can tell the variable does not belong to this layout; id 5 needs a non-null Integer
        // because the value is unboxed to int.
        boolean variableSet = true;
        if (5 == variableId) {
            setDownloadProgress((Integer) variable);
        }
        else if (10 == variableId) {
            setUpNextEnabled((Boolean) variable);
        }
        else if (9 == variableId) {
            setDownload((com.melvatix.app.data.model.DownloadsElement) variable);
        }
        else if (32 == variableId) {
            setDownloadState((com.melvatix.app.view.DownloadButton.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadProgress(int DownloadProgress) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners with the variable id, then request a rebind. Several calls made before
        // the pass runs are merged into one executeBindings that sees all their bits.
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUpNextEnabled(@Nullable Boolean UpNextEnabled) {
        this.mUpNextEnabled = UpNextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDownload(@Nullable com.melvatix.app.data.model.DownloadsElement Download) {
        this.mDownload = Download;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // of values.
        int downloadProgress = mDownloadProgress;
        java.lang.Boolean upNextEnabled = mUpNextEnabled;
        com.melvatix.app.data.model.DownloadsElement download = mDownload;
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        boolean safeUnboxUpNextEnabled = false;
        boolean safeUnboxDownloadIsVideoBookmarked = false;
        int safeUnboxDownloadDurationMs = 0;
        int upNextVisibility = 0;
        int remainingTimeVisibility = 0;
        int moreVisibility = 0;
        int contentVisibility = 0;
        int typeVisibility = 0;
        int upNextTint = 0;
        java.lang.Boolean downloadIsVideoBookmarked = null;
        java.lang.String downloadTitle = null;
        AspectRatio imageRatio = null;
        java.lang.Integer downloadVideosCount = null;
        boolean downloadIsVideoType = false;
        boolean downloadIsPlaylistType = false;
        boolean isDownloaded = false;
        java.lang.String durationText = null;
        java.lang.String typeText = null;
        java.lang.String videosCountText = null;
        java.lang.Integer downloadDurationMs = null;
        com.melvatix.app.data.model.DownloadsElement.Type type = null;
        boolean typeEnum = false;

        // Bit 0x2 or 0x10: up-next on shows its container, and a null flag unboxes to false and
        // hides it.
        if ((dirtyFlags & 0x12L) != 0) {
                safeUnboxUpNextEnabled = ViewDataBinding.safeUnbox(upNextEnabled);
                if((dirtyFlags & 0x12L) != 0) {
                    // The bits ORed in here and below only record which branch was taken, and the
                    // only one tested later in this pass is 0x80000.
                    if(safeUnboxUpNextEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                upNextVisibility = ((safeUnboxUpNextEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null element every value stays null, so the unboxes give false and 0 and
                // the type matches neither VIDEO nor PLAYLIST. The row then gets the
                // R.string.serie label, the text msToTimeString returns for 0 ms, and the count
                // form for 0.
                if (download != null) {
                    downloadIsVideoBookmarked = download.isVideoBookmarked();
                    downloadTitle = download.title();
                    downloadVideosCount = download.videosCount();
                    type = download.type();
                    downloadDurationMs = download.durationMs();
                }

                safeUnboxDownloadIsVideoBookmarked = ViewDataBinding.safeUnbox(downloadIsVideoBookmarked);
                textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(downloadVideosCount), ViewDataBinding.safeUnbox(downloadVideosCount));
                // The count picks the R.plurals.videos_smaller quantity form and is also its
                // format argument, and a null count uses 0 for both.
                videosCountText = textVideoContent.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(downloadVideosCount), ViewDataBinding.safeUnbox(downloadVideosCount));
                downloadIsVideoType = ((type) == (DownloadsElement.Type.VIDEO));
                downloadIsPlaylistType = ((type) == (DownloadsElement.Type.PLAYLIST));
                safeUnboxDownloadDurationMs = ViewDataBinding.safeUnbox(downloadDurationMs);
                if((dirtyFlags & 0x14L) != 0) {
                    if(safeUnboxDownloadIsVideoBookmarked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadIsVideoType) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(downloadIsPlaylistType) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // A bookmarked element tints the up-next icon with R.color.laser, and any other
                // element tints it black; the tint is applied further down only on API 21 and
                // later.
                upNextTint = safeUnboxDownloadIsVideoBookmarked ? getColorFromResource(buttonUpNext, R.color.laser) : getColorFromResource(buttonUpNext, android.R.color.black);
                // Only a VIDEO shows the more button and uses the home_video_ratio array, while
                // every other type, null included, uses playlist_ratio.
                moreVisibility = ((downloadIsVideoType) ? (View.VISIBLE) : (View.GONE));
                imageRatio = AspectRatio.of((downloadIsVideoType) ? (imageContainer.getResources().getIntArray(R.array.home_video_ratio)) : (imageContainer.getResources().getIntArray(R.array.playlist_ratio)));
                // Only a PLAYLIST shows the duration and count texts and gets the
                // R.string.playlist label; every other type hides them and gets R.string.serie.
                typeText = ((downloadIsPlaylistType) ? (mboundView3.getResources().getString(R.string.playlist)) : (mboundView3.getResources().getString(R.string.serie)));
                contentVisibility = ((downloadIsPlaylistType) ? (View.VISIBLE) : (View.GONE));
                durationText = ConversionUtils.msToTimeString(safeUnboxDownloadDurationMs);
        }
        // Bit 0x8 or 0x10: the remaining time label is visible only in the DOWNLOADED state.
        if ((dirtyFlags & 0x18L) != 0) {
                isDownloaded = ((downloadState) == (DownloadButton.State.DOWNLOADED));
                if((dirtyFlags & 0x18L) != 0) {
                    if(isDownloaded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                remainingTimeVisibility = ((isDownloaded) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x80000 was set above only for an element that is not a playlist, so this is where SERIE
        // is detected; for a playlist typeEnum stays false until the next block sets it. Example:
        // a SERIE gives true here and a VISIBLE label, and a VIDEO gives false and GONE.
        if ((dirtyFlags & 0x80000L) != 0) {
                typeEnum = ((type) == (DownloadsElement.Type.SERIE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // the type label is shown for playlists and series
                if (downloadIsPlaylistType) {
                        typeEnum = downloadIsPlaylistType;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(typeEnum) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                typeVisibility = ((typeEnum) ? (View.VISIBLE) : (View.GONE));
        }
        // Progress and state are both pushed to the main download button and to the one in the
        // more panel, so the two always show the same values.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonDownload.setProgress(downloadProgress);
            this.buttonDownloadInMore.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonDownload.setState(downloadState);
            this.buttonDownloadInMore.setState(downloadState);
            this.textRemainingTime.setVisibility(remainingTimeVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.buttonMore.setVisibility(moreVisibility);
            // The ratio, labels, texts and visibilities depend only on the element, so they share
            // the 0x14 block with the values computed above.
            ConstraintBindingAdapter.setConstraintDimensionRatio(this.imageContainer, imageRatio);
            this.mboundView2.setVisibility(typeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContentDuration, durationText);
            this.textContentDuration.setVisibility(contentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, downloadTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoContent, videosCountText);
            this.textVideoContent.setVisibility(contentVisibility);
            // setImageTintList exists only from API 21, so on older builds the up-next tint is
            // left as it is.
            if (getBuildSdkInt() >= 21) {
                this.buttonUpNext.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(upNextTint));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView10.setVisibility(upNextVisibility);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
