/*
 * Concrete player-screen binding that maps eleven views and keeps the title text equal to the
 * bound Video's title. setVideo, or setVariable with id 29, stores the video, raises bit 0x1 and
 * requests a rebind. The constructor's invalidateAll instead sets 0x2 to force the first bind.
 * executeBindings takes and clears the flags under the lock, then writes video.title() into
 * textTitle whenever either bit is set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine id-tagged views take slots 2 to 10. Slot 0 (layoutRoot) and slot 1 (textTitle) are
        // found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_offset, 2);
        sViewsWithIds.put(R.id.player_fragment_container, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.header_background, 5);
        sViewsWithIds.put(R.id.player_container, 6);
        sViewsWithIds.put(R.id.brightcove_video_view, 7);
        sViewsWithIds.put(R.id.controls_bottom_offset, 8);
        sViewsWithIds.put(R.id.controls, 9);
        sViewsWithIds.put(R.id.button_close, 10);
    }

    public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, slot 7 is the video view and slot 10 is the close button.
        super(bindingComponent, root, 0
            , (com.brightcove.player.view.BrightcoveTextureVideoView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.support.v4.widget.Space) bindings[2]
            , (com.melvatix.app.view.PlayerControls) bindings[9]
            , (android.support.v4.widget.Space) bindings[8]
            , (android.view.View) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            );
        // Clears the binding tags left on the two tag-mapped views once they have been located.
        this.layoutRoot.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which still satisfies the
                // 0x3 check in executeBindings.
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
        // 29 is the id that setVideo passes to notifyPropertyChanged. For any other id the method
        // returns false and leaves mVideo unchanged.
        if (29 == variableId) {
            setVideo((com.melvatix.app.data.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.melvatix.app.data.model.Video Video) {
        // Written before the flag so the scheduled bind reads this video.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset inside the lock. A setVideo that lands after the reset sets 0x1
            // again and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        com.melvatix.app.data.model.Video video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video, videoTitle stays null and that null is what the text setter
                // below receives.
                if (video != null) {
                    // read video.title()
                    videoTitle = video.title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a video change (0x1) or a full refresh (0x2), for example on the first bind
            // after construction.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
