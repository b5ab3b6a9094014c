/*
 * Declares the binding type for the view_login_register_email layout, whose root view is a
 * LoginRegisterInput held in the input field. No variables are declared. The static inflate and
 * bind factories go through DataBindingUtil with either the default binding component or one the
 * caller supplies. The protected constructor receives the input view that the concrete subclass
 * has mapped.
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
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

public abstract class ViewLoginRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final LoginRegisterInput input;

  protected ViewLoginRegisterEmailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      LoginRegisterInput input) {
    super(bindingComponent, root_, localFieldCount);
    this.input = input;
  }

  @NonNull
  public static ViewLoginRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which file is inflated and which binding class DataBindingUtil
    // returns.
    return DataBindingUtil.<ViewLoginRegisterEmailBinding>inflate(inflater, R.layout.view_login_register_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewLoginRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is not attached to any parent; the caller has to place the root itself.
    return DataBindingUtil.<ViewLoginRegisterEmailBinding>inflate(inflater, R.layout.view_login_register_email, null, false, bindingComponent);
  }

  public static ViewLoginRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLoginRegisterEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from view_login_register_email.
    return (ViewLoginRegisterEmailBinding)bind(bindingComponent, view, R.layout.view_login_register_email);
  }
}
