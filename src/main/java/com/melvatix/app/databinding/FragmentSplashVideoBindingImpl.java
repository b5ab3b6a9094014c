/*
 * Locates the five views of the splash video layout and does no data binding. Slots 1 to 4 are
 * found by id, and slot 0, the root, through its binding tag. The constructor casts each slot to
 * its view type and passes them up. The mask has a single invalidation bit, and executeBindings
 * only clears it, so after the first pass hasPendingBindings reports false until invalidateAll
 * runs again.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.CenterCropVideoView;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public class FragmentSplashVideoBindingImpl extends FragmentSplashVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.text_splash, 3);
        sViewsWithIds.put(R.id.button_skip, 4);
    }

    public FragmentSplashVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, one for the root and four for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSplashVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontButton) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontTextView) bindings[3]
            , (CenterCropVideoView) bindings[1]
            );
        // Only the root carried a binding tag, so it is the only one cleared. setRootTag lets
        // bind() find this instance.
        this.layoutSplashRoot.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view depends on data, so nothing is written after the mask is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 marks a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
