/*
 * Shows or hides two navigation-bar buttons based on two nullable Boolean variables, tracking
 * pending work in a bitmask of dirty flags. Each setter stores its value, sets one bit and
 * requests a rebind. executeBindings later copies and clears the bits under the instance lock,
 * then updates only the buttons whose bits are set. Bit 0x1 stands for the category-select flag,
 * 0x2 for the up-next flag, and 0x4 for a full refresh that matches both. A true flag makes its
 * button VISIBLE; false or null makes it GONE.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutHomeNavigationBarBindingImpl extends LayoutHomeNavigationBarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored in the given slots of the
        // seven-entry bindings array. Slots 0 to 2 are not listed, so they come from the layout's
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_home, 3);
        sViewsWithIds.put(R.id.button_search, 4);
        sViewsWithIds.put(R.id.button_account, 5);
        sViewsWithIds.put(R.id.image_glow, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutHomeNavigationBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, one for each index the private constructor reads, before
        // that constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNavigationBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[6]
            );
        // The tags used to locate these views are reset once the references are held, because the
        // views are reached through the fields from here on.
        this.buttonCategorySelect.setTag(null);
        this.buttonUpNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both buttons get a visibility before any variable is set.
        // With both values still null, safeUnbox gives false and both buttons end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value. 0x4 passes both the 0x5
                // and 0x6 tests in executeBindings, so every bound view is refreshed.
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
        if (41 == variableId) {
            setCategorySelectEnabled((Boolean) variable);
        }
        else if (10 == variableId) {
            setUpNextEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorySelectEnabled(@Nullable Boolean CategorySelectEnabled) {
        this.mCategorySelectEnabled = CategorySelectEnabled;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the category button and leaves the
            // up-next button untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUpNextEnabled(@Nullable Boolean UpNextEnabled) {
        this.mUpNextEnabled = UpNextEnabled;
        synchronized(this) {
            // Sets only bit 0x2, which matches the 0x6 mask but not the 0x5 mask, so only the
            // up-next button is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean categorySelectEnabled = mCategorySelectEnabled;
        java.lang.Boolean upNextEnabled = mUpNextEnabled;
        int categorySelectEnabledViewVISIBILITYVISIBLEViewGONE = 0;
        int upNextEnabledViewVISIBILITYVISIBLEViewGONE = 0;
        boolean categorySelectEnabledBoolean = false;
        boolean upNextEnabledBoolean = false;

        // Example: after setCategorySelectEnabled(true) the flags are 0x1. 0x1 & 0x5 is nonzero,
        // safeUnbox yields true and the button becomes VISIBLE. 0x1 & 0x6 is 0, so the up-next
        // branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read categorySelectEnabled
            categorySelectEnabledBoolean = android.databinding.ViewDataBinding.safeUnbox(categorySelectEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(categorySelectEnabledBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                categorySelectEnabledViewVISIBILITYVISIBLEViewGONE = (categorySelectEnabledBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read upNextEnabled
            upNextEnabledBoolean = android.databinding.ViewDataBinding.safeUnbox(upNextEnabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(upNextEnabledBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read upNextEnabled ? View.VISIBLE : View.GONE
                upNextEnabledViewVISIBILITYVISIBLEViewGONE = ((upNextEnabledBoolean) ? View.VISIBLE : View.GONE);
        }
        // Each button is touched only when its own bits are set, so changing one flag never resets
        // the other button's visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonCategorySelect.setVisibility(categorySelectEnabledViewVISIBILITYVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonUpNext.setVisibility(upNextEnabledViewVISIBILITYVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
