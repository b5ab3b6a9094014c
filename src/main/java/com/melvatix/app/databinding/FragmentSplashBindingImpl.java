/*
 * Maps the inflated splash views into three slots and, when a bind runs, sets the splash text from
 * the isChinese flag. setIsChinese stores the flag, sets bit 0 of the mask and requests a rebind,
 * while invalidateAll replaces the mask with bit 1. executeBindings takes and clears the mask
 * under the lock and writes the text if either bit is set. Because the constructor calls
 * invalidateAll, the first bind writes the text even if the flag was never set.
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

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is found by id, into slot 2. The root in slot 0 and the text view in slot
        // 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.image_logo, 2);
    }

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, hold the root, the text view and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontTextView) bindings[1]
            );
        this.layoutSplashRoot.setTag(null);
        // Clearing the binding tags frees the views' tags once they are mapped. setRootTag lets
        // bind() return this instance for the root.
        this.textSplash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending bit 0. That loses nothing, because both bits fall
                // inside the 0x3 mask checked when binding.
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
        // Accepts only the id that setIsChinese reports through notifyPropertyChanged. Other ids
        // return false and leave the flag unchanged.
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
            // Setting the bit under the lock lets several changes before one bind collapse into a
            // single text update.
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
            // Taking and zeroing the mask in one locked step means a change made during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChinese = mIsChinese;
        boolean androidDatabindingViewDataBindingSafeUnboxIsChinese = false;
        java.lang.String textSplashAndroidStringSplashTextTextSplash = null;

        // safeUnbox maps null to false. Example: a flag of true gives an empty string, while false
        // or an unset null gives the splash_text resource, read through textSplash's resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isChinese)
                androidDatabindingViewDataBindingSafeUnboxIsChinese = ViewDataBinding.safeUnbox(isChinese);
            // Records the chosen branch on the local copy of the mask: 0x8 for true, 0x4 for
            // false.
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
        // TextViewBindingAdapter.setText skips the write when the new text equals what the view
        // already shows.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textSplash, textSplashAndroidStringSplashTextTextSplash);
        }
    }
    // dirty flag: bit 0 marks the isChinese variable, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
