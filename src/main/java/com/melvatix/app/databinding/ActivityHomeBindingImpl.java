/*
 * Finds the activity_home views once, then sets the navigation bar background from mIsChinese.
 * Changes are tracked as bits in mDirtyFlags: setIsChinese sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and repaints when either bit was set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the root and the navigation bar, are not listed here; the constructor clears
     * their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_coordinator, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.player_fragment_container, 5);
        sViewsWithIds.put(R.id.layout_upnext_drop, 6);
        sViewsWithIds.put(R.id.add_to_up_next_btn, 7);
        sViewsWithIds.put(R.id.add_to_up_next, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast into the superclass parameters in order: slot 0 is layoutRoot,
        // slot 1 is homeNavigationBar, and slots 2 to 9 come from sViewsWithIds.
        super(bindingComponent, root, 0, (com.melvatix.app.view.AdView) bindings[9], (com.melvatix.app.view.font.FontTextView) bindings[8], (android.widget.ImageButton) bindings[7], (com.melvatix.app.view.HomeNavigationBar) bindings[1], (android.widget.FrameLayout) bindings[4], (android.support.design.widget.CoordinatorLayout) bindings[2], (com.melvatix.app.view.InsetsCorrectedFrameLayout) bindings[0], (android.support.constraint.ConstraintLayout) bindings[6], (android.widget.FrameLayout) bindings[5], (android.support.v7.widget.Toolbar) bindings[3]);
        this.homeNavigationBar.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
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
        // 7 is the only accepted variable id, the same id that setIsChinese passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setIsChinese((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setIsChinese during this pass marks new work
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        int isChineseViewColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // isChinese ? @color/almost_black : @android:color/white
                dirtyFlags |= ViewDataBinding.safeUnbox(isChinese) ? 0x8L : 0x4L;
            }
            // safeUnbox maps null to false, so true gives almost_black, while false or null gives
            // white. For example, after setIsChinese(true) the flags are 0x1, which passes the 0x3
            // mask, and the bar turns almost_black.
            isChineseViewColor = ViewDataBinding.safeUnbox(isChinese) ? getColorFromResource(homeNavigationBar, R.color.almost_black) : getColorFromResource(homeNavigationBar, android.R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.homeNavigationBar, android.databinding.adapters.Converters.convertColorToDrawable(isChineseViewColor));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing observable is tracked, so no field change triggers a rebind.
        return false;
    }
}
