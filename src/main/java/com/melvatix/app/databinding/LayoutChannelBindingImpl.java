/*
 * Concrete binding for the channel layout; its only work is to give the image container an aspect
 * ratio from resources. The constructor resolves six views via mapBindings, clears the binding
 * tags on the two tagged views and calls invalidateAll. The next executeBindings pass reads an
 * integer array, passes it to AspectRatio.of and applies the result with ConstraintBindingAdapter.
 * Later passes do nothing unless invalidateAll runs again.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutChannelBindingImpl extends LayoutChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists four of the six slots. Slot 0 (the root) and slot 1 (imageContainer) have no
        // entry, so mapBindings locates them by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_inner_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_dim, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[5]
            );
        // imageContainer was found by its tag rather than its id, so its tag is cleared here, as
        // the root's is below.
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags rather than ORing into them is enough, since this is the only
                // flag bit.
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
            // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being lost; that call sets the bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Resources are read through the container on each full pass, so a changed array takes
        // effect only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.imageContainer, com.melvatix.app.utils.AspectRatio.of(this.imageContainer.getResources().getIntArray(R.array.account_picture_ratio)));
        }
    }
}
