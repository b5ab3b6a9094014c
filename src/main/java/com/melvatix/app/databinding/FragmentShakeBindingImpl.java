/*
 * Maps the inflated shake views into slots, keeps a bit mask of what changed, and copies the
 * Video's category, subtitle and title into three text views when the binding runs. setVideo
 * stores the model, sets bit 0 and asks for a rebind, while invalidateAll replaces the mask with
 * bit 1. executeBindings later takes and clears the mask under the lock and rewrites the texts if
 * either bit is set. The constructor ends with invalidateAll, so the first pass writes the texts
 * even before any video is set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.view.font.FontTextView;

public class FragmentShakeBindingImpl extends FragmentShakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot indexes for the views found by id. The root in slot 0 and the
        // text views in slots 1 to 3 are found through the binding tags the layout puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shake, 4);
        sViewsWithIds.put(R.id.image_background, 5);
        sViewsWithIds.put(R.id.image_shake, 6);
        sViewsWithIds.put(R.id.layout_video, 7);
        sViewsWithIds.put(R.id.image_video, 8);
        sViewsWithIds.put(R.id.button_play, 9);
        sViewsWithIds.put(R.id.button_close_bottom, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentShakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10: one for the root, three for tagged text views and
        // seven for views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the binding tags after mapping frees each view's tag for other use. setRootTag
        // then lets bind() find this instance from the root view.
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is discarded. That loses nothing,
                // because executeBindings treats both bits alike through the 0x3 mask.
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
        // Accepts only the id that setVideo reports through notifyPropertyChanged. Any other id
        // returns false and leaves the model unchanged.
        if (29 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Sets bit 0 under the lock, so repeated setVideo calls before a bind collapse into a
            // single update of the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Copying and zeroing the mask in one locked step means a setVideo arriving during
            // this pass sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCategory = null;
        java.lang.String videoSubtitle = null;
        java.lang.String videoTitle = null;
        com.melvatix.app.data.model.Video video = mVideo;

        // Example: after setVideo the mask is 0x1, and 0x1 & 0x3 is nonzero, so the texts are
        // reread. When the mask is 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video the three strings stay null, so the text views are set to null
                // text and anything a previous video showed is cleared.
                if (video != null) {
                    // read video.title()
                    videoTitle = video.title();
                    // read video.subtitle()
                    videoSubtitle = video.subtitle();
                    // read video.category()
                    videoCategory = video.category();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textCategory, videoCategory);
            TextViewBindingAdapter.setText(this.textSubtitle, videoSubtitle);
            TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }
    // dirty flag: bit 0 marks the video variable, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
