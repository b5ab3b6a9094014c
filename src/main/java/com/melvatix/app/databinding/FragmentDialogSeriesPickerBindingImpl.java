/*
 * Fills the series picker dialog's title and video-count text from a Serie. setSerie sets bit 0x1
 * and invalidateAll sets 0x2, and both request a rebind. executeBindings then reads title() and
 * videosCount() and formats the count with the videos_smaller plural resource. With a null Serie
 * the title is null and the plural is chosen for a quantity of zero. The recycler, error view,
 * separator and play-all button are only passed to the base class and are never written here.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Serie;

public class FragmentDialogSeriesPickerBindingImpl extends FragmentDialogSeriesPickerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Covers slots 3 to 6; the two text views in slots 1 and 2 are found by their binding tags
        // instead.
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.button_play_all, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogSeriesPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the title and counter at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSeriesPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[6]
            , (com.melvatix.app.view.ErrorView) bindings[5]
            , (com.melvatix.app.view.PagingRecycler) bindings[4]
            , (android.view.View) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two text views this class updates, once mapBindings has resolved
        // them.
        this.textTitle.setTag(null);
        this.textVideosCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidate recomputes both texts.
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
        // Only variable id 44 is recognised; any other id returns false and changes nothing.
        if (44 == variableId) {
            setSerie((Serie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSerie(@Nullable Serie Serie) {
        // Stores the Serie, sets bit 0x1, announces property 44, then schedules the rebind that
        // reads it.
        this.mSerie = Serie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String serieVideosCount1String = null;
        java.lang.Integer serieVideosCount = null;
        java.lang.String textVideosCounterAndroidPluralsVideosSmallerSerieVideosCount = null;
        // Takes the Serie once, so every read below uses the same object.
        com.melvatix.app.data.model.Serie serie = mSerie;
        java.lang.String serieTitle = null;

        // Either bit recomputes both texts. Example: videosCount() of 1 selects the plural's one
        // form in English, and 5 selects other.
        if ((dirtyFlags & 0x3L) != 0) {



                // When serie is null both reads are skipped; safeUnbox then turns the null count
                // into 0 for plural selection.
                if (serie != null) {
                    // read serie.videosCount()
                    serieVideosCount = serie.videosCount();
                    // read serie.title()
                    serieTitle = serie.title();
                }
            // read textVideosCounter.getResources().getQuantityString(R.plurals.videos_smaller, serieVideosCount, serieVideosCount)
            serieVideosCount1String = textVideosCounter.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(serieVideosCount), serieVideosCount);
            // read textVideosCounter.getResources().getQuantityString(R.plurals.videos_smaller, serieVideosCount, serieVideosCount)
            textVideosCounterAndroidPluralsVideosSmallerSerieVideosCount = textVideosCounter.getResources().getQuantityString(R.plurals.videos_smaller, ViewDataBinding.safeUnbox(serieVideosCount), serieVideosCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed through as is; TextViewBindingAdapter.setText leaves the view
            // alone when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, serieTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the second formatted string reaches the counter view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVideosCounter, textVideosCounterAndroidPluralsVideosSmallerSerieVideosCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
