/*
 * Binds two strings onto a radio-button row: the label becomes the radio button's text, and the
 * value is formatted through the value_in_brackets string resource into a second text view. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1
 * stands for value, 0x2 for label and 0x4 for a full invalidation, so the masks 0x5 and 0x6 select
 * each view. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutFiltersRadioBindingSw600dpImpl extends LayoutFiltersRadioBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView2;

    public LayoutFiltersRadioBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the ConstraintLayout, slot
        // 1 the radio button and slot 2 the text view, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFiltersRadioBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontRadioButton) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melvatix.app.view.font.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first executeBindings fill both views even if no setter has run, in
        // which case both strings are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, which loses nothing: 0x4 alone passes both
                // the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 40 are the ids passed to notifyPropertyChanged for value and label. Any other id
        // returns false and the object is ignored, and a non-String object fails the cast with
        // ClassCastException.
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
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // OR-ing keeps the bits set by other setters pending until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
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
            // Reading and clearing under one lock means a concurrent setter either lands in this
            // snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String javaLangStringValueResourcesGetStringRStringValueValue = null;
        java.lang.String label = mLabel;

        // Example: after only setLabel, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the bracketed text
        // is neither formatted nor set, while 0x2 & 0x6 is nonzero, so the radio button text is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null value is passed as is to the format arguments.
            javaLangStringValueResourcesGetStringRStringValueValue = mboundView2.getResources().getString(R.string.value_in_brackets, value);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueResourcesGetStringRStringValueValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
