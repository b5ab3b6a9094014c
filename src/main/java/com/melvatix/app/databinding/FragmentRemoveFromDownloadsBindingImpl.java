/*
 * Concrete binding for the remove-from-downloads layout. It finds the views by id and tracks
 * pending work in one dirty-flag word. The constructor ends with invalidateAll, which sets a flag
 * and requests a rebind. executeBindings then clears the flags under the same lock, so
 * hasPendingBindings becomes false.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public class FragmentRemoveFromDownloadsBindingImpl extends FragmentRemoveFromDownloadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 and 2 and mapBindings is told there are 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_from_download_remove, 1);
        sViewsWithIds.put(R.id.remove_from_download_cancel, 2);
    }

    public FragmentRemoveFromDownloadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveFromDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the cancel view and slot 1 the remove view, as in the id table. Swapping the
        // indices would still compile but would hand each field the other view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.bottomSheet.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
