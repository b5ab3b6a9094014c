package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

/**
 * Shows the current password input only when the account already has a password. Dirty bits: 0x1
 * hasPassword, 0x2 full invalidation.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id, in the slots after the root (0) and the
        // current password input (1), which carries a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_save, 3);
        sViewsWithIds.put(R.id.input_new_password, 4);
        sViewsWithIds.put(R.id.input_confirm_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (com.melvatix.app.view.settings_input.SettingsInput) bindings[5]
            , (com.melvatix.app.view.settings_input.SettingsInput) bindings[1]
            , (com.melvatix.app.view.settings_input.SettingsInput) bindings[4]
            );
        this.inputCurrentPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so one invalidation reruns the binding.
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
        if (6 == variableId) {
            setHasPassword((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPassword(@Nullable java.lang.Boolean HasPassword) {
        this.mHasPassword = HasPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean hasPassword = mHasPassword;
        boolean hasPasswordBoolean = false;
        int hasPasswordViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null flag into false, so the input stays GONE until a profile that has
        // a password is bound.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(hasPassword)
                hasPasswordBoolean = ViewDataBinding.safeUnbox(hasPassword);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPasswordBoolean) {
                        // Bits 0x4 and 0x8 only record which branch was taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(hasPassword) ? View.VISIBLE : View.GONE
                hasPasswordViewVISIBLEViewGONE = ((hasPasswordBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputCurrentPassword.setVisibility(hasPasswordViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasPassword
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(hasPassword) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(hasPassword) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
