/*
 * Binds the account feed layout, a ConstraintLayout holding a paging recycler and an empty-state
 * text view, and shows one or the other depending on a boolean flag. Setters record the value, set
 * a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears the bits in one locked step, and applies visibility only when the empty-flag bit or
 * the full-invalidate bit is present.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAccountFeedBindingImpl extends FragmentAccountFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentAccountFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged views: the root at 0, the recycler
        // at 1 and the empty text at 2. No id lookup is needed, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.PagingRecycler) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags used to locate views are cleared once the array holds them; setRootTag then
        // marks the root with this binding.
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidate and 0x2 the empty flag; both fall inside the 0x6
                // mask that executeBindings tests.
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
        // Only ids 25 and 39 are accepted, and any other id returns false. A null for id 39 throws
        // on unboxing into setIsEmpty's boolean parameter.
        if (25 == variableId) {
            setScreenUtils((com.melvatix.app.utils.ScreenUtils) variable);
        }
        else if (39 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenUtils(@Nullable com.melvatix.app.utils.ScreenUtils ScreenUtils) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mScreenUtils = ScreenUtils;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isEmpty = mIsEmpty;
        int recyclerVisibility = 0;
        int textEmptyVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if (isEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            // Example: isEmpty true gives the recycler GONE and the empty text VISIBLE, and false
            // gives the reverse, so exactly one of the two shows.
            recyclerVisibility = (isEmpty) ? View.GONE : View.VISIBLE;
            textEmptyVisibility = (isEmpty) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recycler.setVisibility(recyclerVisibility);
            this.textEmpty.setVisibility(textEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
