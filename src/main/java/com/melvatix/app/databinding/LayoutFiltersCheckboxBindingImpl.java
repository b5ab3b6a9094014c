/*
 * Binds layout_filters_checkbox. setLabel and setValue store their string, set their own dirty bit
 * and request a rebind. executeBindings then copies the label onto the checkbox and puts the
 * value, formatted in brackets, on a second text view. The bits are 0x1 for value, 0x2 for label
 * and 0x4 for a full refresh, and each text is written only when its own bit or the full-refresh
 * bit is set.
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

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontCheckbox;
import com.melvatix.app.view.font.FontTextView;

public class LayoutFiltersCheckboxBindingImpl extends LayoutFiltersCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FontTextView mboundView2;
    public LayoutFiltersCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root layout, the checkbox and the value text view. No
        // views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFiltersCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontCheckbox) bindings[1]
        );
        this.checkbox.setTag(null);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 =  (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a first pass, so both texts are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It matches both the 0x5 mask and the 0x6 mask in
                // executeBindings.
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
        // Id 36 goes to setValue and id 40 goes to setLabel. A value that is not a String makes
        // the cast throw ClassCastException, and any other id returns false.
        if (36 == variableId) {
            setValue((String) variable);
        }
        else if (40 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized(this) {
            // OR keeps any bits already pending, so a label change and a value change made before
            // the next pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about property 36 before the rebind is
        // requested.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;
        String label = mLabel;
        String valueInBrackets = null;

        // 0x5 is the value bit plus the full-refresh bit. Example: after setLabel alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the bracketed text is neither formatted nor set.
        // Meanwhile 0x2 & 0x6 is 2, so the checkbox text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                    // The value is passed as the format argument of the value_in_brackets string
                    // resource.
                    valueInBrackets = this.mboundView2.getResources().getString(R.string.value_in_brackets, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkbox, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, valueInBrackets);
        }
    }
}
