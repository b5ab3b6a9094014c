/*
 * Binds the personalization base layout for the sw600dp resource variant and keeps its header text
 * in step with the current personalization Step. The public constructor maps six views into slots,
 * hands them to the base class and then calls invalidateAll, so a first bind is always scheduled.
 * setStep and setVariable record a change in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the lock and rewrites the header only when the step bit
 * or the full-refresh bit is set.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.R;

public class FragmentPersonalizationBaseBindingSw600dpImpl extends FragmentPersonalizationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the step changed and 0x2 means refresh everything. The -1 start value is
     * overwritten by invalidateAll in the constructor before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, which are absent here, hold
        // the root ConstraintLayout and the header text view, and mapBindings finds those through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.button_background, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }

    public FragmentPersonalizationBaseBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5, which the private constructor casts in the
        // order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalizationBaseBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.melvatix.app.view.font.FontButton) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // After mapping, the tags on the root layout and the header are cleared so they are not
        // found again as binding markers.
        this.layoutPersonalizationBase.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, so any pending step bit is replaced by the
                // full-refresh bit. 0x2 still passes the 0x3 test in executeBindings.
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
        // Id 46 is the same id that setStep reports through notifyPropertyChanged. Any other id is
        // rejected with false and nothing is stored.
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
        // The field is written before the flag is raised, so the bind that follows reads the new
        // value.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock. A setStep that arrives after
            // this point raises its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepTextHeaderAndroidStringPersonalizationStep1HeaderStepTextHeaderAndroidStringPersonalizationStep2Header = null;
        boolean stepStep1StepStep2 = false;
        com.melvatix.app.activity.PersonalizationActivity.Step step = mStep;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Only CATEGORIES selects the step 1 header. Any other Step, including null,
                    // gets the step 2 header: a null step compares false here and falls to the
                    // else branch.
                    stepStep1StepStep2 = (step) == (com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES);
            if((dirtyFlags & 0x3L) != 0) {
                if(stepStep1StepStep2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (stepStep1StepStep2) {
                    stepTextHeaderAndroidStringPersonalizationStep1HeaderStepTextHeaderAndroidStringPersonalizationStep2Header = textHeader.getResources().getString(R.string.personalization_step_1_header);
                } else {
                    stepTextHeaderAndroidStringPersonalizationStep1HeaderStepTextHeaderAndroidStringPersonalizationStep2Header = textHeader.getResources().getString(R.string.personalization_step_2_header);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for the same 0x1 or 0x2 condition as above, so the header text is
            // rewritten on every step change and on every full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, stepTextHeaderAndroidStringPersonalizationStep1HeaderStepTextHeaderAndroidStringPersonalizationStep2Header);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, since the local field count passed up is 0, so no field
        // change ever asks for a rebind.
        return false;
    }

}
