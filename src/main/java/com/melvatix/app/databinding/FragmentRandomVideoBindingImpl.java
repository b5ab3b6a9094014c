/*
 * Binds the default random-video layout to two variables, a Boolean flag and a Video. It writes
 * the video's category, title and subtitle into three text views, and the flag picks which of two
 * close buttons is visible. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits, and
 * touches only the views whose inputs changed. Bit 0x1 tracks the flag, 0x2 the video and 0x4
 * marks everything stale, so mask 0x5 selects the flag work and 0x6 the video work.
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

public class FragmentRandomVideoBindingImpl extends FragmentRandomVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expression and are found by id. The numbers are their slots
        // in the bindings array, placed after slots 0 to 5, which the layout tags.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.image_video, 7);
        sViewsWithIds.put(R.id.button_play, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentRandomVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array, with slot 0 as the
        // root, using the view tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRandomVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's parameter order, not to slot order: for
        // example slot 3 becomes textCategory and slot 5 becomes textSubtitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[4]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.buttonClose.setTag(null);
        this.buttonCloseBottom.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCategory.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings fills all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone already matches both the 0x5 and
                // 0x6 masks.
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
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. An object of the wrong type for a known id throws ClassCastException at the
        // cast.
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
        this.mIsChinese = IsChinese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            // Copying and resetting the flags inside the lock means a racing setter either lands
            // in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCategory = null;
        java.lang.Boolean isChinese = mIsChinese;
        java.lang.String videoTitle = null;
        boolean isChineseBoolean = false;
        java.lang.String videoSubtitle = null;
        com.melvatix.app.data.model.Video video = mVideo;
        int buttonCloseAndroidVisibilityVISIBLEViewGONE = 0;
        int isChineseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null Boolean counts as false, so with no flag set buttonClose shows and
                // buttonCloseBottom is gone.
                if (isChinese != null) {
                    // read isChinese
                    isChineseBoolean = isChinese;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: with the flag true, buttonCloseBottom gets VISIBLE and buttonClose gets
                // GONE. With false or null the two swap, so exactly one close button is visible.
                if(isChineseBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isChinese ? View.VISIBLE : View.GONE
                isChineseViewVISIBLEViewGONE = ((isChineseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isChinese ? View.GONE : View.VISIBLE
                buttonCloseAndroidVisibilityVISIBLEViewGONE = ((isChineseBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null video sends null text to all three views rather than skipping the update.
            if (video != null) {
                // read video.category
                videoCategory = video.category();
                // read video.title
                videoTitle = video.title();
                // read video.subtitle
                videoSubtitle = video.subtitle();
            }
        }
        // A setVideo call alone (bit 0x2) leaves button visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonClose.setVisibility(buttonCloseAndroidVisibilityVISIBLEViewGONE);
            this.buttonCloseBottom.setVisibility(isChineseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, videoCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, videoSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is no field change to
        // react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
