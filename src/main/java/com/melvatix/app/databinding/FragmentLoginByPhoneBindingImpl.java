/*
 * Implements the phone login binding. The constructor locates the layout's views, and each binding
 * pass copies the status bar height from the current ScreenUtils into the root layout's top
 * padding. setScreenUtils and invalidateAll each set a bit in mDirtyFlags and call requestRebind,
 * which schedules executeBindings. That method snapshots and clears the flags under the object
 * lock, then applies the padding only when bit 0x1 (the variable) or bit 0x2 (full invalidation)
 * is set. mDirtyFlags begins with every bit set, so hasPendingBindings is true from construction
 * until the first pass.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginByPhoneBindingImpl extends FragmentLoginByPhoneBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills with the view carrying that id. The constructor
        // reads the slots back by the same numbers, and slot 0 holds the root.
        sViewsWithIds.put(com.melvatix.app.R.id.text_header, 1);
        sViewsWithIds.put(com.melvatix.app.R.id.button_back, 2);
        sViewsWithIds.put(com.melvatix.app.R.id.input_phone, 3);
        sViewsWithIds.put(com.melvatix.app.R.id.verification_code_view, 4);
        sViewsWithIds.put(com.melvatix.app.R.id.button_submit_line, 5);
        sViewsWithIds.put(com.melvatix.app.R.id.text_privacy_policy, 6);
        sViewsWithIds.put(com.melvatix.app.R.id.text_privacy_policy_im, 7);
        sViewsWithIds.put(com.melvatix.app.R.id.button_submit, 8);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_progress, 9);
    }

    public FragmentLoginByPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 through 9 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.melvatix.app.view.font.FontButton) bindings[8]
            , (android.view.View) bindings[5]
            , (com.melvatix.app.view.login_register_input.LoginRegisterInput) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.melvatix.app.view.VerificationCodeView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 25 is recognised here, the same id setScreenUtils passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (25 == variableId) {
            setScreenUtils((com.melvatix.app.utils.ScreenUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenUtils(@Nullable com.melvatix.app.utils.ScreenUtils ScreenUtils) {
        this.mScreenUtils = ScreenUtils;
        synchronized(this) {
            // Bit 0x1 marks the ScreenUtils value as changed; OR-ing keeps any other pending bit,
            // such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        com.melvatix.app.utils.ScreenUtils screenUtils = mScreenUtils;
        // Defaults to 0, so a null ScreenUtils yields zero top padding rather than an exception.
        // For example, with screenUtils null and flags 0x2 after invalidateAll, the root gets
        // padding 0.
        int screenUtilsStatusBarHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(screenUtils != null) {
                    // read screenUtils.statusBarHeight
                    screenUtilsStatusBarHeight = screenUtils.getStatusBarHeight();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.layoutRoot, screenUtilsStatusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenUtils
        flag 1 (0x2L): null
    flag mapping end*/
}
