/*
 * Sets the featured pager's constraint dimension ratio from the home_video_ratio integer array;
 * the layout has no variables, so this is the only binding. The constructor maps three views, then
 * invalidateAll sets bit 0x1, and executeBindings clears that bit and applies the ratio. No setter
 * sets the bit again, so the ratio is re-applied only after another invalidateAll.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutHomeFeaturedVideosBindingImpl extends LayoutHomeFeaturedVideosBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is found through its view id and stored at slot 2; the constructor clears
        // tags only on the pager and the root.
        sViewsWithIds.put(R.id.featured_pager_indicator, 2);
    }

    public LayoutHomeFeaturedVideosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeFeaturedVideosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.NestedViewPager) bindings[1]
            , (com.melvatix.app.view.pager.InfiniteViewPagerIndicator) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.featuredPager.setTag(null);
        this.featuredVideosRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since there is no variable to hold it.
        boolean variableSet = true;
            return variableSet;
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
        // Only invalidateAll sets bit 0x1, which gates the single ratio write.
        if ((dirtyFlags & 0x1L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.featuredPager, com.melvatix.app.utils.AspectRatio.of(this.featuredPager.getResources().getIntArray(R.array.home_video_ratio)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
