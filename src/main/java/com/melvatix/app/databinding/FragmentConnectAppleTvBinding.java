package com.melvatix.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontButton;
import com.melvatix.app.view.settings_input.SettingsInput;

/**
 * Holds the views of fragment_connect_apple_tv: the back button, the code input and the connect
 * button. No variables.
 */
public abstract class FragmentConnectAppleTvBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final FontButton buttonConnect;
    @NonNull
    public final SettingsInput inputCode;

    protected FragmentConnectAppleTvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , FontButton buttonConnect
        , SettingsInput inputCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonConnect = buttonConnect;
        this.inputCode = inputCode;
    }

    @NonNull
    public static FragmentConnectAppleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConnectAppleTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentConnectAppleTvBinding)DataBindingUtil.<FragmentConnectAppleTvBinding>inflate(inflater, R.layout.fragment_connect_apple_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConnectAppleTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConnectAppleTvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentConnectAppleTvBinding)DataBindingUtil.<FragmentConnectAppleTvBinding>inflate(inflater, R.layout.fragment_connect_apple_tv, null, false, bindingComponent);
    }
    public static FragmentConnectAppleTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConnectAppleTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_connect_apple_tv, whose layout id selects the
        // binding class.
        return (FragmentConnectAppleTvBinding)bind(bindingComponent, view, R.layout.fragment_connect_apple_tv);
    }
}
