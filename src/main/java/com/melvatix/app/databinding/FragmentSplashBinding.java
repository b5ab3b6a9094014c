/*
 * Declares the typed handle to the splash layout: a logo image, the root constraint layout, a text
 * view and a bindable, nullable Boolean that controls the splash text. Instances come from the
 * static inflate and bind methods, which go through DataBindingUtil with R.layout.fragment_splash
 * and cast the result to this type. A concrete subclass supplies the views and implements
 * setIsChinese.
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
import android.widget.ImageView;

import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ConstraintLayout layoutSplashRoot;
    @NonNull
    public final FontTextView textSplash;
    /**
     * Boxed, so it is null until first set. Implementations treat null as false when binding.
     */
    @Bindable
    protected Boolean mIsChinese;

    protected FragmentSplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLogo, ConstraintLayout layoutSplashRoot, FontTextView textSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLogo = imageLogo;
        this.layoutSplashRoot = layoutSplashRoot;
        this.textSplash = textSplash;
    }

    /**
     * Implementations store the flag, mark it dirty and request a rebind. True makes the splash
     * text empty, while false or null shows the splash_text string.
     */
    public abstract void setIsChinese(@Nullable Boolean isChinese);

    @Nullable
    public Boolean getIsChinese() {
        return mIsChinese;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is false, root only provides layout
        // parameters.
        return (FragmentSplashBinding)DataBindingUtil.<FragmentSplashBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return (FragmentSplashBinding)DataBindingUtil.<FragmentSplashBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_splash, null, false, bindingComponent);
    }
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSplashBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_splash, and the cast relies on that.
        return (FragmentSplashBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_splash);
    }
}
