/*
 * Connects the search sort-by layout's views to the base binding and shows or hides two of its
 * buttons according to seriesSort. setSeriesSort marks bit 0x1 and invalidateAll marks 0x2, and
 * both request a rebind. executeBindings then takes and clears the flags under the lock. When
 * either bit is present, it gives the most-popular and most-rated buttons GONE or VISIBLE. A null
 * or false seriesSort leaves both buttons visible.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentDialogSearchSortByBindingImpl extends FragmentDialogSearchSortByBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_photo, 3);
        sViewsWithIds.put(R.id.text_choose_source, 4);
        sViewsWithIds.put(R.id.button_most_accurate, 5);
        sViewsWithIds.put(R.id.button_most_recent, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogSearchSortByBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound buttons at 1 and 2, and four id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSearchSortByBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[5]
            , (com.melvatix.app.view.font.FontButton) bindings[1]
            , (com.melvatix.app.view.font.FontButton) bindings[2]
            , (com.melvatix.app.view.font.FontButton) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        // Clears the binding tags on the two buttons after mapBindings has used them to find the
        // views.
        this.buttonMostPopular.setTag(null);
        this.buttonMostRated.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidate
                // always recomputes the button visibility.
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
        // Only variable id 19 is accepted; any other id returns false, telling the caller this
        // layout does not declare that variable.
        if (19 == variableId) {
            setSeriesSort((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesSort(@Nullable Boolean SeriesSort) {
        // Stores the value, marks bit 0x1, announces property 19 to listeners, then schedules the
        // rebind that applies the value.
        this.mSeriesSort = SeriesSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read outside the lock; the flags snapshot above decides whether it is used
        // at all.
        java.lang.Boolean seriesSort = mSeriesSort;
        int seriesSortViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read seriesSort
                    seriesSort = mSeriesSort;

                if((dirtyFlags & 0x3L) != 0) {
                    // Example: TRUE sets 0x8 and gives GONE; FALSE or null unboxes to false, sets
                    // 0x4 and gives VISIBLE.
                    if(ViewDataBinding.safeUnbox(seriesSort)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(seriesSort) ? View.GONE : View.VISIBLE
                    seriesSortViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(seriesSort)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same value, so they are always hidden or shown together.
            this.buttonMostPopular.setVisibility(seriesSortViewGONEViewVISIBLE);
            this.buttonMostRated.setVisibility(seriesSortViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
