/*
 * Shows a Video as an image loaded from its URL plus a title, and gives the image the ratio from
 * R.array.rating_ratio. setVideo, called directly or through setVariable with id 29, stores the
 * video, sets bit 0x1 and requests a rebind. invalidateAll sets the flags to 0x2, which also
 * forces the ratio to be reapplied. executeBindings snapshots and clears the flags under the lock
 * and reads the title and URL once. It then applies the ratio, loads the image and sets the text,
 * depending on which bits were set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.AspectRatio;

public class LayoutBasicVideoBindingImpl extends LayoutBasicVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id; the views in slots 0 to 2 are not listed in this
        // table.
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutBasicVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBasicVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.image.setTag(null);
        // Slot 0 is kept privately as the ConstraintLayout, because the base class has no field
        // for it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flag value with 0x2, so the first pass both sets the
        // ratio and binds the video, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 29 matches the property id that setVideo passes to notifyPropertyChanged; any other id
        // returns false.
        if (29 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full refresh requested earlier still reapplies the
            // ratio.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no video is set, so loadImage gets a null URL and the title is set
        // to null.
        java.lang.String videoTitle = null;
        java.lang.String videoImageUrl = null;
        com.melvatix.app.data.model.Video video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (video != null) {
                        // read video.imageUrl()
                        videoImageUrl = video.imageUrl();
                        // read video.title()
                        videoTitle = video.title();
                    }
        }
        // The ratio depends only on resources, so it is set only on a full refresh: after setVideo
        // alone the flags are 0x1, and 0x1 & 0x2 is 0, which skips this call.
        if ((dirtyFlags & 0x2L) != 0) {

            ConstraintBindingAdapter.setConstraintDimensionRatio(this.image,
                    AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ratio array is read from resources again for each load and passed along with the
            // placeholder drawable.
            ImageLoadingBindingAdapter.loadImage(this.image, videoImageUrl,
                    AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)),
                    getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
