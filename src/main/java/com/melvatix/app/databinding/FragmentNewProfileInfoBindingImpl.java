/*
 * Shows a Profile's follower and following counts in the views declared by
 * FragmentNewProfileInfoBinding. setProfile stores the profile and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the bits under the lock. When either bit is set, it writes both counts as plain numbers plus a
 * plural followers label. The other views are located by id, but this class does not write them.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.view.NestedCoordinatorLayout;
import com.melvatix.app.view.SlidingTabLayout;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontTextView;

public class FragmentNewProfileInfoBindingImpl extends FragmentNewProfileInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are found by id only; text_following is among them, so this binding never
        // writes its text.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.layout_followers, 5);
        sViewsWithIds.put(R.id.layout_following, 6);
        sViewsWithIds.put(R.id.text_following, 7);
        sViewsWithIds.put(R.id.sliding_tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    @NonNull
    private final NestedCoordinatorLayout rootLayout;
    /**
     * Bit 0x1 means a new profile and 0x2 a full invalidation; -1L starts with every bit set, so a
     * pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewProfileInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root NestedCoordinatorLayout, 1 to 3 are the three bound text views,
        // and 4 to 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNewProfileInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (FontTextView) bindings[1]
                , (FontTextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (SlidingTabLayout) bindings[8]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[7]
                , (TouchDisabledViewPager) bindings[9]
        );
        // Only the three text views written in executeBindings, and the root, have their tags
        // cleared.
        this.countFollowers.setTag(null);
        this.countFollowing.setTag(null);
        this.rootLayout = (NestedCoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFollowers.setTag(null);
        setRootTag(root);
        // The first pass runs with mProfile still null, so both counts show 0 until a profile
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, including the initial -1L, with the invalidation bit, which the
            // 0x3 mask in executeBindings still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted and cast to Profile for setProfile; any other id returns
        // false without changing anything.
        if (16 == variableId) {
            setProfile((com.melvatix.app.data.model.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable Profile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // OR keeps a pending invalidation bit; the lock pairs with the read-and-clear at the
            // start of executeBindings.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Pending bits are taken and zeroed together under the lock, so a change arriving
            // during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer profileFollowingCount = null;
        java.lang.String countFollowersAndroidStringValueOfProfileFollowersCount = null;
        java.lang.String profileFollowersCountAndroidQuantityStringFollowersProfileFollowersCountProfileFollowersCount = null;
        java.lang.String countFollowingAndroidStringValueOfProfileFollowingCount = null;
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.Integer profileFollowersCount = null;

        // There are no per-count bits, so either flag recomputes and rewrites all three text views
        // at once.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null profile, or a null count inside one, leaves the Integer null, and safeUnbox
            // then turns it into 0.
            if (profile != null) {
                // read profile.followingCount
                profileFollowingCount = profile.followingCount();
                // read profile.followersCount
                profileFollowersCount = profile.followersCount();
            }
            int safeUnboxProfileFollowingCount = android.databinding.ViewDataBinding.safeUnbox(profileFollowingCount);
            int safeUnboxProfileFollowersCount = android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount);


            textFollowers.getResources().getQuantityString(R.plurals.followers, safeUnboxProfileFollowersCount, safeUnboxProfileFollowersCount);
            // read @plurals/followers for profile.followersCount
            profileFollowersCountAndroidQuantityStringFollowersProfileFollowersCountProfileFollowersCount = textFollowers.getResources().getQuantityString(R.plurals.followers, safeUnboxProfileFollowersCount, safeUnboxProfileFollowersCount);
            // read String.valueOf(profile.followingCount)
            countFollowingAndroidStringValueOfProfileFollowingCount = java.lang.String.valueOf(safeUnboxProfileFollowingCount);
            // read String.valueOf(profile.followersCount)
            countFollowersAndroidStringValueOfProfileFollowersCount = java.lang.String.valueOf(safeUnboxProfileFollowersCount);
        }
        // Example: followersCount 1 and followingCount 12 give countFollowers "1", countFollowing
        // "12", and textFollowers the R.plurals.followers entry for quantity 1, with 1 also passed
        // as its format argument.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countFollowers, countFollowersAndroidStringValueOfProfileFollowersCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countFollowing, countFollowingAndroidStringValueOfProfileFollowingCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFollowers, profileFollowersCountAndroidQuantityStringFollowersProfileFollowersCountProfileFollowersCount);
        }
    }

}
