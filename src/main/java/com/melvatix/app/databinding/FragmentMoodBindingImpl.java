/*
 * Fills a mood card's image and title from a Playlist. setMood stores the playlist, sets bit 0x1
 * and requests a rebind; executeBindings then clears the pending bits under lock and updates only
 * what they cover. Bit 0x2 is set only by invalidateAll, which the constructor calls. It alone
 * applies the image's aspect-ratio constraint from R.array.mood_ratio, so that constraint is not
 * reapplied on each mood change.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentMoodBindingImpl extends FragmentMoodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so all three views are found by tag: the root at slot 0, the image at 1
     * and the name at 2. Each tag is cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentMoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which both the ratio check (0x2) and the
                // content check (0x3) include.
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
        // 26 is the id for the mood variable; any other id returns false without changing
        // anything.
        if (26 == variableId) {
            setMood((com.melvatix.app.data.model.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable com.melvatix.app.data.model.Playlist Mood) {
        this.mMood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moodImageUrl = null;
        com.melvatix.app.data.model.Playlist mood = mMood;
        java.lang.String moodTitle = null;


        // Runs when the mood changed or on a full invalidate. A null mood leaves the title and URL
        // null, so setText gets null and loadImage gets a null URL together with the playlist
        // placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mood != null) {
                    // read mood.title()
                    moodTitle = mood.title();
                    // read mood.imageUrl()
                    moodImageUrl = mood.imageUrl();
                }
        }
        // Worked case: after setMood alone the bits are 0x1. Since 0x1 & 0x2 = 0, the ratio is not
        // reapplied, but 0x1 & 0x3 = 0x1, so the image and text are.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.mood_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage also receives the ratio built from mood_ratio, the same one the constraint
            // uses, and the placeholder_playlist drawable.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, moodImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.mood_ratio)), getDrawableFromResource(image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, moodTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mood
        flag 1 (0x2L): null
    flag mapping end*/
}
