/*
 * Concrete binding for layout_rated_watched_video that pushes five values into the views: rating
 * text, download progress and state, up-next visibility, and the video's image, title and bookmark
 * tint. Each setter ORs a distinct bit into a mask and requests a rebind; executeBindings takes
 * and clears the mask under a lock and runs only the branches whose bits are set, with bit 0x20
 * from invalidateAll selecting them all. Values derived from the video and the up-next flag are
 * computed first and applied afterwards. No observable fields are registered, so every change must
 * come through a setter.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public class LayoutRatedWatchedVideoBindingImpl extends LayoutRatedWatchedVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with ids but no binding expressions get slots 7 to 12 in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.layout_container, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.button_more, 9);
        sViewsWithIds.put(R.id.layout_more, 10);
        sViewsWithIds.put(R.id.button_add_to_playlist, 11);
        sViewsWithIds.put(R.id.button_less, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Its visibility follows the up-next flag; it is held here because it has no public field.
     */
    @NonNull
    private final FrameLayout mboundView4;

    /**
     * Bits: 0x1 rating, 0x2 progress, 0x4 up-next, 0x8 video, 0x10 download state, 0x20 full
     * rebind; -1 marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public LayoutRatedWatchedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 image, 2 title, 3 rating, 4 up-next frame, 5 up-next button, 6
        // download button, 7 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutRatedWatchedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Field count 0 means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (ImageButton) objects[11]
                , (DownloadButton) objects[6]
                , (ImageButton) objects[12]
                , (ImageButton) objects[9]
                , (ImageButton) objects[5]
                , (ImageView) objects[1]
                , (FrameLayout) objects[7]
                , (LinearLayout) objects[10]
                , (LinearLayout) objects[8]
                , (FontTextView) objects[3]
                , (FontTextView) objects[2]
        );
        // Each view with a binding expression had its tag used to find it; clearing it leaves the
        // tag free after mapping.
        this.buttonDownload.setTag(null);
        this.buttonUpNext.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) objects[4];
        this.mboundView4.setTag(null);
        this.textRating.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 alone is included in every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (4 == variableId) {
            setRating((String) variable);
        } else if (5 == variableId) {
            // A null value here fails when the Integer is unboxed for the int setter; any id not
            // listed returns false without changing anything.
            setDownloadProgress((Integer) variable);
        } else if (10 == variableId) {
            setUpNextEnabled((Boolean) variable);
        } else if (29 == variableId) {
            setVideo((Video) variable);
        } else if (32 == variableId) {
            setDownloadState((DownloadButton.State) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRating(@Nullable String Rating) {
        this.mRating = Rating;
        synchronized (this) {
            // The bit is set under the lock so that a pass running concurrently either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one in setVariable, so listeners and setVariable refer to the same
        // value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDownloadProgress(int DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setUpNextEnabled(@Nullable Boolean UpNextEnabled) {
        this.mUpNextEnabled = UpNextEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDownloadState(@Nullable DownloadButton.State DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset together: a setter firing mid-pass sets a new bit that schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Rating = mRating;
        int DownloadProgress = mDownloadProgress;
        Boolean UpNextEnabled = mUpNextEnabled;
        Video Video = mVideo;
        DownloadButton.State DownloadState = mDownloadState;
        int colorItemRecentVideoUpNext = 0;
        String ImageTextViewText = null;
        boolean VideoIsMBookMarked = false;
        int upNextEnabledViewVISIBLEViewGONE = 0;
        Boolean VideoIsMBookMarked1 = null;
        String TextViewText = null;

        // Mask 0x24 is up-next or full rebind; safeUnbox turns null into false, so a null flag
        // yields GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(upNextEnabled) ? View.VISIBLE : View.GONE
            upNextEnabledViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(UpNextEnabled) ? FrameLayout.VISIBLE : FrameLayout.GONE;
        }
        // Mask 0x28 is video or full rebind; with a null video the bookmark flag unboxes to false
        // and the tint falls back to black.
        if ((dirtyFlags & 0x28L) != 0) {

            if (Video != null) {
                // read video.isBookmarked()
                VideoIsMBookMarked1 = Video.isBookmarked();
                // read video.imageUrl()
                ImageTextViewText = Video.imageUrl();
                // read video.title()
                TextViewText = Video.title();
            }

            // read safeUnbox(video.isBookmarked())
            VideoIsMBookMarked = ViewDataBinding.safeUnbox(VideoIsMBookMarked1);

            // read safeUnbox(video.isBookmarked()) ? @color/laser : @android:color/black
            colorItemRecentVideoUpNext = VideoIsMBookMarked ? getColorFromResource(buttonUpNext, R.color.laser) : getColorFromResource(buttonUpNext, android.R.color.black);
        }
        // Mask 0x22: progress bit or full rebind; a changed state alone (0x10) does not re-send
        // the progress.
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonDownload.setProgress(DownloadProgress);
        }
        // Mask 0x30: state bit or full rebind; a null state is passed straight to the button.
        if ((dirtyFlags & 0x30L) != 0) {
            this.buttonDownload.setState(DownloadState);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.buttonUpNext.setImageTintList(Converters.convertColorToColorStateList(colorItemRecentVideoUpNext));
            }
            // The rating_ratio resource array sizes the image request, and placeholder_playlist is
            // used as the placeholder drawable.
            ImageLoadingBindingAdapter.loadImage(this.image, ImageTextViewText, AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            TextViewBindingAdapter.setText(this.textTitle, TextViewText);
        }
        // Only a full rebind reaches here; after setVideo alone the mask is 0x8, and 0x8 & 0x20 is
        // 0.
        if ((dirtyFlags & 0x20L) != 0) {
            ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
        // Applies the value computed above; both checks share mask 0x24, so the value is always
        // set before it is used.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setVisibility(upNextEnabledViewVISIBLEViewGONE);
        }
        // Mask 0x21: for example 0x1 from setRating gives 0x1 & 0x21 = 1, so only the rating text
        // is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.textRating, Rating);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
