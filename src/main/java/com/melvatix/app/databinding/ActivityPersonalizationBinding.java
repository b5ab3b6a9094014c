/*
 * Binds the activity_personalization layout: it holds six views as final fields and one bindable
 * PersonalizationActivity.Step, mStep. setStep is abstract, so storing the step and updating any
 * views is left to the concrete binding. The static inflate methods inflate
 * R.layout.activity_personalization through DataBindingUtil and cast the result, using the default
 * DataBindingComponent when none is passed. bind wraps a view that is already inflated.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatix.app.R;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.view.InsetsCorrectedConstraintLayout;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class ActivityPersonalizationBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonSkip;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final InsetsCorrectedConstraintLayout layoutRoot;
    @NonNull
    public final FontTextView textPersonalization;
    @NonNull
    public final FontTextView textStep;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nullable; it holds no step until setStep stores one.
     */
    @Bindable
    protected PersonalizationActivity.Step mStep;

    /**
     * _localFieldCount is how many observable fields the concrete binding tracks. The views arrive
     * already looked up and are stored once.
     */
    protected ActivityPersonalizationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             FontButton buttonSkip, FrameLayout layoutContainer, InsetsCorrectedConstraintLayout layoutRoot, FontTextView textPersonalization,
                                             FontTextView textStep, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.layoutContainer = layoutContainer;
        this.layoutRoot = layoutRoot;
        this.textPersonalization = textPersonalization;
        this.textStep = textStep;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored step as is, so callers must handle null.
     */
    @Nullable
    public PersonalizationActivity.Step getStep() {
        return mStep;
    }

    public abstract void setStep(@Nullable PersonalizationActivity.Step step);

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalizationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personalization, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view.
     */
    @NonNull
    public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalizationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personalization, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_personalization, using the default component.
     */
    public static ActivityPersonalizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalizationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalizationBinding) bind(bindingComponent, view, R.layout.activity_personalization);
    }
}
