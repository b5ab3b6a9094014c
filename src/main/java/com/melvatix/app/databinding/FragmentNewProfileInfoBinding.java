/*
 * Declares the views and the profile variable for the fragment_new_profile_info layout. The
 * constructor takes views already resolved by a subclass. The static inflate and bind methods go
 * through DataBindingUtil, which builds the concrete binding for that layout. mProfile holds the
 * bound Profile and getProfile reads it, while setProfile is left abstract so the subclass can
 * also mark the binding dirty and schedule a rebind.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontTextView;

public abstract class FragmentNewProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final FontTextView countFollowers;
    @NonNull
    public final FontTextView countFollowing;
    @NonNull
    public final LinearLayout layoutFollowers;
    @NonNull
    public final LinearLayout layoutFollowing;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final FontTextView textFollowers;
    @NonNull
    public final FontTextView textFollowing;
    @Bindable
    protected Profile mProfile;
    @NonNull
    public final TouchDisabledViewPager viewPager;

    /**
     * Each view parameter is stored as-is in a final field; a subclass must pass the views in this
     * parameter order, whatever slots it found them in.
     */
    protected FragmentNewProfileInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbarLayout
            , FontTextView countFollowers
            , FontTextView countFollowing
            , LinearLayout layoutFollowers
            , LinearLayout layoutFollowing
            , SlidingTabLayout slidingTabLayout
            , FontTextView textFollowers
            , FontTextView textFollowing
            , TouchDisabledViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.countFollowers = countFollowers;
        this.countFollowing = countFollowing;
        this.layoutFollowers = layoutFollowers;
        this.layoutFollowing = layoutFollowing;
        this.slidingTabLayout = slidingTabLayout;
        this.textFollowers = textFollowers;
        this.textFollowing = textFollowing;
        this.viewPager = viewPager;
    }

    public abstract void setProfile(@Nullable Profile Profile);

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentNewProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_new_profile_info and returns the binding matched to
        // that layout, typed here as this class.
        return android.databinding.DataBindingUtil.<FragmentNewProfileInfoBinding>inflate(inflater, R.layout.fragment_new_profile_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNewProfileInfoBinding>inflate(inflater, R.layout.fragment_new_profile_info, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_new_profile_info, using the default component.
     */
    public static FragmentNewProfileInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewProfileInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this class, so the view must come from fragment_new_profile_info.
        return (FragmentNewProfileInfoBinding) bind(bindingComponent, view, R.layout.fragment_new_profile_info);
    }
}
