/*
 * Declares the abstract binding for a follower/following user row. It holds the avatar image, the
 * follow/unfollow button and the name text view, plus one bindable Profile variable that
 * subclasses fill through setProfile. The static inflate overloads build the view tree from
 * layout_follower_following_user, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;

public abstract class LayoutFollowerFollowingUserBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageButton followUnfollow;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView name;

    /**
     * The three view references are final, so they are assigned once here from the views the
     * subclass maps.
     */
    protected LayoutFollowerFollowingUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.widget.ImageView avatar, android.widget.ImageButton followUnfollow, com.melvatix.app.view.font.FontTextView name) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.followUnfollow = followUnfollow;
        this.name = name;
    }

    /**
     * getProfile returns mProfile, so an implementation must store the argument there for the
     * getter to report it; the value is null until set.
     */
    public abstract void setProfile(@Nullable com.melvatix.app.data.model.Profile profile);
    @Nullable
    public com.melvatix.app.data.model.Profile getProfile() { return mProfile; }

    @Bindable
    protected com.melvatix.app.data.model.Profile mProfile;

    @NonNull
    public static LayoutFollowerFollowingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFollowerFollowingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<LayoutFollowerFollowingUserBinding>inflate(inflater, R.layout.layout_follower_following_user, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFollowerFollowingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFollowerFollowingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned row is detached until the caller adds it to a
        // container.
        return DataBindingUtil.<LayoutFollowerFollowingUserBinding>inflate(inflater, R.layout.layout_follower_following_user, null, false, component);
    }
    public static LayoutFollowerFollowingUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFollowerFollowingUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from layout_follower_following_user.
        return (LayoutFollowerFollowingUserBinding)bind(bindingComponent, view, R.layout.layout_follower_following_user);
    }
}
