/*
 * Implements the focused-video binding as a thin wrapper around its included layout_home_video
 * binding. Construction maps two slots, the TestFrameLayout root and the child binding, then
 * invalidates both. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the child.
 * executeBindings only clears this binding's flags and runs the child's pending bindings. A change
 * reported by the child arrives at onFieldChange as local field 0.
 */
package com.melvatix.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.view.TestFrameLayout;

public class FragmentVideoFocusedBindingImpl extends FragmentVideoFocusedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 includes layout_home_video, and its binding lands in slot 1 of the
        // array mapBindings fills; the private constructor reads it from bindings[1].
        sIncludes.setIncludes(0, new String[]{"layout_home_video"}, new int[]{1}, new int[]{R.layout.layout_home_video});
        sViewsWithIds = null;
    }

    @NonNull
    private final TestFrameLayout rootLayout;
    // bit 0x1: the included binding changed; 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentVideoFocusedBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVideoFocusedBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 1 reserves the single slot the included binding uses, which is
        // why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (LayoutHomeVideoBinding) bindings[1]
        );
        this.rootLayout = (TestFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh redraws the included views and not
        // just this binding.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, because this binding's executeBindings is what runs
        // it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncluded((LayoutHomeVideoBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and returns false.
     */
    private boolean onChangeIncluded(LayoutHomeVideoBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so the included views update
        // together with the parent.
        executeBindingsOn(included);
    }
}
