/*
 * Gives the personalization screen typed access to the views of
 * R.layout.fragment_personalization_base and to the current PersonalizationActivity.Step. The
 * static inflate and bind methods create or wrap that layout through DataBindingUtil or
 * ViewDataBinding, using the default DataBindingComponent when none is passed. setStep is left to
 * a subclass, which keeps the value in mStep for getStep and refreshes the views from it.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentPersonalizationBaseBinding extends ViewDataBinding {
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final FontButton buttonContinue;

  @NonNull
  public final ConstraintLayout layoutPersonalizationBase;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView textHeader;

  @NonNull
  public final View underline;

  /**
   * Step most recently passed to setStep, null until one is set; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected PersonalizationActivity.Step mStep;

  /**
   * Keeps the views the subclass looked up, which must arrive in this argument order.
   */
  protected FragmentPersonalizationBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View buttonBackground, FontButton buttonContinue,
      ConstraintLayout layoutPersonalizationBase, RecyclerView recycler, FontTextView textHeader,
      View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.buttonContinue = buttonContinue;
    this.layoutPersonalizationBase = layoutPersonalizationBase;
    this.recycler = recycler;
    this.textHeader = textHeader;
    this.underline = underline;
  }

  /**
   * The subclass stores the step and schedules a refresh; null is accepted.
   */
  public abstract void setStep(@Nullable PersonalizationActivity.Step step);

  /**
   * Returns the stored step at once, without waiting for the pending refresh.
   */
  @Nullable
  public PersonalizationActivity.Step getStep() {
    return mStep;
  }

  @NonNull
  public static FragmentPersonalizationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalizationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonalizationBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personalization_base, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attaching: the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPersonalizationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalizationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonalizationBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personalization_base, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_personalization_base, using the default component.
   */
  public static FragmentPersonalizationBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalizationBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPersonalizationBaseBinding)bind(bindingComponent, view, R.layout.fragment_personalization_base);
  }
}
