/*
 * Concrete binding for the add-playlist dialog. The layout has no variables or expressions, so the
 * class only locates views: sViewsWithIds gives each of eleven ids a slot, mapBindings fills a
 * 12-entry array, and the constructor passes the typed views to the superclass. The dirty-flag
 * methods keep the standard rebind cycle, but executeBindings does nothing beyond clearing the
 * flag.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentDialogAddPlaylistBindingImpl extends FragmentDialogAddPlaylistBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indexes cast in the private constructor; slot 0
        // is left for the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.layout_bottom_controls, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.text_create_new, 6);
        sViewsWithIds.put(R.id.text_cancel, 7);
        sViewsWithIds.put(R.id.input_playlist_name, 8);
        sViewsWithIds.put(R.id.switch_private, 9);
        sViewsWithIds.put(R.id.layout_button, 10);
        sViewsWithIds.put(R.id.button_submit, 11);
    }
    @NonNull
    private final android.widget.FrameLayout layoutRoot;

    public FragmentDialogAddPlaylistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus one for each of the eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAddPlaylistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[11]
            , (android.view.View) bindings[5]
            , (com.melvatix.app.view.addplaylist_input.AddPlaylistInput) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (com.melvatix.app.view.PagingRecycler) bindings[3]
            , (com.melvatix.app.view.font.FontSwitch) bindings[9]
            , (com.melvatix.app.view.font.FontTextView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once it is located; setRootTag then links root to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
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
        // Reports any variableId as accepted and stores nothing, because no variables exist to
        // set.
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
            // Clearing the flag is the whole effect, so hasPendingBindings returns false
            // afterwards and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
