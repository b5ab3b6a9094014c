/*
 * Concrete binding for the popup layout. It resolves six views into an array, hands them to the
 * superclass and holds the downloadState variable. setVariable sends the matching variable id to
 * setDownloadState and reports whether it recognized the id. invalidateAll sets the dirty word and
 * requests a rebind. executeBindings takes and clears that word under the object's lock, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.font.FontTextView;

public class FragmentRemoveFromDownloadsPopupBindingImpl extends FragmentRemoveFromDownloadsPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the five id-tagged views use slots 1 to 5 and mapBindings is
        // given 6 slots. Changing a number here also means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_options, 1);
        sViewsWithIds.put(R.id.remove_from_download_remove, 2);
        sViewsWithIds.put(R.id.remove_from_download_cancel, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.button_download, 5);
    }

    public FragmentRemoveFromDownloadsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveFromDownloadsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the id table: slot 5 is the download button, 0 the root frame, 4 the button
        // frame, 1 the options, 3 cancel and 2 remove.
        super(bindingComponent, root, 0
            , (DownloadButton) bindings[5]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears the
                // word.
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
        // Stays true only for the downloadState id; any other id returns false. A value of the
        // wrong type for that id fails the cast.
        boolean variableSet = true;
        // 32 is the binding id of downloadState
        if (32 == variableId) {
            setDownloadState((DownloadButton.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadState(@Nullable DownloadButton.State DownloadState) {
        // Only stores the value; nothing here marks the binding dirty.
        this.mDownloadState = DownloadState;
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
            // Copying and zeroing in one locked step means bits set by a later invalidateAll are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
