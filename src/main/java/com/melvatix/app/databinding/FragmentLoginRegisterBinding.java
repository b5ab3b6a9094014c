/*
 * Declares the binding for the fragment_login_register layout: nine final view references, four
 * bindable variables, and static inflate and bind factories tied to that layout. Each variable
 * lives in a protected @Bindable field with a public getter. Writes go through abstract setters
 * that the implementing class overrides, so any dirty marking and rebinding happens there. The
 * factories pass fragment_login_register to DataBindingUtil and use the default
 * DataBindingComponent when none is given.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginRegisterBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageButton buttonClose;
    @NonNull
    public final com.melvatix.app.view.font.FontButton buttonSubmit;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutLoginRegisterRoot;
    @NonNull
    public final android.widget.FrameLayout layoutProgress;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout textPrivacyPolicy;
    @NonNull
    public final android.widget.ImageView textPrivacyPolicyIm;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textSplash;
    /**
     * Supplies the spacing values the implementing binding applies as margins around the logo and
     * splash text; when it is null, the binding passes 0 for each margin.
     */
    @Bindable
    protected com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants mConstants;
    /**
     * Boxed so it can be null; the implementing binding unboxes null as false, which hides the
     * close button.
     */
    @Bindable
    protected java.lang.Boolean mShowCloseButton;
    @Bindable
    protected com.melvatix.app.fragment.intro.SplashFragment.VisualInfo mSplashVisualInfo;
    @Bindable
    protected java.lang.Boolean mIsChinese;
    /**
     * Stores each view in its final field. The subclass must match this parameter order: imageLogo
     * and textPrivacyPolicyIm are both ImageView, so swapping them would compile and bind the
     * wrong views.
     */
    protected FragmentLoginRegisterBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton buttonClose
        , com.melvatix.app.view.font.FontButton buttonSubmit
        , android.widget.ImageView imageLogo
        , android.support.constraint.ConstraintLayout layoutLoginRegisterRoot
        , android.widget.FrameLayout layoutProgress
        , android.support.v7.widget.RecyclerView recycler
        , android.widget.LinearLayout textPrivacyPolicy
        , android.widget.ImageView textPrivacyPolicyIm
        , com.melvatix.app.view.font.FontTextView textSplash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonSubmit = buttonSubmit;
        this.imageLogo = imageLogo;
        this.layoutLoginRegisterRoot = layoutLoginRegisterRoot;
        this.layoutProgress = layoutProgress;
        this.recycler = recycler;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textPrivacyPolicyIm = textPrivacyPolicyIm;
        this.textSplash = textSplash;
    }
    //variable getters
    @Nullable
    public java.lang.Boolean getShowCloseButton() {
        return mShowCloseButton;
    }
    @Nullable
    public java.lang.Boolean getIsChinese() {
        return mIsChinese;
    }
    @Nullable
    public com.melvatix.app.fragment.intro.SplashFragment.VisualInfo getSplashVisualInfo() {
        return mSplashVisualInfo;
    }
    @Nullable
    public com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants getConstants() {
        return mConstants;
    }
    //variable setters
    public abstract void setConstants(@Nullable com.melvatix.app.fragment.intro.BaseLoginRegisterFragment.ScreenConstants Constants);
    public abstract void setSplashVisualInfo(@Nullable com.melvatix.app.fragment.intro.SplashFragment.VisualInfo SplashVisualInfo);
    public abstract void setIsChinese(@Nullable java.lang.Boolean IsChinese);
    public abstract void setShowCloseButton(@Nullable java.lang.Boolean ShowCloseButton);

    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginRegisterBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_login_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching; the caller adds binding.getRoot() to
        // its container.
        return android.databinding.DataBindingUtil.<FragmentLoginRegisterBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_login_register, null, false, bindingComponent);
    }
    public static FragmentLoginRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from fragment_login_register; the result is the binding
        // class the library associates with that layout.
        return (FragmentLoginRegisterBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_login_register);
    }
}
