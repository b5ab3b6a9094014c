/*
 * Fills a user row from a Profile: the display name goes to the name text, and the photo URL is
 * loaded into the avatar with a placeholder and the account picture ratio. The follow button's
 * icon switches on whether the profile is followed. setProfile stores the profile, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2, which also re-applies the avatar's
 * constraint dimension ratio. executeBindings takes and clears the bits, reads the profile fields
 * once, then writes only the views whose masks match.
 */
package com.melvatix.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;

public class LayoutFollowerFollowingUserBindingImpl extends LayoutFollowerFollowingUserBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutFollowerFollowingUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root, 1 avatar, 2 name and 3 follow button, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFollowerFollowingUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.followUnfollow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 profile mask and the 0x2 ratio mask, so a full
                // invalidation redoes every view.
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
        // 16 is the id that setProfile also passes to notifyPropertyChanged. Any other id returns
        // false.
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
            // A new profile sets only 0x1, so later profile changes skip the ratio block guarded
            // by 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.String profileDisplayName = null;
        // isFollowed is read as a boxed Boolean, so a null profile or a null flag reaches
        // safeUnbox, which turns null into false.
        java.lang.Boolean profileIsFollowedJavaLangObjectNullProfileIsFollowed = null;
        java.lang.String profilePhotoUrl = null;
        boolean profileIsFollowed = false;
        android.graphics.drawable.Drawable followedFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowAccountAltFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowingAccount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, the name, photo URL and followed flag all stay null, so the
                // row is blanked and the button shows the not-followed icon.
                if (profile != null) {
                    // read profile.displayName
                    profileDisplayName = profile.displayName();
                    // read profile.photoUrl
                    profilePhotoUrl = profile.photoUrl();
                    // read profile.isFollowed
                    profileIsFollowedJavaLangObjectNullProfileIsFollowed = profile.isFollowed();
                }


                // read safeUnbox(profile.isFollowed)
                profileIsFollowed = android.databinding.ViewDataBinding.safeUnbox(profileIsFollowedJavaLangObjectNullProfileIsFollowed);
            // Bits 0x4 and 0x8 record which branch of the followed condition was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isFollowed true picks ic_follow_account_alt, while false or null picks
                // ic_following_account.
                if(profileIsFollowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read profile.isFollowed ? @drawable/ic_follow_account_alt : @drawable/ic_following_account
                followedFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowAccountAltFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowingAccount = getDrawableFromResource(this.followUnfollow, (profileIsFollowed) ? R.drawable.ic_follow_account_alt : R.drawable.ic_following_account);
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, so both this block and the 0x3 block
        // run; after only setProfile it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvatix.app.binding.ConstraintBindingAdapter.setConstraintDimensionRatio(this.avatar, com.melvatix.app.utils.AspectRatio.of(this.avatar.getResources().getIntArray(R.array.account_picture_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ratio array and the placeholder drawable are read again from resources on every
            // profile change.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.avatar, profilePhotoUrl, com.melvatix.app.utils.AspectRatio.of(this.avatar.getResources().getIntArray(R.array.account_picture_ratio)), getDrawableFromResource(this.avatar, R.drawable.placeholder_user));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followUnfollow, followedFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowAccountAltFollowUnfollowAndroidGraphicsDrawableDrawableRDrawableIcFollowingAccount);
            // Image, icon and name share the 0x3 mask, so they are always updated together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
