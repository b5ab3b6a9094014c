/*
 * Binds a personalization layout and keeps one text view in step with a Step value. The
 * constructor maps the view tree into six slots, passes them to the ActivityPersonalizationBinding
 * base, then marks the binding dirty so a first rebind runs. setStep stores the value and sets bit
 * 0x1 in mDirtyFlags; executeBindings later takes and clears the flags under the object lock and
 * writes one of two string resources into textStep.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class ActivityPersonalizationBindingImpl extends ActivityPersonalizationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by these view ids; slot 0 (the root) and slot 1 (textStep) have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_personalization, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityPersonalizationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, matching indexes 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalizationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvatix.app.view.font.FontButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.melvatix.app.view.InsetsCorrectedConstraintLayout) bindings[0]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Clears the tags on the root and textStep, the two slots not found by id.
        this.layoutRoot.setTag(null);
        this.textStep.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first pass writes textStep even if no step
        // is ever set; with a null step that text is personalization_step_2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only this id is accepted, the same id setStep passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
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
            // The rebind reads mStep when it runs, not this argument, so two quick calls produce
            // one text update with the later step.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setStep arriving during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.activity.PersonalizationActivity.Step step = mStep;
        java.lang.String javaLangStringTextStepAndroidStringPersonalizationStep1TextStepAndroidStringPersonalizationStep2 = null;
        boolean stepEqualsCATEGORIES = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null step leaves stepEqualsCATEGORIES false and falls to
                // personalization_step_2; setStep(CATEGORIES) gives flags 0x1, 0x1 & 0x3 is
                // nonzero, and textStep shows personalization_step_1.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // Strings come from textStep's own Resources, so they follow that view's
            // configuration.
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
