/*
 * Event carrying one Profile, set once in the constructor and read back only through its getter.
 */
package com.melvatix.app.events;

import com.melvatix.app.data.model.Profile;

public class UserFollowedEvent {
    private Profile profile;

    public UserFollowedEvent(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }
}
