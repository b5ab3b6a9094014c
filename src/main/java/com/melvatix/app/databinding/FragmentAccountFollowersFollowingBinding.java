/*
 * Declares the typed binding for the followers/following screen. It exposes each view in the
 * layout as a final field, holds the screen utilities, profile and mode variables that the
 * generated subclass reads, and offers factory methods. The inflate overloads load the layout
 * through DataBindingUtil and cast the result, while bind attaches to an already inflated view.
 * Overloads without a component fall back to DataBindingUtil's default component. The concrete
 * subclass supplies the setters, and that is where dirty bits are set and rebinds are requested.
 */
package com.melvatix.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.data.model.Profile;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.utils.ScreenUtils;

public abstract class FragmentAccountFollowersFollowingBinding extends android.databinding.ViewDataBinding {
    /**
     * The bindable fields are protected so the subclass setters can store into them. The getters
     * below only read them back and return null until a setter runs.
     */
    @Bindable
    protected ScreenUtils mScreenUtils;
    @Bindable
    protected Profile mProfile;
    @Bindable
    protected AccountFollowerFollowingFragment.Mode mMode;
    /**
     * The subclass passes the already resolved views in this parameter order, which is
     * alphabetical by name. It differs from the field declaration order and from the slot indices
     * in the subclass's binding array, so callers must match these positions.
     */
    protected FragmentAccountFollowersFollowingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbarLayout, android.widget.ImageButton buttonBack, com.melvatix.app.view.font.FontTextView countHeader, com.melvatix.app.view.NestedCoordinatorLayout layoutContent, android.widget.LinearLayout layoutHeader, android.widget.FrameLayout lazyHeader, com.melvatix.app.view.PagingRecyclerWithError recycler, com.melvatix.app.view.font.FontTextView textHeader, com.melvatix.app.view.SearchView viewSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.countHeader = countHeader;
        this.buttonBack = buttonBack;
        this.lazyHeader = lazyHeader;
        this.textHeader = textHeader;
        this.layoutHeader = layoutHeader;
        this.viewSearch = viewSearch;
        this.layoutContent = layoutContent;
        this.appbarLayout = appbarLayout;
    }
    @NonNull
    public final com.melvatix.app.view.PagingRecyclerWithError recycler;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView countHeader;
    @NonNull
    public final android.widget.ImageButton buttonBack;
    @NonNull
    public final android.widget.FrameLayout lazyHeader;
    @NonNull
    public final com.melvatix.app.view.font.FontTextView textHeader;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final com.melvatix.app.view.SearchView viewSearch;
    @NonNull
    public final com.melvatix.app.view.NestedCoordinatorLayout layoutContent;
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarLayout;
    public abstract void setScreenUtils(@Nullable ScreenUtils ScreenUtils);
    @Nullable
    public ScreenUtils getScreenUtils() {
        return mScreenUtils;
    }
    public abstract void setProfile(@Nullable Profile Profile);
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }
    /**
     * In the subclass, mode decides whether the header shows the follower figures or the following
     * figures.
     */
    public abstract void setMode(@Nullable AccountFollowerFollowingFragment.Mode Mode);
    @Nullable
    public AccountFollowerFollowingFragment.Mode getMode() {
        return mMode;
    }
    /**
     * Attaches the inflated view to root only when attachToRoot is true; otherwise a non-null root
     * only supplies layout params.
     */
    @NonNull
    public static FragmentAccountFollowersFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountFollowersFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAccountFollowersFollowingBinding)android.databinding.DataBindingUtil.<FragmentAccountFollowersFollowingBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_account_followers_following, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountFollowersFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the returned root has no container layout
     * params until it is added somewhere.
     */
    @NonNull
    public static FragmentAccountFollowersFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAccountFollowersFollowingBinding)android.databinding.DataBindingUtil.<FragmentAccountFollowersFollowingBinding>inflate(inflater, com.melvatix.app.R.layout.fragment_account_followers_following, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one,
     * using the default component.
     */
    public static FragmentAccountFollowersFollowingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountFollowersFollowingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The fixed layout id lets DataBindingUtil pick the matching generated class, and the cast
        // relies on that mapping.
        return (FragmentAccountFollowersFollowingBinding)bind(bindingComponent, view, com.melvatix.app.R.layout.fragment_account_followers_following);
    }
}
