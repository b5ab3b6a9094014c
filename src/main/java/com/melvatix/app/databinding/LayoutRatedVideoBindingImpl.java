/*
 * Concrete binding for layout_rated_video that copies the rating string and Video fields into the
 * views. It tracks pending work in a bit mask: each setter ORs in its own bit and asks for a
 * rebind, and executeBindings later takes and clears the mask under a lock and updates only the
 * views whose inputs changed. invalidateAll sets a separate bit that forces every view update,
 * including the fixed image aspect ratio, which is applied only on that full pass. No observable
 * fields are tracked, so changes inside a Video reach the views only through another setVideo
 * call.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.AspectRatio;
import com.melvatix.app.view.font.FontTextView;

public class LayoutRatedVideoBindingImpl extends LayoutRatedVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the rating as changed, 0x2 the video, and 0x4 a full rebind; starting at -1
     * sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots, 4 and 5, in the
        // array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
    }

    public LayoutRatedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the image, 2 the title, 3 the rating text,
        // 4 and 5 the id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRatedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A field count of 0 means no observable fields are registered, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                , (FrameLayout) objects[4]
                , (LinearLayout) objects[5]
                , (FontTextView) objects[3]
                , (FontTextView) objects[2]
        );
        // Clears the tags that mapBindings used to locate the bound views, so they stay free for
        // other use.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.textRating.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because 0x4 alone already selects every
            // update branch in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Variable ids 4 and 29 are the same ones passed to notifyPropertyChanged; a value of the
        // wrong type fails the cast with ClassCastException, and an unknown id returns false.
        if (4 == variableId) {
            setRating((String) variable);
        } else if (29 == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRating(@Nullable String Rating) {
        this.mRating = Rating;
        synchronized (this) {
            // Lock held only while updating the mask, so a concurrent executeBindings cannot clear
            // the bit between this write and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind, even when the value is equal
        // to the old one.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask together under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Rating = mRating;
        String ImageTextViewText = null;
        String TextViewText = null;
        Video Video = mVideo;

        // Mask 0x6 is the video bit or the full-rebind bit; with a null video, both strings stay
        // null and are still bound below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Video != null) {
                // read video.imageUrl()
                ImageTextViewText = Video.imageUrl();
                // read video.title()
                TextViewText = Video.title();
            }
        }
        // Only the full-rebind bit reaches here: after setVideo alone the mask is 0x2, and 0x2 &
        // 0x4 is 0, so the ratio is not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same rating_ratio resource array is read again on each video change to size the
            // image request, with placeholder_playlist as the fallback drawable.
            ImageLoadingBindingAdapter.loadImage(this.image, ImageTextViewText, AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            TextViewBindingAdapter.setText(this.textTitle, TextViewText);
        }
        // Mask 0x5 is the rating bit or full rebind; for example a mask of 0x2 gives 0x2 & 0x5 =
        // 0, leaving the rating text unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textRating, Rating);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
