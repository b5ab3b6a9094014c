/*
 * Typed handle for the fragment_settings layout: a back button, a toolbar frame with its divider,
 * ten text rows, and one bindable Boolean, isChinese. Instances come from the inflate overloads or
 * from bind on an inflated view, all routed through DataBindingUtil with
 * R.layout.fragment_settings. setIsChinese is abstract, so storing the flag and refreshing
 * visibility happen in the subclass. getIsChinese only returns the stored value, which may be
 * null.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final FrameLayout pseudoToolbar;

  @NonNull
  public final View pseudoToolbarDivider;

  @NonNull
  public final FontTextView textChangePassword;

  @NonNull
  public final FontTextView textClearCache;

  @NonNull
  public final FontTextView textConnectAppleTv;

  @NonNull
  public final FontTextView textConnections;

  @NonNull
  public final FontTextView textEditProfile;

  @NonNull
  public final FontTextView textLogOff;

  @NonNull
  public final FontTextView textLogOut;

  @NonNull
  public final FontTextView textNotifications;

  @NonNull
  public final FontTextView textPersonalization;

  @NonNull
  public final FontTextView textPrivacyPolicy;

  /**
   * Null until setIsChinese runs; the subclass treats null as false when it sets row visibility.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must cast its slots in
   * this same sequence. Swapping two FontTextView arguments still compiles but binds the wrong
   * rows.
   */
  protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, FrameLayout pseudoToolbar, View pseudoToolbarDivider,
      FontTextView textChangePassword, FontTextView textClearCache,
      FontTextView textConnectAppleTv, FontTextView textConnections, FontTextView textEditProfile,
      FontTextView textLogOff, FontTextView textLogOut, FontTextView textNotifications,
      FontTextView textPersonalization, FontTextView textPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.pseudoToolbar = pseudoToolbar;
    this.pseudoToolbarDivider = pseudoToolbarDivider;
    this.textChangePassword = textChangePassword;
    this.textClearCache = textClearCache;
    this.textConnectAppleTv = textConnectAppleTv;
    this.textConnections = textConnections;
    this.textEditProfile = textEditProfile;
    this.textLogOff = textLogOff;
    this.textLogOut = textLogOut;
    this.textNotifications = textNotifications;
    this.textPersonalization = textPersonalization;
    this.textPrivacyPolicy = textPrivacyPolicy;
  }

  public abstract void setIsChinese(@Nullable Boolean isChinese);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentSettingsBinding)DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and detached.
    return (FragmentSettingsBinding)DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, _bindingComponent);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(_bindingComponent, view, R.layout.fragment_settings);
  }
}
