/*
 * Concrete binding for the contact dialog. The layout has no variables, so the class only finds
 * views: sViewsWithIds assigns four ids to slots 1 to 4, mapBindings fills a 5-entry array with
 * the root in slot 0, and the constructor passes the typed views up. The one dirty flag keeps the
 * usual rebind cycle, and executeBindings only clears it.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentDialogContactBindingImpl extends FragmentDialogContactBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the private constructor: 3 is the
        // market contact button, 4 tech support, 2 upload video and 1 the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_photo, 1);
        sViewsWithIds.put(R.id.button_upload_video, 2);
        sViewsWithIds.put(R.id.button_market_contact, 3);
        sViewsWithIds.put(R.id.button_tech_support, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;

    public FragmentDialogContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (com.melvatix.app.view.font.FontButton) bindings[4]
            , (com.melvatix.app.view.font.FontButton) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            );
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings.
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
        // Accepts any variableId and stores nothing, because the layout has no variables.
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
            // Clearing the flag is the only work; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
