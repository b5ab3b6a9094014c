/*
 * Binds a Playlist's title and image URL into a mood layout exactly as FragmentMoodBindingImpl
 * does, with the same dirty bits and steps. Setting the mood marks bit 0x1 and requests a rebind,
 * and executeBindings consumes the bits under lock. The aspect-ratio constraint from
 * R.array.mood_ratio is applied only when invalidateAll's bit 0x2 is pending, while the image load
 * and text run on either bit.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentMoodBindingSw600dpImpl extends FragmentMoodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-mapped views, mapBindings fills the three slots from view tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentMoodBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMoodBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.image.setTag(null);
        // Slot 0 is the layout root, kept here because the base class exposes only the image and
        // name.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, but 0x2 also triggers every step
                // that 0x1 would.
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
        // Only id 26 is recognised; for example, setVariable(26, playlist) calls setMood and
        // returns true.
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
        // The mood is written before the bit is set under the lock, so an executeBindings pass
        // that finds bit 0x1 then reads the new mood.
        this.mMood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Taking and zeroing the bits together makes hasPendingBindings report false as soon
            // as this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moodImageUrl = null;
        com.melvatix.app.data.model.Playlist mood = mMood;
        java.lang.String moodTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null mood keeps the title and URL null, so setText gets null and loadImage
                // gets a null URL.
                if (mood != null) {
                    // read mood.title()
                    moodTitle = mood.title();
                    // read mood.imageUrl()
                    moodImageUrl = mood.imageUrl();
                }
        }
        // On the constructor's first pass the bits are 0x2. Both 0x2 & 0x2 and 0x2 & 0x3 are
        // nonzero, so the ratio, image and title are all applied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.mood_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
