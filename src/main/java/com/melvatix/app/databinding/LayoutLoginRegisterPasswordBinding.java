/*
 * Exposes the password row's three views as final fields of a binding for
 * layout_login_register_password: an input, plus two FakeBaselineImageButton views named alert and
 * forgotPassword. The layout has no bindable variables, so the class carries only view references
 * and the static inflate and bind entry points. These pass the layout id to DataBindingUtil and
 * fall back to its default component when none is given.
 */
package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.view.FakeBaselineImageButton;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

public abstract class LayoutLoginRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FakeBaselineImageButton alert;

  @NonNull
  public final FakeBaselineImageButton forgotPassword;

  @NonNull
  public final LoginRegisterInput input;

  /**
   * The fields are set once here from the views the subclass located, and they never change
   * afterwards.
   */
  protected LayoutLoginRegisterPasswordBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FakeBaselineImageButton alert, FakeBaselineImageButton forgotPassword,
      LoginRegisterInput input) {
    super(bindingComponent, root, localFieldCount);
    this.alert = alert;
    this.forgotPassword = forgotPassword;
    this.input = input;
  }

  @NonNull
  public static LayoutLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument form does the inflation and attaches
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutLoginRegisterPasswordBinding>inflate(inflater, R.layout.layout_login_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the row is inflated unattached, with parent null and attachToRoot false.
    return DataBindingUtil.<LayoutLoginRegisterPasswordBinding>inflate(inflater, R.layout.layout_login_register_password, null, false, component);
  }

  public static LayoutLoginRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoginRegisterPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (LayoutLoginRegisterPasswordBinding)bind(component, view, R.layout.layout_login_register_password);
  }
}
