/*
 * Passes UserPreferences from initWith to a single registered Listener, whichever of the two calls
 * comes last. If the listener is set first, initWith notifies it. If the preferences arrive first,
 * setListener notifies at once. Only the latest listener is kept, and each repeated initWith
 * notifies it again.
 */
package com.melvatix.app.data;

import android.support.annotation.NonNull;

import com.melvatix.app.data.local.preferences.UserPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiTokenWatcher {

    private Listener listener;
    private UserPreferences preferences;
    private boolean initialized = false;

    @Inject
    public ApiTokenWatcher() {
    }

    public void initWith(@NonNull UserPreferences preferences) {
        this.preferences = preferences;
        this.initialized = true;
        if (listener != null) {
            listener.onInitialized(preferences);
        }
    }

    public void setListener(@NonNull final Listener listener) {
        this.listener = listener;
        if (initialized) {
            listener.onInitialized(preferences);
        }
    }

    public interface Listener {

        void onInitialized(UserPreferences preferences);

    }

}
