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
import android.widget.ImageButton;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.view.TouchDisabledViewPager;

/**
 * Holds the views of fragment_account: the contact and settings buttons, the profile photo and the
 * pager with the info and followers/following pages. isChinese and profile are stored by the
 * subclass; no view reads them.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonContact;
    @NonNull
    public final ImageButton buttonSettings;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TouchDisabledViewPager viewPager;

    @Bindable
    protected Boolean mIsChinese;
    @Bindable
    protected Profile mProfile;

    protected FragmentAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonContact
        , ImageButton buttonSettings
        , ImageView image
        , TouchDisabledViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContact = buttonContact;
        this.buttonSettings = buttonSettings;
        this.image = image;
        this.viewPager = viewPager;
    }

    public abstract void setIsChinese(@Nullable Boolean IsChinese);

    @Nullable
    public Boolean getIsChinese() {
        return mIsChinese;
    }

    public abstract void setProfile(@Nullable Profile Profile);

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentAccountBinding)DataBindingUtil.<FragmentAccountBinding>inflate(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentAccountBinding)DataBindingUtil.<FragmentAccountBinding>inflate(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_account, whose layout id selects the
        // binding class.
        return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
    }
}
