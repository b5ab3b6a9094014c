/*
 * Pushes the bound Video into actionsView and defers that work to executeBindings. setVideo,
 * called directly or through setVariable with id 29, stores the video, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. invalidateAll instead sets the flags to 0x2. executeBindings takes and
 * clears the flags under the object lock, then updates actionsView if either bit was set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;

public class FragmentVideoModeBindingImpl extends FragmentVideoModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 of the bindings array are found by view id; slots 0 and 1 are not listed in
        // this table.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.sliding_tab_layout, 4);
    }

    public FragmentVideoModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, matching the highest slot read below, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideoModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.PlayerVideoActionsView) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (com.melvatix.app.view.PlayerCoordinatorLayout) bindings[0]
            , (com.melvatix.app.view.SlidingTabLayout) bindings[4]
            , (com.melvatix.app.view.TouchDisabledViewPager) bindings[2]
            );
        this.actionsView.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits-set initial flag value with 0x2 and schedules a first pass, so
        // actionsView receives the video, or null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 29 is the same property id that setVideo passes to notifyPropertyChanged.
        if (29 == variableId) {
            setVideo((Video) variable);
        }
        else {
            // Unknown ids report false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVideo that arrives during this pass
            // sets fresh flags and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Video video = mVideo;

        // Example: after only setVideo the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionsView.setVideo(video);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
