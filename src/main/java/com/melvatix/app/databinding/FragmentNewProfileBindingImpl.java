/*
 * Binds one Profile to the views of its layout. The constructor resolves the views from the
 * inflated tree, clears their tags and schedules a first pass. setProfile stores the profile, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears those bits under the instance lock and, if either bit is set, writes
 * description, name, photo, follow icon and follow label into the views. No observable fields are
 * tracked, so the views change only through setProfile, setVariable or invalidateAll.
 */
package com.melvatix.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.view.AspectRatioImageView;
import com.melvatix.app.view.TouchDisabledViewPager;
import com.melvatix.app.view.font.FontTextView;

public class FragmentNewProfileBindingImpl extends FragmentNewProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views reachable only by id go in slots 6 to 10 of the array built by mapBindings; they
        // are located and handed to the parent, but none of them receives a bound value here.
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.button_follow_unfollow, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView followIcon;
    /**
     * Bit 0x1 marks a new profile and bit 0x2 a full invalidation; the starting value -1L has
     * every bit set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 11-slot array, and the private constructor casts each
        // slot, so the slot numbers here and in sViewsWithIds must match the view classes cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentNewProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle. Arguments follow the parent's parameter order rather than slot order, and a slot
        // holding a view of another class throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (CollapsingToolbarLayout) bindings[7]
                , (FontTextView) bindings[5]
                , (AspectRatioImageView) bindings[1]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[2]
                , (Toolbar) bindings[8]
                , (TouchDisabledViewPager) bindings[10]
        );
        // Tags on the bound views are cleared once they are found, and setRootTag then tags the
        // root so the binding can be reached from it.
        this.description.setTag(null);
        this.image.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.followIcon = (ImageView) bindings[3];
        this.followIcon.setTag(null);
        this.name.setTag(null);
        this.textButtonFollow.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setProfile is never called;
        // with a null profile they get null text and the not-followed icon and label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so leftover bits, including the initial -1L, are
            // replaced by the single invalidation bit; 0x2 still falls inside the 0x3 mask tested
            // in executeBindings.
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
        // Only variable id 16 is accepted and routed to setProfile, which casts the value; any
        // other id leaves the binding unchanged and returns false.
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
            // OR keeps any pending invalidation bit, and the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Pending bits are taken and zeroed under the lock, so a setProfile arriving during
            // the pass sets fresh bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDisplayName = null;
        java.lang.Boolean profileIsFollowed = null;
        com.melvatix.app.data.model.Profile profile = mProfile;
        java.lang.String profilePhotoUrl = null;
        android.graphics.drawable.Drawable followIconAndroidDrawableInt11 = null;
        java.lang.String followingTextButtonFollowAndroidStringFollow = null;
        java.lang.String profileDescription = null;

        // Either bit (0x1 new profile, 0x2 invalidateAll) triggers a full recompute of all five
        // values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null profile the four reads stay null, and safeUnbox below turns the null
            // isFollowed into false.
            if (profile != null) {
                // read profile.displayName
                profileDisplayName = profile.displayName();
                // read profile.photoUrl
                profilePhotoUrl = profile.photoUrl();
                // read profile.isFollowed
                profileIsFollowed = profile.isFollowed();
                // read profile.description
                profileDescription = profile.description();
            }
            // read android.databinding.ViewDataBinding.safeUnbox(profile.isFollowed)
            boolean safeUnboxProfileIsFollowed = android.databinding.ViewDataBinding.safeUnbox(profileIsFollowed);
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: isFollowed true gives ic_follow_account_alt and R.string.following
                // below; false or null gives vector_add_white and R.string.follow.
                if (safeUnboxProfileIsFollowed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read profile.isFollowed ? @drawable/ic_follow_account_alt : @drawable/vector_add_white
            followIconAndroidDrawableInt11 = safeUnboxProfileIsFollowed ? getDrawableFromResource(followIcon, R.drawable.ic_follow_account_alt) : getDrawableFromResource(followIcon, R.drawable.vector_add_white);
            // read profile.isFollowed ? @string/following : @string/follow
            followingTextButtonFollowAndroidStringFollow = safeUnboxProfileIsFollowed ? textButtonFollow.getResources().getString(R.string.following) : textButtonFollow.getResources().getString(R.string.follow);
        }
        // All five views are written on every triggered pass, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, profileDescription);
            // The photo view gets the URL, a ratio read from the account_picture_ratio integer
            // array and the placeholder_profile drawable; a null profile passes a null URL.
            com.melvatix.app.binding.ImageLoadingBindingAdapter.loadImage(this.image, profilePhotoUrl, com.melvatix.app.utils.AspectRatio.of(image.getResources().getIntArray(R.array.account_picture_ratio)), getDrawableFromResource(image, R.drawable.placeholder_profile));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followIcon, followIconAndroidDrawableInt11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textButtonFollow, followingTextButtonFollowAndroidStringFollow);
        }
    }

}
