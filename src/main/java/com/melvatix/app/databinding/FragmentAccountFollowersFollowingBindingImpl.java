/*
 * Concrete binding for the followers/following screen that fills the header with a count and a
 * label, chosen by mode and taken from a profile. Setting the profile or the mode marks a dirty
 * bit, notifies the property change and requests a rebind. executeBindings snapshots and clears
 * the bits and decides whether mode is FOLLOWERS. It then fetches only the count that branch needs
 * and writes the two header texts.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAccountFollowersFollowingBindingImpl extends FragmentAccountFollowersFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by id and placed at slots 3 to 9. Slots 0 to
        // 2 (the root, the count text and the header text) come from binding tags instead.
        sViewsWithIds.put(com.melvatix.app.R.id.lazy_header, 3);
        sViewsWithIds.put(com.melvatix.app.R.id.button_back, 4);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_header, 5);
        sViewsWithIds.put(com.melvatix.app.R.id.layout_content, 6);
        sViewsWithIds.put(com.melvatix.app.R.id.appbar_layout, 7);
        sViewsWithIds.put(com.melvatix.app.R.id.view_search, 8);
        sViewsWithIds.put(com.melvatix.app.R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentAccountFollowersFollowingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the three tagged views and the seven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountFollowersFollowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (com.melvatix.app.view.font.FontTextView) bindings[1]
            , (com.melvatix.app.view.NestedCoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.melvatix.app.view.PagingRecyclerWithError) bindings[9]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            , (com.melvatix.app.view.SearchView) bindings[8]
            );
        this.countHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and 0x2 and 0x4 are the profile and mode bits,
                // so the 0xe mask in executeBindings reacts to any of them.
                mDirtyFlags = 0x8L;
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
        // Ids 25, 16 and 8 are accepted. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id leaves state unchanged and returns false.
        if (25 == variableId) {
            setScreenUtils((com.melvatix.app.utils.ScreenUtils) variable);
        }
        else if (16 == variableId) {
            setProfile((com.melvatix.app.data.model.Profile) variable);
        }
        else if (8 == variableId) {
            setMode((com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenUtils(@Nullable com.melvatix.app.utils.ScreenUtils ScreenUtils) {
        this.mScreenUtils = ScreenUtils;
    }
    @Override
    public void setProfile(@Nullable com.melvatix.app.data.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with the profile's variable id after the dirty bit is set, and
        // then executeBindings is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.String countHeaderJavaLangObjectNull = null;
        com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode mode = mMode;
        boolean modeFOLLOWERS = false;
        java.lang.Integer profileFollowingCount = null;
        java.lang.String textHeaderAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast = null;
        java.lang.Integer profileFollowersCount = null;

        if ((dirtyFlags & 0xeL) != 0) {

                    // A null mode compares unequal to FOLLOWERS, so it takes the following branch.
                    modeFOLLOWERS = (mode) == (com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode.FOLLOWERS);
            if((dirtyFlags & 0xeL) != 0) {
                // The branch bits go only into the local copy: 0x20 and 0x80 for followers, 0x10
                // and 0x40 otherwise. They steer which count and which string are built below.
                if(modeFOLLOWERS) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xb0L) != 0) {

                // The following count is read only on the non-followers branch and only from a
                // non-null profile; otherwise it stays null.
                if ((dirtyFlags & 0x10L) != 0 && profile != null) {
                    profileFollowingCount = profile.followingCount();
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (profile != null) {
                        profileFollowersCount = profile.followersCount();
                    }
                    // The count is both the plural quantity and the format argument, and a null
                    // count unboxes to 0. For example, 1 follower selects the plural's one-form in
                    // English.
                    if ((dirtyFlags & 0x80L) != 0) {
                        this.textHeader.getResources().getQuantityString(com.melvatix.app.R.plurals.followers, android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount), android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount));
                        textHeaderAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast = this.textHeader.getResources().getQuantityString(com.melvatix.app.R.plurals.followers, android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount), android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount));
                    }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // Picks the count for the current mode, and a null profile or null count yields
                // "0". Example: mode FOLLOWERS with 12 followers gives "12".
                countHeaderJavaLangObjectNull = Integer.toString(android.databinding.ViewDataBinding.safeUnbox((modeFOLLOWERS) ? profileFollowersCount : profileFollowingCount));

            // Followers mode keeps the plural built above, while any other mode uses the fixed
            // following string, which has no quantity.
            textHeaderAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast = (modeFOLLOWERS) ? textHeaderAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast : this.textHeader.getResources().getString(com.melvatix.app.R.string.following);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.countHeader, countHeaderJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.textHeader, textHeaderAndroidPluralsFollowersGetResourcesGetQuantityStringFollowersCountIntegerCast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
