/*
 * Binds the search sort-by dialog's views to the base binding fields and drives the visibility of
 * its most-popular and most-rated buttons from the nullable seriesSort variable. The flag word has
 * two bits: setSeriesSort sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings copies and clears the flags while holding the lock. If either bit was present,
 * it applies one visibility to both buttons: GONE when seriesSort unboxes to true, VISIBLE
 * otherwise, including when it is null.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentDialogSearchSortByBindingSw600dpImpl extends FragmentDialogSearchSortByBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id map for slots 3 to 6. Slots 1 and 2 hold the bound buttons, which are located by their
     * binding tags, and slot 0 holds the root.
     */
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
     * Every bit starts set, so hasPendingBindings reports true before the constructor resets the
     * word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogSearchSortByBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests seven slots, the highest index used being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSearchSortByBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[5]
            , (com.melvatix.app.view.font.FontButton) bindings[1]
            , (com.melvatix.app.view.font.FontButton) bindings[2]
            , (com.melvatix.app.view.font.FontButton) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        // These two buttons are the only views this class updates; their tags are cleared once
        // mapBindings has resolved them.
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
                // Replaces, rather than ORs, the flags, so any pending 0x1 bit is covered by this
                // broader full-refresh bit.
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
        // Id 19 routes to setSeriesSort; for any other id nothing is stored and false is returned.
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
        // The order matters: the field must hold the new value before the rebind reads it.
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
        // Null stays null here, and safeUnbox below treats it as false.
        java.lang.Boolean seriesSort = mSeriesSort;
        int seriesSortViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read seriesSort
                    seriesSort = mSeriesSort;

                if((dirtyFlags & 0x3L) != 0) {
                    // Example: seriesSort null makes safeUnbox return false, which sets 0x4 and
                    // yields VISIBLE; TRUE sets 0x8 and yields GONE.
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
        // Skips the view writes when neither 0x1 nor 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonMostPopular.setVisibility(seriesSortViewGONEViewVISIBLE);
            this.buttonMostRated.setVisibility(seriesSortViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
