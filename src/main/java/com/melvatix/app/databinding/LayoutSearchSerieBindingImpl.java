/*
 * Writes a Serie model and a DownloadButton.State onto the search-serie layout's views.
 * setDownloadState and setSerie store their value, set dirty bit 0x1 or 0x2 and request a rebind.
 * executeBindings copies and clears the bits under lock, then updates only the affected views. Bit
 * 0x4 comes only from invalidateAll, called at the end of construction, and gates the aspect ratio
 * from R.array.playlist_ratio. The image, title and subtitle are taken from the serie, and the
 * download button shows the state.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutSearchSerieBindingImpl extends LayoutSearchSerieBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container and title layouts are found by id into slots 5 and 6, after the five views
        // at slots 0 to 4. They are never written during bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvatix.app.R.id.layout_container, 5);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_title, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutSearchSerieBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the image, the two text views, the download button and the
        // two layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSearchSerieBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.DownloadButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            );
        // Only the views that executeBindings writes have their tags cleared. The two layouts
        // found by id are left as they are.
        this.buttonDownload.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textVideoContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x5 and 0x6 masks both contain 0x4, so this one bit makes the next pass
                // rewrite the button, the ratio, the image and both texts.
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
        // An unknown id returns false without marking anything dirty, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (32 == variableId) {
            setDownloadState((com.melvatix.app.view.DownloadButton.State) variable);
        }
        else if (44 == variableId) {
            setSerie((com.melvatix.app.data.model.Serie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadState(@Nullable com.melvatix.app.view.DownloadButton.State downloadState) {
        this.mDownloadState = downloadState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id matches the one setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSerie(@Nullable com.melvatix.app.data.model.Serie Serie) {
        this.mSerie = Serie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.view.DownloadButton.State downloadState = mDownloadState;
        com.melvatix.app.data.model.Serie serie = mSerie;
        java.lang.String serieImageUrl = null;
        java.lang.String serieSubtitle = null;
        java.lang.String serieTitle = null;

        // After setDownloadState alone the bits are 0x1, so 0x6 fails and the serie is not read,
        // while 0x5 matches and only the button is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null serie leaves the url, subtitle and title null, so the loader gets a null
                // url and both texts are set to null.
                if (serie != null) {
                    // read serie.imageUrl()
                    serieImageUrl = serie.imageUrl();
                    // read serie.subtitle()
                    serieSubtitle = serie.subtitle();
                    // read serie.title()
                    serieTitle = serie.title();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // downloadState is passed on unchanged, including null.
            this.buttonDownload.setState(downloadState);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs on the first pass or after invalidateAll. The loader below reads the same
            // playlist_ratio array again, so it gets the same ratio as the constraint.
            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.image, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.playlist_ratio)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image reloads whenever the serie changes, with placeholder_playlist resolved
            // against the image view as its placeholder.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, serieImageUrl, com.melvatix.app.utils.AspectRatio.of(this.image.getResources().getIntArray(com.melvatix.app.R.array.playlist_ratio)), getDrawableFromResource(this.image, R.drawable.placeholder_playlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, serieTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoContent, serieSubtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadState
        flag 1 (0x2L): serie
        flag 2 (0x4L): null
    flag mapping end*/
}
