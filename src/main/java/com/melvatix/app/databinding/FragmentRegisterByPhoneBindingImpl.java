/*
 * Concrete binding for the phone-registration layout. Its only expression sets the root
 * ConstraintLayout's top padding to the status-bar height taken from ScreenUtils. All twelve views
 * are found once at construction: eleven by id and the root by slot 0. setScreenUtils stores the
 * value, sets dirty bit 0x1, notifies observers and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears those bits under the lock and reapplies the padding when
 * either is set (mask 0x3).
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.VerificationCodeView;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

public class FragmentRegisterByPhoneBindingImpl extends FragmentRegisterByPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_header, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.layout_data, 3);
        sViewsWithIds.put(R.id.input_phone, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.input_display_name, 6);
        sViewsWithIds.put(R.id.text_privacy_policy, 7);
        sViewsWithIds.put(R.id.text_privacy_policy_im, 8);
        sViewsWithIds.put(R.id.verification_code_view, 9);
        sViewsWithIds.put(R.id.button_submit, 10);
        // Slots 1 to 11 are filled by id lookup; slot 0 is kept for the root, which carries a
        // binding tag.
        sViewsWithIds.put(R.id.layout_progress, 11);
    }

    public FragmentRegisterByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example slot 10 is the submit button and
        // slot 2 the back button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (FontButton) bindings[10]
            , (LoginRegisterInput) bindings[6]
            , (LoginRegisterInput) bindings[5]
            , (LoginRegisterInput) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (VerificationCodeView) bindings[9]
            );
        // Only the root's tag is cleared, since the root is the only view located by tag rather
        // than by id.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the first pass applies the padding even
                // before setScreenUtils is called.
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
        if (25 == variableId) {
            setScreenUtils((ScreenUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenUtils(@Nullable ScreenUtils ScreenUtils) {
        this.mScreenUtils = ScreenUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change before the rebind is requested; the padding itself is
        // written later in executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps a concurrent setScreenUtils from being
            // lost between passes.
            mDirtyFlags = 0;
        }
        int screenUtilsStatusBarHeight = 0;
        com.melvatix.app.utils.ScreenUtils screenUtils = mScreenUtils;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ScreenUtils leaves the height at 0, so the padding is reset to zero
                // rather than kept.
                if (screenUtils != null) {
                    // read screenUtils.statusBarHeight
                    screenUtilsStatusBarHeight = screenUtils.getStatusBarHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a status-bar height of 24 gives layoutRoot a top padding of 24 pixels, and
            // the other sides keep their padding.
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.layoutRoot, screenUtilsStatusBarHeight);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
