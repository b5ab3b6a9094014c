package com.melvatix.app.fragment.profile.user;

import android.databinding.ViewDataBinding;

import com.melvatix.app.data.model.Profile;
import com.melvatix.app.events.UserFollowedEvent;
import com.melvatix.app.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that show another user's profile. It keeps no profile of its own; it only
 * passes every follow change on to followingStatusUpdated.
 */
public abstract class BaseUserFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, like BaseAccountFragment.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowed(UserFollowedEvent event) {
        if (event.getProfile() != null) {
            followingStatusUpdated(event.getProfile());
        }
    }

    /**
     * Hook for subclasses; it does nothing here. The profile is the user who was followed or
     * unfollowed, with isFollowed already set to the new state.
     */
    public void followingStatusUpdated(Profile profile) {

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
