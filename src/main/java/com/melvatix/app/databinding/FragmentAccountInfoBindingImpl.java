/*
 * Concrete binding for the account info layout that renders a profile's follower and following
 * counts as text. setProfile stores the profile, sets bit 0x1 under the lock, notifies the change
 * and requests a rebind. executeBindings snapshots and clears the dirty bits. When the profile bit
 * or the full-invalidate bit 0x2 is set, it reads both counts, converts them to strings and sets
 * the follower label through the plurals resource.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views occupy slots 4 to 9. Slots 0 to 3 hold the tagged root, the follower
        // count, the follower label and the following count, which are the views that receive
        // text.
        sViewsWithIds.put(com.melvatix.app.R.id.appbar_layout, 4);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_followers, 5);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_following, 6);
        sViewsWithIds.put(com.melvatix.app.R.id.text_following, 7);
        sViewsWithIds.put(com.melvatix.app.R.id.sliding_tab_layout, 8);
        sViewsWithIds.put(com.melvatix.app.R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentAccountInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melvatix.app.view.SlidingTabLayout) bindings[8]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.font.FontTextView) bindings[7]
            , (com.melvatix.app.view.TouchDisabledViewPager) bindings[9]
            );
        // Binding tags are cleared from the tagged views once they are resolved into fields.
        this.countFollowers.setTag(null);
        this.countFollowing.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFollowers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, distinct from the profile bit 0x1, so the 0x3
                // mask below rebinds on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted. A non-Profile value throws ClassCastException, and any other id
        // returns false.
        if (16 == variableId) {
            setProfile((com.melvatix.app.data.model.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.melvatix.app.data.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked block, so a setter that runs during the
        // rebind marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.String countFollowersJavaLangObjectNull = null;
        java.lang.String countFollowingJavaLangObjectNull = null;
        java.lang.Integer profileFollowingCount = null;
        java.lang.String textFollowersAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast = null;
        java.lang.Integer profileFollowersCount = null;
        int followingCountInt = 0;
        int followersCountInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile both counts stay null, and safeUnbox turns them into 0, so
                // the views read "0".
                if (profile != null) {
                    profileFollowingCount = profile.followingCount();
                }
                if (profile != null) {
                    profileFollowersCount = profile.followersCount();
                }

                followingCountInt = android.databinding.ViewDataBinding.safeUnbox(profileFollowingCount);
                followersCountInt = android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount);

                this.textFollowers.getResources().getQuantityString(com.melvatix.app.R.plurals.followers, followersCountInt, followersCountInt);
                // The count serves as both the plural quantity and its format argument. In
                // English, 1 selects the one-form and 5 the other-form.
                textFollowersAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast = this.textFollowers.getResources().getQuantityString(com.melvatix.app.R.plurals.followers, followersCountInt, followersCountInt);
                // Example: 5 followers and 12 following give "5" and "12".
                countFollowersJavaLangObjectNull = Integer.toString(followersCountInt);
                countFollowingJavaLangObjectNull = Integer.toString(followingCountInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three texts are set together, because one profile change may alter every
                // count.
                TextViewBindingAdapter.setText(this.countFollowers, countFollowersJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.countFollowing, countFollowingJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.textFollowers, textFollowersAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
