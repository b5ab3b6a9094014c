/*
 * Binds a settings layout made of a root ConstraintLayout, a FrameLayout container and a toolbar,
 * found in three slots. It accepts one variable, a ScreenUtils, by id 25 through setVariable or
 * setScreenUtils. No view here reads that variable, so executeBindings only takes and clears
 * mDirtyFlags.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and toolbar take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Clears the root's tag once it has been mapped into slot 0.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; with no expressions it only makes
                // hasPendingBindings true until the next pass.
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
        // Returns true only for id 25; other ids return false and are ignored.
        if (25 == variableId) {
            setScreenUtils((com.melvatix.app.utils.ScreenUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenUtils(@Nullable com.melvatix.app.utils.ScreenUtils ScreenUtils) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mScreenUtils = ScreenUtils;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock is the whole pass, so a call leaves mDirtyFlags at zero and
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenUtils
        flag 1 (0x2L): null
    flag mapping end*/
}
