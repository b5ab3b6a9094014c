/*
 * Binds layout_feed. The constructor finds the views, clears their binding tags and requests a
 * first pass, and executeBindings then sets the image's constraint dimension ratio from the
 * rating_ratio integer array. Pending work is kept as bits in mDirtyFlags, which invalidateAll
 * sets and executeBindings reads and clears under the instance lock. In this class only
 * invalidateAll sets the bit that executeBindings acts on; setFeed stores the feed and nothing
 * more.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.view.font.FontTextView;

public class LayoutFeedBindingImpl extends LayoutFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag. Each id maps to its slot in the
     * array that mapBindings fills: slots 2 to 4 here. The root layout and the image take slots 0
     * and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of five slots, and the private
        // constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (FontTextView) bindings[4]
        );
        // The tags that marked these views for mapping are cleared once the references are held.
        this.image.setTag(null);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the image ratio is applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by the
                // single full-refresh bit.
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
        // Only variable id 18 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (18 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        this.mFeed = feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit that another thread sets
            // during the pass stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so the ratio
        // is read from resources and applied. With flags at 0, the image is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
    }
}
