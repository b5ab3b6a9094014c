/*
 * Binds a Video to an image and a title, using the same flag scheme as the person binding: bit 0x1
 * for a new video, bit 0x2 for a full refresh, and mask 0x3 for work that runs on either. The
 * container and title-row views are found by id, not by tag. They are exposed as fields but
 * receive no bound values. The image ratio is applied only on a full refresh, while the image URL
 * and title follow the video.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class LayoutPersonVideoBindingImpl extends LayoutPersonVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 and 4, which the private constructor passes on as
        // layoutContainer and layoutTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutPersonVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 is the image, 2 is the title, and 3 and 4 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPersonVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        // Only the tag-located views have their tags cleared. The two views found by id are left
        // alone.
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the ratio and to clear the image and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. That bit is not needed, because 0x2 also passes
                // the 0x3 test.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is handled. Any other id returns false.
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
        // The field is set before the flag, so the scheduled rebind reads this video.
        this.mVideo = Video;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setVideo during binding sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Video video = mVideo;
        java.lang.String videoImageUrl = null;
        java.lang.String videoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves both strings null, so the title is cleared and the loader
                // gets no URL.
                if (video != null) {
                    // read video.imageUrl
                    videoImageUrl = video.imageUrl();
                    // read video.title
                    videoTitle = video.title();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The ratio comes from the rating_ratio int array, which does not change with the
            // video, so only a full refresh applies it.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the same ratio and a playlist placeholder drawable. The URL can
            // be null.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, videoImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(R.array.rating_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            TextViewBindingAdapter.setText(this.textTitle, videoTitle);
        }
    }
}
