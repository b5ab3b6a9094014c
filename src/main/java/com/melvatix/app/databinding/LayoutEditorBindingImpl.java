/*
 * Binds a Profile to the editor header. setProfile stores the profile, sets bit 0x1 and requests a
 * rebind, and executeBindings then loads the photo into the avatar and sets the display name and
 * the followers text. Bit 0x2 comes from invalidateAll and means a full rebind; the avatar's
 * dimension ratio from R.array.account_picture_ratio is set only then, because it does not depend
 * on the profile. The constructor finds four views by index, clears their tags and calls
 * invalidateAll, so the first pass sets every view even with no profile.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.binding.ConstraintBindingAdapter;
import com.melvatix.app.binding.ImageLoadingBindingAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.utils.AspectRatio;

public class LayoutEditorBindingImpl extends LayoutEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutEditorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the avatar at 1, the name at 2 and the followers text at
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEditorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.melvatix.app.view.font.FontTextView) bindings[3]
            , (com.melvatix.app.view.font.FontTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.followers.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks tested in executeBindings, 0x2 and 0x3, so a full
                // invalidation runs every update.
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
        // Only id 16 belongs to this layout, and every other id returns false; a value that is not
        // a Profile throws ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setProfile((Profile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable Profile Profile) {
        // The new profile shows in the views only after the requested pass runs, while
        // notifyPropertyChanged(16) reaches listeners before that.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setProfile that arrives during
            // this pass leaves 0x1 set and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.String profileDisplayName = null;
        java.lang.String profilePhotoUrl = null;
        java.lang.String stringFormatFollowersAndroidStringFollowersSmallerProfileFollowersCount = null;
        java.lang.Integer profileFollowersCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null profile leaves the name and photo URL null, so loadImage gets a null URL
                // together with R.drawable.placeholder_user.
                if (profile != null) {
                    profileDisplayName = profile.displayName();
                    profilePhotoUrl = profile.photoUrl();
                    profileFollowersCount = profile.followersCount();
                }

                followers.getResources().getQuantityString(R.plurals.followers_smaller, android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount), profileFollowersCount);
                // The count selects the R.plurals.followers_smaller quantity form and is also its
                // format argument. A missing profile or count unboxes to 0.
                stringFormatFollowersAndroidStringFollowersSmallerProfileFollowersCount = followers.getResources().getQuantityString(R.plurals.followers_smaller, android.databinding.ViewDataBinding.safeUnbox(profileFollowersCount), profileFollowersCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on 0x2, because the ratio comes from resources alone, so a profile change
            // alone does not reapply it.
            ConstraintBindingAdapter.setConstraintDimensionRatio(this.avatar, AspectRatio.of(avatar.getResources().getIntArray(R.array.account_picture_ratio)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same ratio is passed to loadImage as well, and the placeholder drawable is
            // looked up again on each pass where 0x1 or 0x2 is set.
            ImageLoadingBindingAdapter.loadImage(this.avatar, profilePhotoUrl, AspectRatio.of(avatar.getResources().getIntArray(R.array.account_picture_ratio)), getDrawableFromResource(avatar, R.drawable.placeholder_user));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followers, stringFormatFollowersAndroidStringFollowersSmallerProfileFollowersCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileDisplayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
