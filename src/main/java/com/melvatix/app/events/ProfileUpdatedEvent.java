/*
 * Event that carries one Profile, set in the constructor and only read back afterwards through its
 * getter.
 */
package com.melvatix.app.events;

import com.melvatix.app.data.model.Profile;

public class ProfileUpdatedEvent {
    private Profile profile;

    public ProfileUpdatedEvent(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }
}
