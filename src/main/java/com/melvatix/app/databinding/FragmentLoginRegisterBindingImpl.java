/*
 * Implements the login/register binding. It locates the layout's views, then on each binding pass
 * turns the close-button flag into a visibility and the screen constants into top and bottom
 * margins on the logo and splash text. setConstants, setShowCloseButton and invalidateAll set bits
 * in mDirtyFlags (0x1, 0x8 and 0x10) and call requestRebind. executeBindings snapshots and clears
 * the flags under the lock, then updates only the views whose mask matches. mDirtyFlags starts
 * with every bit set, so hasPendingBindings is true until the first pass.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without their own binding expression are listed here, at slots 4 through 8.
        // Slots 1 to 3 hold the logo, the splash text and the close button, which mapBindings
        // finds through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(com.melvatix.app.R.id.recycler, 4);
        sViewsWithIds.put(com.melvatix.app.R.id.button_submit, 5);
        sViewsWithIds.put(com.melvatix.app.R.id.text_privacy_policy, 6);
        sViewsWithIds.put(com.melvatix.app.R.id.text_privacy_policy_im, 7);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_progress, 8);
    }

    public FragmentLoginRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.melvatix.app.view.font.FontButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        // These four views carried tags so mapBindings could find them; clearing the tags returns
        // the tag slot to normal use.
        this.buttonClose.setTag(null);
        this.imageLogo.setTag(null);
        this.layoutLoginRegisterRoot.setTag(null);
        this.textSplash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches on the library's variable ids. Where a setter calls notifyPropertyChanged, it
        // passes the same id it is dispatched on here. An unknown id returns false without storing
        // anything.
        if (14 == variableId) {
            setConstants((com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants) variable);
        }
        else if (49 == variableId) {
            setSplashVisualInfo((com.melvatix.app.fragment.intro.SplashFragment.VisualInfo) variable);
        }
        else if (7 == variableId) {
            setIsChinese((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setShowCloseButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants Constants) {
        this.mConstants = Constants;
        synchronized(this) {
            // Bit 0x1 flags the constants; executeBindings tests it together with 0x10 through the
            // mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSplashVisualInfo(@Nullable com.melvatix.app.fragment.intro.SplashFragment.VisualInfo SplashVisualInfo) {
        this.mSplashVisualInfo = SplashVisualInfo;
    }
    @Override
    public void setIsChinese(@Nullable java.lang.Boolean IsChinese) {
        this.mIsChinese = IsChinese;
    }
    @Override
    public void setShowCloseButton(@Nullable java.lang.Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            // Bit 0x8 flags the close-button setting, which executeBindings tests together with
            // 0x10 through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants constants = mConstants;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        int constantsSpacingBelowLogo = 0;
        int constantsSpacingBelowText = 0;
        int constantsSpacingAboveLogo = 0;
        // Holds View.VISIBLE or View.GONE for the close button, decided only when the mask 0x18
        // matches.
        int showCloseButtonViewVISIBLEViewGONE = 0;
        boolean showCloseButton1 = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null constants object leaves all three spacings at 0, so the margins are reset
                // to 0 rather than skipped.
                if (constants != null) {
                    // read constants.spacingBelowLogo
                    constantsSpacingBelowLogo = constants.spacingBelowLogo();
                    // read constants.spacingBelowText
                    constantsSpacingBelowText = constants.spacingBelowText();
                    // read constants.spacingAboveLogo
                    constantsSpacingAboveLogo = constants.spacingAboveLogo();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                    // read showCloseButton
                    showCloseButton1 = android.databinding.ViewDataBinding.safeUnbox(showCloseButton);
                if((dirtyFlags & 0x18L) != 0) {
                    if(showCloseButton1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            showCloseButtonViewVISIBLEViewGONE = showCloseButton1? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // After invalidateAll the flags equal 0x10, which matches both 0x18 and 0x11, so the first
        // pass sets the visibility and all three margins. A later setShowCloseButton alone (0x8)
        // updates only the visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonClose.setVisibility(showCloseButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The logo's top margin comes from spacingAboveLogo; the splash text gets
            // spacingBelowLogo as its top margin and spacingBelowText as its bottom margin.
            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginTop(this.imageLogo, constantsSpacingAboveLogo);
            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginTop(this.textSplash, constantsSpacingBelowLogo);
            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginBottom(this.textSplash, constantsSpacingBelowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constants
        flag 1 (0x2L): splashVisualInfo
        flag 2 (0x4L): isChinese
        flag 3 (0x8L): showCloseButton
        flag 4 (0x10L): null
        flag 5 (0x20L): showCloseButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showCloseButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
