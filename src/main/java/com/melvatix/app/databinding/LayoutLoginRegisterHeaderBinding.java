/*
 * Holds typed references to the views of the login/register header layout and the three values
 * bound into it: screen constants, splash visual info and the current mode. The static inflate and
 * bind methods pass the layout id to DataBindingUtil, use its default component when none is
 * given, and return the binding cast to this type. Values are set through abstract setters that a
 * subclass implements, and the getters read back the protected fields those setters write.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.adapter.login_register.LoginRegisterDataManager;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.fragment.intro.SplashFragment;
import com.melvatix.app.view.font.FontButton;

public abstract class LayoutLoginRegisterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View alignerButtons;

  @NonNull
  public final ImageButton buttonDouban;

  @NonNull
  public final ImageButton buttonPhone;

  @NonNull
  public final ImageButton buttonQq;

  @NonNull
  public final FontButton buttonSignIn;

  @NonNull
  public final FontButton buttonSignUp;

  @NonNull
  public final ImageButton buttonWechat;

  @NonNull
  public final ImageButton buttonWeibo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View underline;

  /**
   * The three bindable fields are written only through the subclass setters. Each stays null until
   * its setter runs, and the getters below return it unchanged.
   */
  @Bindable
  protected BaseLoginRegisterFragment.ScreenConstants mConstants;

  @Bindable
  protected SplashFragment.VisualInfo mSplashVisualInfo;

  @Bindable
  protected LoginRegisterDataManager.Mode mMode;

  /**
   * The root argument is the binding's top view and goes to ViewDataBinding. The public field
   * named root is assigned from rootLayout instead.
   */
  protected LayoutLoginRegisterHeaderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View alignerButtons, ImageButton buttonDouban, ImageButton buttonPhone,
      ImageButton buttonQq, FontButton buttonSignIn, FontButton buttonSignUp,
      ImageButton buttonWechat, ImageButton buttonWeibo, ConstraintLayout rootLayout,
      View underline) {
    super(bindingComponent, root, localFieldCount);
    this.alignerButtons = alignerButtons;
    this.buttonDouban = buttonDouban;
    this.buttonPhone = buttonPhone;
    this.buttonQq = buttonQq;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.buttonWechat = buttonWechat;
    this.buttonWeibo = buttonWeibo;
    this.root = rootLayout;
    this.underline = underline;
  }

  /**
   * Implementations store the value in mConstants, because getConstants reads that field.
   */
  public abstract void setConstants(@Nullable BaseLoginRegisterFragment.ScreenConstants constants);

  @Nullable
  public BaseLoginRegisterFragment.ScreenConstants getConstants() {
    return mConstants;
  }

  public abstract void setSplashVisualInfo(@Nullable SplashFragment.VisualInfo splashVisualInfo);

  @Nullable
  public SplashFragment.VisualInfo getSplashVisualInfo() {
    return mSplashVisualInfo;
  }

  public abstract void setMode(@Nullable LoginRegisterDataManager.Mode mode);

  @Nullable
  public LoginRegisterDataManager.Mode getMode() {
    return mMode;
  }

  @NonNull
  public static LayoutLoginRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutLoginRegisterHeaderBinding>inflate(inflater, R.layout.layout_login_register_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout is inflated unattached, with parent null and attachToRoot false,
    // so the caller must add the root view to a hierarchy.
    return DataBindingUtil.<LayoutLoginRegisterHeaderBinding>inflate(inflater, R.layout.layout_login_register_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout. Unlike inflate, the result is not
   * annotated NonNull.
   */
  public static LayoutLoginRegisterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoginRegisterHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (LayoutLoginRegisterHeaderBinding)bind(component, view, R.layout.layout_login_register_header);
  }
}
