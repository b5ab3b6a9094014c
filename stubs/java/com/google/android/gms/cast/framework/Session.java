/*
 * Stand-in for Session of the Google Cast SDK (com.google.android.gms.cast.framework), which is
 * not served. Sessions are made only with a Cast device, and none is near, so none exists.
 */
package com.google.android.gms.cast.framework;

public abstract class Session {

    Session() {
    }

    public boolean isConnected() {
        return false;
    }
}
