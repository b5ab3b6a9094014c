/*
 * Binds a video list item: a download progress value and state go into a DownloadButton, a flag
 * shows or hides an up-next frame, and a Video supplies the thumbnail, the title and the up-next
 * tint. Each of the four setters stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose bits are set. invalidateAll sets the full-refresh bit 0x10, which every
 * update mask includes, so the first pass after construction writes every view.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class LayoutVideoBindingImpl extends LayoutVideoBinding {

    /**
     * Set to null in the static block, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound values land in slots 6 to 11 of the bindings array;
        // slots 0 to 5 hold the tagged views that the constructor unpacks and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.button_more, 8);
        sViewsWithIds.put(R.id.layout_more, 9);
        sViewsWithIds.put(R.id.button_add_to_playlist, 10);
        sViewsWithIds.put(R.id.button_less, 11);
    }
    /**
     * Kept here because they are not passed to the superclass: boundView3 takes the up-next
     * visibility in executeBindings, while boundView0 is only read to clear its tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView3;

    public LayoutVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, placing each view either by its tag
        // index or through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no fields. The casts must
        // follow the superclass constructor's parameter order, or views of the same type end up in
        // the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[10]
                , (com.melvatix.app.view.DownloadButton) bindings[5]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.melvatix.app.view.font.FontTextView) bindings[2]
        );
        // These tags only served to locate the views in mapBindings and are cleared once the
        // fields hold them. setRootTag below then attaches this binding to the root view.
        this.buttonDownload.setTag(null);
        this.buttonUpNext.setTag(null);
        this.image.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.FrameLayout) bindings[3];
        this.boundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings writes every view,
        // including the one-time dimension ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because 0x10 alone already satisfies
            // every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll has run since
        // executeBindings last took the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setDownloadProgress((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setUpNextEnabled((java.lang.Boolean) variable);
        } else if (29 == variableId) {
            setVideo((com.melvatix.app.data.model.Video) variable);
        } else if (32 == variableId) {
            setDownloadState((com.melvatix.app.view.DownloadButton.State) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadProgress(int DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setUpNextEnabled(@Nullable java.lang.Boolean UpNextEnabled) {
        this.mUpNextEnabled = UpNextEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable com.melvatix.app.data.model.Video Video) {
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downloadProgress = mDownloadProgress;
        java.lang.Boolean upNextEnabled = mUpNextEnabled;
        com.melvatix.app.data.model.Video video = mVideo;
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        java.lang.Boolean videoBookmarked = null;
        java.lang.String videoImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxUpNextEnabledViewVISIBLEViewGONE = 0;
        int videoBookmarkedButtonUpNextAndroidColorBlackButtonUpNextAndroidColorLaser = 0;
        java.lang.String videoTitle = null;
        boolean videoBookmarkedJavaLangObjectNull = false;
        boolean upNextEnabledJavaLangObjectNull = false;

        // Mask 0x12 means up-next changed or a full refresh. safeUnbox turns a null Boolean into
        // false, so null hides the frame with GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(upNextEnabled)
            upNextEnabledJavaLangObjectNull = ViewDataBinding.safeUnbox(upNextEnabled);
            if ((dirtyFlags & 0x12L) != 0) {
                if (upNextEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read upNextEnabled ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxUpNextEnabledViewVISIBLEViewGONE = upNextEnabledJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxUpNextEnabledViewVISIBLEViewGONE = 0;
        }

        // Mask 0x14 means the video changed or a full refresh. With a null video the title and
        // image URL stay null and the bookmarked flag unboxes to false, so the title is cleared,
        // loadImage gets a null URL and the tint is black.
        if ((dirtyFlags & 0x14L) != 0) {
            if (video != null) {
                // read video.isBookmarked()
                videoBookmarked = video.isBookmarked();
                // read video.imageUrl()
                videoImageUrl = video.imageUrl();
                // read video.title()
                videoTitle = video.title();
            }
            // read ViewDataBinding.safeUnbox(video.isBookmarked())
            videoBookmarkedJavaLangObjectNull = ViewDataBinding.safeUnbox(videoBookmarked);

            if ((dirtyFlags & 0x14L) != 0) {
                if (videoBookmarkedJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read video.isBookmarked() ? @color/laser : @android:color/black
            videoBookmarkedButtonUpNextAndroidColorBlackButtonUpNextAndroidColorLaser = videoBookmarkedJavaLangObjectNull ? getColorFromResource(buttonUpNext, R.color.laser) : getColorFromResource(buttonUpNext, android.R.color.black);
        }
        // Progress and state are applied independently: setDownloadProgress(40) sets only 0x1, so
        // the pass calls setProgress(40) and skips setState.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonDownload.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonDownload.setState(downloadState);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Image tint lists need API 21, so older builds keep the button's existing tint.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.buttonUpNext.setImageTintList(Converters.convertColorToColorStateList(videoBookmarkedButtonUpNextAndroidColorBlackButtonUpNextAndroidColorLaser));
            }
            // The aspect ratio comes from the rating_ratio integer array, and the placeholder
            // drawable is passed along with it; both are read from resources on every video
            // change.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, videoImageUrl, com.melvatix.app.utils.AspectRatio.of(image.getResources().getIntArray(com.melvatix.app.R.array.rating_ratio)), getDrawableFromResource(image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh sets 0x10, so the dimension ratio is applied after construction
            // or invalidateAll, not on each video change.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(image.getResources().getIntArray(com.melvatix.app.R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.boundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUpNextEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
