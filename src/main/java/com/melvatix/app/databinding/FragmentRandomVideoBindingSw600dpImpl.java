/*
 * Binds the wide-screen variant of the random-video layout, which writes only a Video's category,
 * title and subtitle into three text views. It shares its base type with the default variant, but
 * buttonCloseBottom is passed as null and buttonClose is found by id, so neither button's
 * visibility is bound. setVideo ORs bit 0x2 into mDirtyFlags under the lock and requests a rebind,
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits and rewrites the text
 * when either bit is set (mask 0x6).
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

public class FragmentRandomVideoBindingSw600dpImpl extends FragmentRandomVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.image_video, 5);
        sViewsWithIds.put(R.id.button_close, 6);
        // Slots 4 to 7 are views found by id, slots 1 to 3 are the tagged text views, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.button_play, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentRandomVideoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This array has 8 slots against 9 in the default variant, one fewer because the bottom
        // close button is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRandomVideoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonCloseBottom is null for this layout, so code holding the base type must check it
        // before use.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , null
            , (android.widget.ImageButton) bindings[7]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCategory.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass fill the three text views even before setVideo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is still accepted, so the same variables can be set on either variant without
        // setVariable returning false.
        if (7 == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (29 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        // Only stores the flag: no dirty bit, notification or rebind follows, and executeBindings
        // here never reads it.
        this.mIsChinese = IsChinese;
    }
    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setVideo from being
            // lost between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCategory = null;
        java.lang.String videoTitle = null;
        java.lang.String videoSubtitle = null;
        com.melvatix.app.data.model.Video video = mVideo;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null video leaves all three strings null, and those nulls are written to the
                // views.
                if (video != null) {
                    // read video.category
                    videoCategory = video.category();
                    // read video.title
                    videoTitle = video.title();
                    // read video.subtitle
                    videoSubtitle = video.subtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, videoCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, videoSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so every field change is ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
