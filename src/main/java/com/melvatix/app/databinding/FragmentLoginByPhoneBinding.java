/*
 * Declares the binding for the fragment_login_by_phone layout: ten final view references that
 * callers use directly, one bindable ScreenUtils variable, and static inflate and bind factories
 * tied to that layout. The variable is stored in mScreenUtils and read back through
 * getScreenUtils. It is written only through the abstract setScreenUtils, so the implementing
 * subclass is where a new value gets marked for rebinding. The factories funnel into
 * DataBindingUtil with fragment_login_by_phone, substituting the default DataBindingComponent when
 * none is supplied.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginByPhoneBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageButton buttonBack;
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonSubmit;
    @NonNull
    public final android.view.View buttonSubmitLine;
    @NonNull
    public final com.melvatix.app.view.login_register_input.LoginRegisterInput inputPhone;
    @NonNull
    public final android.widget.FrameLayout layoutProgress;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textHeader;
    @NonNull
    public final android.widget.LinearLayout textPrivacyPolicy;
    @NonNull
    public final android.widget.ImageView textPrivacyPolicyIm;
    @NonNull
    public final com.melvatix.app.view.VerificationCodeView verificationCodeView;
    @Bindable
    protected com.melvatix.app.utils.ScreenUtils mScreenUtils;
    /**
     * Each view argument is stored in the matching final field. A subclass must pass the views in
     * this parameter order, because several share supertypes such as View and ImageView, and a
     * swap would still compile while binding the wrong views.
     */
    protected FragmentLoginByPhoneBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton buttonBack
        , com.melvatix.app.view.font.FontButton buttonSubmit
        , android.view.View buttonSubmitLine
        , com.melvatix.app.view.login_register_input.LoginRegisterInput inputPhone
        , android.widget.FrameLayout layoutProgress
        , android.support.constraint.ConstraintLayout layoutRoot
        , com.melvatix.app.view.font.FontTextView textHeader
        , android.widget.LinearLayout textPrivacyPolicy
        , android.widget.ImageView textPrivacyPolicyIm
        , com.melvatix.app.view.VerificationCodeView verificationCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.buttonSubmitLine = buttonSubmitLine;
        this.inputPhone = inputPhone;
        this.layoutProgress = layoutProgress;
        this.layoutRoot = layoutRoot;
        this.textHeader = textHeader;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textPrivacyPolicyIm = textPrivacyPolicyIm;
        this.verificationCodeView = verificationCodeView;
    }
    //variable getters
    @Nullable
    public com.melvatix.app.utils.ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }
    //variable setters
    public abstract void setScreenUtils(@Nullable com.melvatix.app.utils.ScreenUtils ScreenUtils);

    @NonNull
    public static FragmentLoginByPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginByPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginByPhoneBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_login_by_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginByPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginByPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, attachToRoot false); the caller attaches
        // binding.getRoot() itself.
        return android.databinding.DataBindingUtil.<FragmentLoginByPhoneBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_login_by_phone, null, false, bindingComponent);
    }
    public static FragmentLoginByPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginByPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_login_by_phone; the result is the binding
        // the library associates with that layout.
        return (FragmentLoginByPhoneBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_login_by_phone);
    }
}
