/*
 * Implements the series-mode binding by recording which inputs changed in a bit mask and applying
 * only the view updates they affect. Each setter stores its value, sets its bit under the object
 * lock, notifies the property id and requests a rebind. executeBindings later snapshots and clears
 * the mask, then uses it to decide whether to rebuild the text on textPlaying and whether to pass
 * the Video to actionsView. The constructor maps the layout's views into an array, builds the base
 * class from it, and ends with invalidateAll so the first pass applies every binding.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;

public class FragmentSerieModeBindingImpl extends FragmentSerieModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, keyed to their slot in the mapBindings
        // array. Slots 0 to 2 hold the bound views (layoutContent as root, actionsView,
        // textPlaying), so 7 slots are used in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_serie_videos, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.series_layout, 5);
        sViewsWithIds.put(R.id.up_next, 6);
    }

    public FragmentSerieModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 7 slots, which the private constructor
        // casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSerieModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.PlayerVideoActionsView) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (com.melvatix.app.view.PlayerCoordinatorLayout) bindings[0]
            , (com.melvatix.app.view.PagingRecycler) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            );
        // Clears the tags of the three bound views, then setRootTag stores this binding on the
        // root view.
        this.actionsView.setTag(null);
        this.layoutContent.setTag(null);
        this.textPlaying.setTag(null);
        setRootTag(root);
        // Must come last, after the fields are set. It marks everything dirty so the first pass
        // fills the text and the actions view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only the full-refresh bit
                // 0x8. Both masks tested in executeBindings include that bit, so every view update
                // runs.
                mDirtyFlags = 0x8L;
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
        // Dispatches a variable id to its typed setter. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 31 videoCount, 45 numberOfCurrentVideoPlaying, 29 video
        if (31 == variableId) {
            setVideoCount((Integer) variable);
        }
        else if (45 == variableId) {
            setNumberOfCurrentVideoPlaying((Integer) variable);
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
    public void setVideoCount(@Nullable Integer VideoCount) {
        // The field is written before the bit is set and the rebind is requested, so the pending
        // pass reads the new value. Bit 0x1 triggers only the text update.
        this.mVideoCount = VideoCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNumberOfCurrentVideoPlaying(@Nullable Integer NumberOfCurrentVideoPlaying) {
        this.mNumberOfCurrentVideoPlaying = NumberOfCurrentVideoPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reads and clears the mask under the same lock as the setters. A setter that runs during
        // the pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer videoCount = mVideoCount;
        java.lang.Integer numberOfCurrentVideoPlaying = mNumberOfCurrentVideoPlaying;
        java.lang.String androidxGeneratedBindingAdapterJavaLangStringNullCaseTextPlayingMProjectDataModelClassTextPlayingResourcesGetStringRStringPlayingVideoCountNumberOfCurrentVideoPlayingVideoCount = null;
        com.melvatix.app.data.model.Video video = mVideo;

        // 0xb covers videoCount (0x1), the playing position (0x2) and the full refresh (0x8). For
        // example, setNumberOfCurrentVideoPlaying(3) sets 0x2, and 0x2 & 0xb is nonzero, so the
        // text is rebuilt from the playing string resource with the position first and the count
        // second. A lone setVideo sets only 0x4, which fails this test.
        if ((dirtyFlags & 0xbL) != 0) {
            // read String.format(R.string.playing, numberOfCurrentVideoPlaying, videoCount)
            androidxGeneratedBindingAdapterJavaLangStringNullCaseTextPlayingMProjectDataModelClassTextPlayingResourcesGetStringRStringPlayingVideoCountNumberOfCurrentVideoPlayingVideoCount = java.lang.String.format(textPlaying.getResources().getString(R.string.playing), numberOfCurrentVideoPlaying, videoCount);
        }
        // 0xc covers video (0x4) and the full refresh (0x8), so a change to the count or the
        // position leaves actionsView untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionsView.setVideo(video);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the formatting step above, so the string is always computed
            // before it is applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPlaying, androidxGeneratedBindingAdapterJavaLangStringNullCaseTextPlayingMProjectDataModelClassTextPlayingResourcesGetStringRStringPlayingVideoCountNumberOfCurrentVideoPlayingVideoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCount
        flag 1 (0x2L): numberOfCurrentVideoPlaying
        flag 2 (0x4L): video
        flag 3 (0x8L): null
    flag mapping end*/
}
