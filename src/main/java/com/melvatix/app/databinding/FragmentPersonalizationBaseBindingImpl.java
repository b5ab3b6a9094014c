/*
 * Sets the personalization header text from the bound Step and records pending work in the bit set
 * mDirtyFlags. setStep sets 0x1, and invalidateAll, which the constructor calls, sets 0x2. Each
 * then requests a rebind, and executeBindings later takes and clears the flags while holding the
 * lock on this object. The header shows one string for Step.CATEGORIES and another for every other
 * value, null included.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class FragmentPersonalizationBaseBindingImpl extends FragmentPersonalizationBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, the header, are found by
        // their tags, which the constructor clears.
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.button_background, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }

    public FragmentPersonalizationBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 6 views, slots 0 to 5, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalizationBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutPersonalizationBase is the root from slot 0; 0 observed fields are passed because
        // onFieldChange handles none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.melvatix.app.view.font.FontButton) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.layoutPersonalizationBase.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is still covered because
                // executeBindings tests the mask 0x3.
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
        // Only id 46, the one setStep reports to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (46 == variableId) {
            setStep((com.melvatix.app.activity.PersonalizationActivity.Step) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.melvatix.app.activity.PersonalizationActivity.Step Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset in one locked step, so a setStep call made during this pass
        // schedules a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.activity.PersonalizationActivity.Step step = mStep;
        boolean stepCategories = false;
        java.lang.String stepCategoriesStringResponseTextHeaderAndroidStringPersonalizationStep1HeaderStringResponseTextHeaderAndroidStringPersonalizationStep2Header = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // read step == Step.CATEGORIES
                stepCategories = (step) == (com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES);
            // Bits 0x8 and 0x4 record which branch was taken and are not read again later in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(stepCategories) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read step == Step.CATEGORIES ? @string/personalization_step_1_header : @string/personalization_step_2_header
                stepCategoriesStringResponseTextHeaderAndroidStringPersonalizationStep1HeaderStringResponseTextHeaderAndroidStringPersonalizationStep2Header = ((stepCategories) ? (textHeader.getResources().getString(R.string.personalization_step_1_header)) : (textHeader.getResources().getString(R.string.personalization_step_2_header)));
            if((dirtyFlags & 0x3L) != 0) {

                // A null step fails the == test, so it gets the step 2 header rather than
                // throwing.
                TextViewBindingAdapter.setText(this.textHeader, stepCategoriesStringResponseTextHeaderAndroidStringPersonalizationStep1HeaderStringResponseTextHeaderAndroidStringPersonalizationStep2Header);
            }
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
