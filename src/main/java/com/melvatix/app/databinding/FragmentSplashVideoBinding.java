/*
 * Declares the typed handle to the splash video layout: a skip button, the logo image, the root
 * layout, a text view and a CenterCropVideoView. It has no bindable variables, so its use is
 * giving callers direct view references. The static inflate and bind methods go through
 * DataBindingUtil with R.layout.fragment_splash_video and cast the result. A concrete subclass
 * maps the views and passes them to the protected constructor.
 */
package com.melvatix.app.databinding;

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

import com.melvatix.app.R;
import com.melvatix.app.view.CenterCropVideoView;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentSplashVideoBinding extends ViewDataBinding {
    @NonNull
    public final FontButton buttonSkip;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ConstraintLayout layoutSplashRoot;
    @NonNull
    public final FontTextView textSplash;
    @NonNull
    public final CenterCropVideoView videoPlayer;

    /**
     * Each view field is set once here from the views the subclass maps out of the inflated tree,
     * and the local field count goes straight to ViewDataBinding.
     */
    protected FragmentSplashVideoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FontButton buttonSkip, ImageView imageLogo, ConstraintLayout layoutSplashRoot,
        FontTextView textSplash, CenterCropVideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.imageLogo = imageLogo;
        this.layoutSplashRoot = layoutSplashRoot;
        this.textSplash = textSplash;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentSplashVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSplashVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the view later.
        return (FragmentSplashVideoBinding) DataBindingUtil
            .<FragmentSplashVideoBinding>inflate(inflater, R.layout.fragment_splash_video, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSplashVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, no parent-derived layout parameters are applied to the returned root.
        return (FragmentSplashVideoBinding) DataBindingUtil
            .<FragmentSplashVideoBinding>inflate(inflater, R.layout.fragment_splash_video,
                null, false, bindingComponent);
    }

    public static FragmentSplashVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSplashVideoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. The cast relies on the view coming from
        // fragment_splash_video.
        return (FragmentSplashVideoBinding) bind(bindingComponent, view,
            R.layout.fragment_splash_video);
    }
}
