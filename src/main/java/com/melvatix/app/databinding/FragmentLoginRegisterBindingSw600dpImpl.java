/*
 * Connects a login/register layout's nine views to four settable variables, but only the constants
 * and the show-close-button flag change any view. Setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and runs only the branches whose bits are set: margins on the logo and splash text come from the
 * constants, and the close button's visibility comes from the boolean. invalidateAll, called at
 * the end of construction, sets the one bit that both branches test, so the first pass applies
 * everything.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentLoginRegisterBindingSw600dpImpl extends FragmentLoginRegisterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 8 in the bindings array. Slots 0 to 3 are the views found
     * by tag instead, which is why only those four have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
        sViewsWithIds.put(R.id.text_privacy_policy, 6);
        sViewsWithIds.put(R.id.text_privacy_policy_im, 7);
        sViewsWithIds.put(R.id.layout_progress, 8);
    }

    public FragmentLoginRegisterBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, reaching the highest id-mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the four views that were located by tag; the root view is then tagged
        // with this binding by setRootTag.
        this.buttonClose.setTag(null);
        this.imageLogo.setTag(null);
        this.layoutLoginRegisterRoot.setTag(null);
        this.textSplash.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the margins and visibility
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced. 0x10 is inside
                // both branch masks, 0x11 and 0x18, so this single bit schedules every view
                // update.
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
        // Variable ids 14, 49, 7 and 35 pick the setter. Any other id changes nothing and returns
        // false, so the caller can tell the variable does not belong here. A value of the wrong
        // type throws ClassCastException at the cast.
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
        // Bit 0x1 falls only in the 0x11 mask, so new constants reapply the three margins and
        // leave the close button alone.
        this.mConstants = Constants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSplashVisualInfo(@Nullable com.melvatix.app.fragment.intro.SplashFragment.VisualInfo SplashVisualInfo) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads this field, so changing it alters no view.
        this.mSplashVisualInfo = SplashVisualInfo;
    }
    @Override
    public void setIsChinese(@Nullable java.lang.Boolean IsChinese) {
        // Like setSplashVisualInfo, this stores the value without marking anything dirty or
        // rebinding.
        this.mIsChinese = IsChinese;
    }
    @Override
    public void setShowCloseButton(@Nullable java.lang.Boolean ShowCloseButton) {
        // Bit 0x8 is covered only by the 0x18 mask, so this reruns the visibility step but not the
        // margins.
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants constants = mConstants;
        int constantsSpacingBelowLogo = 0;
        int constantsSpacingBelowText = 0;
        java.lang.Boolean showCloseButton = mShowCloseButton;
        int constantsSpacingAboveLogo = 0;
        int buttonCloseVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // With null constants the three spacings stay 0, so the margins below are set to 0
                // rather than left as they were.
                if (constants != null) {
                    // read constants.spacingBelowLogo()
                    constantsSpacingBelowLogo = constants.spacingBelowLogo();
                    // read constants.spacingBelowText()
                    constantsSpacingBelowText = constants.spacingBelowText();
                    // read constants.spacingAboveLogo()
                    constantsSpacingAboveLogo = constants.spacingAboveLogo();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset showCloseButton hides the button
        // with GONE. For example, invalidateAll's 0x10 gives 0x10 & 0x18 = 0x10, which enters this
        // branch with a null value and yields GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(showCloseButton)
                boolean showCloseButtonBoolean = android.databinding.ViewDataBinding.safeUnbox(showCloseButton);
            if((dirtyFlags & 0x18L) != 0) {
                if(showCloseButtonBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
                buttonCloseVisibility = ((showCloseButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginTop(this.imageLogo, constantsSpacingAboveLogo);
            // The splash text's top margin takes spacingBelowLogo and its bottom margin takes
            // spacingBelowText, while the logo's top margin takes spacingAboveLogo.
            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginBottom(this.textSplash, constantsSpacingBelowText);
            com.melvatix.app.binding.MarginBindingAdapter.setLayoutMarginTop(this.textSplash, constantsSpacingBelowLogo);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonClose.setVisibility(buttonCloseVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constants
        flag 3 (0x8L): showCloseButton
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
