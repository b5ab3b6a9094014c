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

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.view.PagingRecyclerWithError;

/**
 * Holds the views of fragment_user_followers_following and the profile and mode shown. The subclass
 * puts the followers count or the following label in the title bar, as chosen by mode.
 */
public abstract class FragmentUserFollowersFollowingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final PagingRecyclerWithError recycler;

    @Bindable
    protected Profile mProfile;
    @Bindable
    protected AccountFollowerFollowingFragment.Mode mMode;

    protected FragmentUserFollowersFollowingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , PagingRecyclerWithError recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.recycler = recycler;
    }

    public abstract void setProfile(@Nullable Profile Profile);

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    public abstract void setMode(@Nullable AccountFollowerFollowingFragment.Mode Mode);

    @Nullable
    public AccountFollowerFollowingFragment.Mode getMode() {
        return mMode;
    }

    @NonNull
    public static FragmentUserFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (FragmentUserFollowersFollowingBinding)DataBindingUtil.<FragmentUserFollowersFollowingBinding>inflate(inflater, R.layout.fragment_user_followers_following, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes apply only once the caller adds the view.
        return (FragmentUserFollowersFollowingBinding)DataBindingUtil.<FragmentUserFollowersFollowingBinding>inflate(inflater, R.layout.fragment_user_followers_following, null, false, bindingComponent);
    }
    public static FragmentUserFollowersFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserFollowersFollowingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_user_followers_following, whose layout id selects the
        // binding class.
        return (FragmentUserFollowersFollowingBinding)bind(bindingComponent, view, R.layout.fragment_user_followers_following);
    }
}
