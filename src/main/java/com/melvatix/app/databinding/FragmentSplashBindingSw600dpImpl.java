/*
 * Binds the splash layout's views and derives the splash text from the isChinese flag, in the same
 * way as the other splash implementation. setIsChinese stores the flag, sets bit 0 and requests a
 * rebind, while invalidateAll replaces the mask with bit 1. executeBindings reads and clears the
 * mask under the lock, then writes the text when either bit is set. The constructor calls
 * invalidateAll, so the text is written on the first pass even with no flag set.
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
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public class FragmentSplashBindingSw600dpImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo is located by id into slot 2. The root in slot 0 and the text view in slot 1
        // are located through binding tags in the layout.
        sViewsWithIds.put(R.id.image_logo, 2);
    }

    public FragmentSplashBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array covers the root, the text view and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontTextView) bindings[1]
            );
        this.layoutSplashRoot.setTag(null);
        // The binding tags are cleared once the views are mapped. setRootTag then lets bind() find
        // this instance from the root.
        this.textSplash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with bit 1. Both are inside the 0x3 mask, so the
                // next bind still recomputes the text.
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
        // Only the id this class reports from setIsChinese is accepted. Any other id leaves the
        // flag as it was and returns false.
        if (7 == variableId) {
            setIsChinese((Boolean) variable);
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
            // Setting the bit under the lock lets several flag changes before one bind produce a
            // single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and zeroing together ensures a change made mid-pass leaves a fresh bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        boolean androidDatabindingViewDataBindingSafeUnboxIsChinese = false;
        java.lang.String textSplashAndroidStringSplashTextTextSplash = null;

        // safeUnbox turns null into false. Example: true yields an empty string, while false or
        // null yields the splash_text string from textSplash's resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isChinese)
                androidDatabindingViewDataBindingSafeUnboxIsChinese = ViewDataBinding.safeUnbox(isChinese);
            // Marks the taken branch on the local mask copy, with 0x8 for true and 0x4 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsChinese) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewDataBinding.safeUnbox(isChinese)) ? ("") : (textSplash.getResources().getString(R.string.splash_text))
                textSplashAndroidStringSplashTextTextSplash = ((androidDatabindingViewDataBindingSafeUnboxIsChinese) ? ("") : (textSplash.getResources().getString(R.string.splash_text)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone if the text is unchanged.
            TextViewBindingAdapter.setText(this.textSplash, textSplashAndroidStringSplashTextTextSplash);
        }
    }
    // dirty flag: bit 0 marks the isChinese variable, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
