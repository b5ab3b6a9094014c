/*
 * Exposes the fragment_register_by_phone layout as a typed binding with twelve public final view
 * fields and a bindable ScreenUtils variable. The fields cover the back button, header, three
 * LoginRegisterInput fields, the verification code view, the submit button, the privacy policy row
 * and the progress overlay. The protected constructor only stores the views it is handed, so the
 * concrete binding decides which layout slot feeds each field. Every static inflate and bind
 * overload goes through DataBindingUtil with this layout id and casts the result. The overloads
 * without a component argument use the default component.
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

import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.VerificationCodeView;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;
import com.melvatix.app.view.login_register_input.LoginRegisterInput;

public abstract class FragmentRegisterByPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton buttonBack;
    @NonNull
    public final FontButton buttonSubmit;
    @NonNull
    public final LoginRegisterInput inputDisplayName;
    @NonNull
    public final LoginRegisterInput inputEmail;
    @NonNull
    public final LoginRegisterInput inputPhone;
    @NonNull
    public final android.widget.ScrollView layoutData;
    @NonNull
    public final android.widget.FrameLayout layoutProgress;
    /**
     * In the concrete binding this view receives the status-bar height as its top padding.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final FontTextView textHeader;
    /**
     * This is a LinearLayout, so text cannot be set on it directly.
     */
    @NonNull
    public final android.widget.LinearLayout textPrivacyPolicy;
    @NonNull
    public final android.widget.ImageView textPrivacyPolicyIm;
    @NonNull
    public final VerificationCodeView verificationCodeView;

    /**
     * Its status-bar height becomes layoutRoot's top padding in the concrete binding; while it is
     * null that padding is 0.
     */
    @Bindable
    protected ScreenUtils mScreenUtils;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and the concrete
     * binding passes 0. Each view argument is stored without a null check.
     */
    protected FragmentRegisterByPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton buttonBack
        , FontButton buttonSubmit
        , LoginRegisterInput inputDisplayName
        , LoginRegisterInput inputEmail
        , LoginRegisterInput inputPhone
        , android.widget.ScrollView layoutData
        , android.widget.FrameLayout layoutProgress
        , android.support.constraint.ConstraintLayout layoutRoot
        , FontTextView textHeader
        , android.widget.LinearLayout textPrivacyPolicy
        , android.widget.ImageView textPrivacyPolicyIm
        , VerificationCodeView verificationCodeView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.inputDisplayName = inputDisplayName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.layoutData = layoutData;
        this.layoutProgress = layoutProgress;
        this.layoutRoot = layoutRoot;
        this.textHeader = textHeader;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textPrivacyPolicyIm = textPrivacyPolicyIm;
        this.verificationCodeView = verificationCodeView;
    }
    /**
     * The concrete setter marks the value dirty and requests a rebind, so the padding follows each
     * new value.
     */
    public abstract void setScreenUtils(@Nullable ScreenUtils ScreenUtils);

    @Nullable
    public ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }

    @NonNull
    public static FragmentRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters must come from
        // DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterByPhoneBinding)DataBindingUtil.inflate(inflater, com.melvatix.app.R.layout.fragment_register_by_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; the caller must attach getRoot() itself.
        return (FragmentRegisterByPhoneBinding)DataBindingUtil.<FragmentRegisterByPhoneBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_register_by_phone, null, false, bindingComponent);
    }
    public static FragmentRegisterByPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterByPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from this layout.
        return (FragmentRegisterByPhoneBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_register_by_phone);
    }
}
