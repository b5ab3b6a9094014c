/*
 * Declares the typed binding for the account info layout: nine views as public final fields, one
 * bindable profile, and static helpers that inflate or bind the layout with an explicit or default
 * binding component. The generated subclass supplies the abstract setProfile and turns the
 * profile's counts into the follower and following texts. getProfile returns whatever was last
 * stored.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.data.model.Profile;

public abstract class FragmentAccountInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * The field is protected so the subclass setter can store into it, and it is null until
     * setProfile runs.
     */
    @Bindable
    protected Profile mProfile;
    /**
     * The subclass passes views in this alphabetical parameter order, which differs from their
     * indices in its binding array.
     */
    protected FragmentAccountInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbarLayout, com.melvatix.app.view.font.FontTextView countFollowers, com.melvatix.app.view.font.FontTextView countFollowing, android.widget.LinearLayout layoutFollowers, android.widget.LinearLayout layoutFollowing, com.melvatix.app.view.SlidingTabLayout slidingTabLayout, com.melvatix.app.view.font.FontTextView textFollowers, com.melvatix.app.view.font.FontTextView textFollowing, com.melvatix.app.view.TouchDisabledViewPager viewPager) {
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
    /**
     * Each view field is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarLayout;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView countFollowers;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView countFollowing;
    @NonNull
    public final android.widget.LinearLayout layoutFollowers;
    @NonNull
    public final android.widget.LinearLayout layoutFollowing;
    @NonNull
    public final com.melvatix.app.view.SlidingTabLayout slidingTabLayout;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textFollowers;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textFollowing;
    @NonNull
    public final com.melvatix.app.view.TouchDisabledViewPager viewPager;
    /**
     * Implementations store the profile and schedule a rebind; a null profile is accepted and
     * shows zero counts in the subclass.
     */
    public abstract void setProfile(@Nullable Profile Profile);
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }
    /**
     * Attaches the inflated view to root only when attachToRoot is true; otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The fixed layout id makes DataBindingUtil build this binding's concrete class, and the
        // cast relies on that mapping.
        return (FragmentAccountInfoBinding)android.databinding.DataBindingUtil.<FragmentAccountInfoBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_account_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentAccountInfoBinding)android.databinding.DataBindingUtil.<FragmentAccountInfoBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_account_info, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view already inflated from this layout, rather than inflating a new one.
     */
    public static FragmentAccountInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAccountInfoBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_account_info);
    }
}
