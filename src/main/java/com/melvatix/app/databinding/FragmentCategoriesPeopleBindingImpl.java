/*
 * Binds fragment_categories_people. mapBindings fills six slots: the root LinearLayout at 0 and
 * five views looked up by id. These are cast into the superclass fields. The constructor then
 * clears the root tag, stores the binding on the root and sets one dirty flag. executeBindings
 * only zeroes that flag under the lock, because there are no variables. hasPendingBindings reads
 * the same flag.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

/**
 * No variables. The title bar, the sort-by row and the recycler are found by id;
 * CategoryPeopleFragment fills them.
 */
public class FragmentCategoriesPeopleBindingImpl extends FragmentCategoriesPeopleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are fixed by this table. For example, R.id.layout_sort_by goes to slot 3 and
        // R.id.text_sort to slot 4, and the constructor reads them back by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.layout_sort_by, 3);
        sViewsWithIds.put(R.id.text_sort, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public FragmentCategoriesPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the id-mapped views above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: buttonBack from slot 1, layoutSortBy
        // from 3, recycler from 5, textSort from 4 and textTitle from 2. A slot given the wrong
        // type here fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melvatix.app.view.PagingRecyclerWithError) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // The tag data binding uses to locate the root is cleared once mapping is done.
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrowing the all-ones initial value to flag 0 still leaves the binding pending
                // until the first pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps this pass consistent with invalidateAll
            // on other threads.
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
        flag 0 (0x1L): null
    flag mapping end*/
}
