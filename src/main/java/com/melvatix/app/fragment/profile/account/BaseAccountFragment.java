/*
 * Base for account screens that hold a Profile and keep it current from EventBus events while
 * started. setProfile is the single write path: it stores the value and calls the subclass's
 * profileUpdated to redraw. A follow change from elsewhere adjusts the stored following count and
 * then calls the followingStatusUpdated hook. Registration happens in onStart and is undone in
 * onStop, so events posted while the fragment is stopped never reach it.
 */
package com.melvatix.app.fragment.profile.account;

import android.databinding.ViewDataBinding;

import com.melvatix.app.data.model.Profile;
import com.melvatix.app.events.ProfileUpdatedEvent;
import com.melvatix.app.events.UserFollowedEvent;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.Numbers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAccountFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    private Profile profile;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. Registering twice without that unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode lets profileUpdated touch views. An event with a null profile is ignored,
     * so the last profile stays shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdated(ProfileUpdatedEvent event) {
        if (event.getProfile() != null) {
            setProfile(event.getProfile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowed(UserFollowedEvent event) {
        // Nothing happens until this fragment holds a profile. Example: with followingCount 10, an
        // event whose profile has isFollowed true stores 11, and one with isFollowed false stores
        // 9.
        if (event.getProfile() != null && profile != null) {
            //adjust our following count by one depending on the new follow state
            setProfile(profile.toBuilder()
                    .followingCount(Numbers.safeUnbox(profile.followingCount()) + (Numbers.safeUnbox(event.getProfile().isFollowed()) ? 1 : -1))
                    .build());
            // Called after the adjusted profile has been stored and redrawn, and passes on the
            // other user's updated profile.
            followingStatusUpdated(event.getProfile());
        }
    }

    public void setProfile(Profile mProfile) {
        this.profile = mProfile;
        profileUpdated();
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Empty by default. Subclasses override it to react to a follow or unfollow of another user.
     */
    public void followingStatusUpdated(Profile profile) {

    }


    public abstract void profileUpdated();

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
