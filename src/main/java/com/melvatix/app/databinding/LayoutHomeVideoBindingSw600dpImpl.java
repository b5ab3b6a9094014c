/*
 * Binds a nullable Video to the sw600dp variant of the home video layout, with the same slots,
 * flags and steps as LayoutHomeVideoBindingImpl. Calling setVideo records the video under bit 0x1
 * and schedules a rebind; invalidateAll records a full refresh under bit 0x2. During
 * executeBindings the image's constraint ratio is set only for bit 0x2. Either bit reloads the
 * image and the category, subtitle and title texts. The play button and sponsored label are kept
 * as references without bound values.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutHomeVideoBindingSw600dpImpl extends LayoutHomeVideoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are filled by resource id. The remaining slots 0 to 4 are found through
        // the layout's binding tags.
        sViewsWithIds.put(R.id.button_play, 5);
        sViewsWithIds.put(R.id.text_sponsored, 6);
    }

    public LayoutHomeVideoBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which are all the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeVideoBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 5 is the play button, 1 the image, 0 the
        // root, 2 category, 6 sponsored, 4 subtitle and 3 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        this.image.setTag(null);
        this.root.setTag(null);
        this.textCategory.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs the first pass as a full refresh: the ratio is applied and the texts get null until
        // a video arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which passes both the 0x2 and
                // the 0x3 tests in executeBindings.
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
        // Id 29 selects setVideo. Every other id leaves the binding unchanged and reports false.
        if (29 == variableId) {
            setVideo((com.melvatix.app.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.melvatix.app.data.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Marks only bit 0x1: the following pass skips the ratio step and redoes the image and
            // text step.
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
            // Clearing the shared flags while holding the lock lets a concurrent setVideo set a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Video video = mVideo;
        java.lang.String videoTitle = null;
        java.lang.String videoSubtitle = null;
        java.lang.String videoImageUrl = null;
        java.lang.String videoCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null video leaves the title, subtitle, URL and category null, and those nulls
                // are passed on to the views.
                if (video != null) {
                    // read video.title
                    videoTitle = video.title();
                    // read video.subtitle
                    videoSubtitle = video.subtitle();
                    // read video.imageUrl
                    videoImageUrl = video.imageUrl();
                    // read video.category
                    videoCategory = video.category();
                }
        }
        // Example: flags 0x2 from invalidateAll give 0x2 & 0x2 = 0x2, so the ratio is applied.
        // Flags 0x1 from setVideo give 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.home_video_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load is given the same resource-derived ratio that the constraint step
            // uses.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, videoImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.home_video_ratio)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, videoCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, videoSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
