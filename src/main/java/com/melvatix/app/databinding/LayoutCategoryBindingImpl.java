/*
 * Completes the category binding, whose only bound work is setting imageContainer's constraint
 * dimension ratio from R.array.account_picture_ratio. The single flag bit 0x1 is set by
 * invalidateAll, which the constructor calls. executeBindings applies the ratio only when that bit
 * was pending. Because mDirtyFlags is private and only invalidateAll sets it, the ratio is applied
 * on the first pass and again only after later invalidateAll calls.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.utils.AspectRatio;

public class LayoutCategoryBindingImpl extends LayoutCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id; slots 0 and 1, the ConstraintLayout and
        // imageContainer, are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_inner_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_dim, 4);
        sViewsWithIds.put(R.id.image_checkbox, 5);
        sViewsWithIds.put(R.id.text, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: image is slot 3, imageCheckbox 5,
        // imageContainer 1, imageDim 4, imageInnerContainer 2 and text 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[6]
            );
        // Only imageContainer and the slot 0 view have their tags cleared; the views mapped by id
        // keep theirs.
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set initial value; 0x1 is the only bit executeBindings
                // checks.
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
            // Reports true for any id, though this binding declares no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so the ratio is applied; a later
        // executeBindings without an invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            ConstraintBindingAdapter.setConstraintDimensionRatio(this.imageContainer,
                    AspectRatio.of(this.imageContainer.getResources().getIntArray(R.array.account_picture_ratio)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
