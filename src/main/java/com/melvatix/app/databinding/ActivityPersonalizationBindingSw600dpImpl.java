/*
 * Binds a personalization layout with the same six view slots and keeps textStep matching a Step
 * value. Construction maps the tree, hands the views to ActivityPersonalizationBinding and forces
 * a first rebind through invalidateAll. setStep records the value and marks bit 0x1;
 * executeBindings swaps mDirtyFlags to zero under the object lock and, when bit 0x1 or 0x2 was
 * set, sets the text to personalization_step_1 for CATEGORIES and personalization_step_2 for
 * anything else, including null.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class ActivityPersonalizationBindingSw600dpImpl extends ActivityPersonalizationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the id-to-slot map for slots 2 to 5; the root at slot 0 and textStep at slot 1 are
        // not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_personalization, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityPersonalizationBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six passed here must cover every index the private constructor casts, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalizationBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.melvatix.app.view.InsetsCorrectedConstraintLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Tags on the root and textStep are cleared once mapping has placed them in their slots.
        this.layoutRoot.setTag(null);
        this.textStep.setTag(null);
        setRootTag(root);
        // Flag 0x2 alone is enough for executeBindings to write textStep on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 already satisfies the 0x3 mask, so nothing is
                // lost.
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
        // Any id but this one returns false without touching mStep.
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
        // The field is written outside the lock; only mDirtyFlags is guarded.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches.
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
        synchronized(this) {
            // Taking the flags and resetting them together lets a concurrent setStep set a new bit
            // rather than be cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.activity.PersonalizationActivity.Step step = mStep;
        java.lang.String javaLangStringTextStepAndroidStringPersonalizationStep1TextStepAndroidStringPersonalizationStep2 = null;
        boolean stepEqualsCATEGORIES = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: mStep null gives false here, so textStep gets personalization_step_2;
                // mStep CATEGORIES gives true and personalization_step_1.
                if (step != null) {
                    // read step == com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES
                    stepEqualsCATEGORIES = (step) == (com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepEqualsCATEGORIES) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read step == com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES ? @string/personalization_step_1 : @string/personalization_step_2
                javaLangStringTextStepAndroidStringPersonalizationStep1TextStepAndroidStringPersonalizationStep2 = ((stepEqualsCATEGORIES) ? (textStep.getResources().getString(R.string.personalization_step_1)) : (textStep.getResources().getString(R.string.personalization_step_2)));
        }
        // Runs for both a step change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStep, javaLangStringTextStepAndroidStringPersonalizationStep1TextStepAndroidStringPersonalizationStep2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
        flag 2 (0x4L): step == com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES ? @string/personalization_step_1 : @string/personalization_step_2
        flag 3 (0x8L): step == com.melvatix.app.activity.PersonalizationActivity.Step.CATEGORIES ? @string/personalization_step_1 : @string/personalization_step_2
    flag mapping end*/
}
