/*
 * Concrete binding for the photo source chooser layout. It has no variables and no bound
 * expressions, so its only job is to locate the five views, give four of them to the base class
 * and keep the root ConstraintLayout for itself. The dirty-flag logic is kept, but executeBindings
 * only clears the flags, so a rebind changes nothing on screen.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class FragmentPhotoSourceChooserBindingImpl extends FragmentPhotoSourceChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four id-tagged views take slots 1 to 4. Slot 0 is the root layout, which is found
        // through its binding tag rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_photo, 1);
        sViewsWithIds.put(R.id.text_choose_source, 2);
        sViewsWithIds.put(R.id.button_take_photo, 3);
        sViewsWithIds.put(R.id.button_camera_roll, 4);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentPhotoSourceChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 matches slots 0 to 4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoSourceChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in reverse: slot 4 becomes buttonCameraRoll and slot 1 becomes
        // textPhoto, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[4]
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            );
        // The root is held only in this subclass, because the base class exposes no field for it.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock so hasPendingBindings reports false
        // afterwards. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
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
}
