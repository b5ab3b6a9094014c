/*
 * Supplies the concrete binding for FragmentNotificationsBinding. The constructor resolves the
 * root ConstraintLayout and nine id-mapped views into a 10-slot array, hands them to the parent,
 * tags the root and schedules a first pass. With no variables or observable fields, invalidateAll
 * sets the single dirty bit 0x1 and executeBindings only clears it, without writing any view.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontSwitch;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found only by id, in slots 1 to 9; slot 0 is the root, which is the
        // only view whose tag is cleared.
        sViewsWithIds.put(R.id.pseudo_toolbar, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.pseudo_toolbar_divider, 3);
        sViewsWithIds.put(R.id.switch_new_videos, 4);
        sViewsWithIds.put(R.id.switch_new_followers, 5);
        sViewsWithIds.put(R.id.switch_new_comments, 6);
        sViewsWithIds.put(R.id.switch_videos_rated, 7);
        sViewsWithIds.put(R.id.switch_new_playlists, 8);
        sViewsWithIds.put(R.id.switch_playlist_rated, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used; -1L starts with all bits set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; a slot holding a
        // view of another class throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (FrameLayout) bindings[1]
                , (View) bindings[3]
                , (FontSwitch) bindings[6]
                , (FontSwitch) bindings[5]
                , (FontSwitch) bindings[8]
                , (FontSwitch) bindings[4]
                , (FontSwitch) bindings[9]
                , (FontSwitch) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the one bit used here; once executeBindings clears it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Reads and zeroes the flags under the lock; with nothing to bind, each pass only clears
        // the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
