package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

/**
 * Puts one label in the title bar, chosen by mode: the followers plural with the profile's
 * followers count, or the fixed following string, as FragmentAccountFollowersFollowingBindingImpl
 * does for its header. Dirty bits: 0x1 profile, 0x2 mode, 0x4 full invalidation. Bits 0x8 and 0x10
 * are set during a pass to record the branch.
 */
public class FragmentUserFollowersFollowingBindingImpl extends FragmentUserFollowersFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without bindings are found by id, after slot 0 (the root) and slot 1 (the
        // title text, which carries a binding tag and has no id).
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melvatix.app.view.font.FontTextView mboundView1;

    public FragmentUserFollowersFollowingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserFollowersFollowingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.melvatix.app.view.PagingRecyclerWithError) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvatix.app.view.font.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so one invalidation reruns the binding.
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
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
    public void setProfile(@Nullable com.melvatix.app.data.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode mode = mMode;
        boolean modeFOLLOWERS = false;
        java.lang.Integer profileFollowersCount = null;
        int profileFollowersCountInt = 0;
        java.lang.String modeFOLLOWERSPluralsFollowersStringFollowing = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Any mode other than FOLLOWERS, null included, takes the following branch.
                modeFOLLOWERS = (mode) == (com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment.Mode.FOLLOWERS);
            if((dirtyFlags & 0x7L) != 0) {
                if(modeFOLLOWERS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (modeFOLLOWERS) {
                if (profile != null) {
                    // read profile.followersCount
                    profileFollowersCount = profile.followersCount();
                }
                // safeUnbox turns a missing count into 0, so a null profile shows the plural
                // for 0.
                profileFollowersCountInt = ViewDataBinding.safeUnbox(profileFollowersCount);
                modeFOLLOWERSPluralsFollowersStringFollowing = this.mboundView1.getResources().getQuantityString(R.plurals.followers, profileFollowersCountInt, profileFollowersCountInt);
            }
            else {
                modeFOLLOWERSPluralsFollowersStringFollowing = this.mboundView1.getResources().getString(R.string.following);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modeFOLLOWERSPluralsFollowersStringFollowing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
        flag 3 (0x8L): mode == Mode.FOLLOWERS ? @plurals/followers : @string/following
        flag 4 (0x10L): mode == Mode.FOLLOWERS ? @plurals/followers : @string/following
    flag mapping end*/
}
