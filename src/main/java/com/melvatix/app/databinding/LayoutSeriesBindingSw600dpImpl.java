/*
 * Maps one Serie model onto a series layout with an image, a play icon and three text views.
 * setSerie saves the model, sets dirty bit 0x1 and requests a rebind. executeBindings later copies
 * and clears the bits under the object's lock. Bit 0x2 exists only through invalidateAll, which
 * the constructor calls, and controls the one-time constraint ratio from R.array.home_video_ratio.
 * The title, subtitle, image and pluralised video count are recomputed whenever either bit is
 * present.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutSeriesBindingSw600dpImpl extends LayoutSeriesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 receives the play image by id. It gets no expression and is not cleared of its
        // tag.
        sViewsWithIds.put(com.melvatix.app.R.id.play, 5);
    }

    public LayoutSeriesBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root layout, the image, three text views and the play image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSeriesBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            );
        // Tags are cleared on the five views that bindings write or own. The play image keeps its
        // tag.
        this.image.setTag(null);
        this.root.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.textVideos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because both 0x3 masks include 0x2, this single bit makes the next pass update
                // every serie-derived view as well as the ratio.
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
        // Any id besides the one handled returns false, and a wrong type throws ClassCastException
        // at the cast.
        if (44 == variableId) {
            setSerie((com.melvatix.app.data.model.Serie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSerie(@Nullable com.melvatix.app.data.model.Serie Serie) {
        this.mSerie = Serie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id is the same one setVariable matches, keeping both paths consistent for
        // listeners.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Serie serie = mSerie;
        java.lang.String stringTextVideosResourcesGetQuantityStringStringInt = null;
        int videosCountSerieGet = 0;
        java.lang.String serieImageUrl = null;
        java.lang.Integer serieVideosCount = null;
        java.lang.String serieSubtitle = null;
        java.lang.String serieTitle = null;

        // Traced for setSerie: dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the serie is read.
        // 0x1 & 0x2 is zero, so the ratio step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null serie leaves the url, subtitle, title and count null. The count is then
                // taken as 0 for the plural lookup.
                if (serie != null) {
                    // read serie.imageUrl()
                    serieImageUrl = serie.imageUrl();
                    // read serie.subtitle()
                    serieSubtitle = serie.subtitle();
                    // read serie.videosCount()
                    serieVideosCount = serie.videosCount();
                    // read serie.title()
                    serieTitle = serie.title();
                }


                // unbox serie.videosCount(), a missing count counts as 0
                videosCountSerieGet = serieVideosCount != null ? serieVideosCount.intValue() : 0;
                // read textVideos.resources.getQuantityString(R.plurals.videos, videosCountSerieGet, videosCountSerieGet)
                stringTextVideosResourcesGetQuantityStringStringInt = textVideos.getResources().getQuantityString(com.melvatix.app.R.plurals.videos, videosCountSerieGet, videosCountSerieGet);
                stringTextVideosResourcesGetQuantityStringStringInt = textVideos.getResources().getQuantityString(com.melvatix.app.R.plurals.videos, videosCountSerieGet, videosCountSerieGet);
        }
        // Only the first pass or a call to invalidateAll reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.home_video_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader is given the url and a ratio built from the same home_video_ratio array
            // that the constraint uses, with no placeholder argument.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, serieImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.home_video_ratio)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, serieSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, serieTitle);
            // The count text comes from R.plurals.videos: for 1 video the plural form for 1 is
            // chosen and 1 is formatted into it. A missing count yields the form for 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVideos, stringTextVideosResourcesGetQuantityStringStringInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never an observed field whose change
        // would rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serie
        flag 1 (0x2L): null
    flag mapping end*/
}
