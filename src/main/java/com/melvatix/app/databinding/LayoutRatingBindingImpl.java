/*
 * Binds a rating number and a Video model onto a layout with an image and two text views.
 * setRating and setVideo each store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits under the object's lock and refreshes only the
 * views whose inputs changed. Bit 0x4 is set only by invalidateAll, which the constructor calls,
 * so the image's constraint ratio from R.array.rating_ratio is applied on the first pass or after
 * a full invalidation, not on every data change.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutRatingBindingImpl extends LayoutRatingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: slot 0 is the root layout, slot
        // 1 the image, and slots 2 and 3 the two text views. No included layouts or id-only views
        // are needed, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the views' tags
        // free once the binding owns them.
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRating.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Only the constant bit is set, but both data masks also include 0x4, so the first
        // executeBindings writes the ratio, the rating text, the image and the title.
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
        // A null value for this id fails on unboxing to the int that setRating takes. An id that
        // neither branch handles returns false and marks nothing dirty.
        if (4 == variableId) {
            setRating((Integer) variable);
        }
        else if (29 == variableId) {
            setVideo((com.melvatix.app.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id notified here is the same one setVariable accepts, so listeners see one id
        // whichever path set the rating.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVideo(@Nullable com.melvatix.app.data.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = mRating;
        com.melvatix.app.data.model.Video video = mVideo;
        java.lang.String rtingStringRating = null;
        java.lang.String videoUrl = null;
        java.lang.String videoTitle = null;

        // Each mask pairs one variable's bit with the constant bit. After setRating alone only 0x1
        // is set, so 0x5 matches and 0x6 does not, and only the rating text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Integer.toString(rating)
            rtingStringRating = Integer.toString(rating);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null video, the url and title stay null, so the loader is handed a null
                // url and the title text is set to null.
                if (video != null) {
                    // read video.imageUrl()
                    videoUrl = video.imageUrl();
                    // read video.title()
                    videoTitle = video.title();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The ratio array is read from the image's own resources, and the loader call below
            // reads the same array again, so both get an AspectRatio built from one source.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // placeholder_playlist is resolved against the image view and passed along with the
            // url and ratio.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, videoUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.rating_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRating, rtingStringRating);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there are no observed fields and a field
        // change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): video
        flag 2 (0x4L): null
    flag mapping end*/
}
