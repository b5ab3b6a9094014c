/*
 * Stand-in for SessionManager of the Google Cast SDK (com.google.android.gms.cast.framework),
 * which is not served. It answers as when no Cast device is near: there is no current session,
 * and the listeners it keeps are never called.
 */
package com.google.android.gms.cast.framework;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionManager {

    private final Set<SessionManagerListener> listeners = new LinkedHashSet<>();

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public void addSessionManagerListener(SessionManagerListener listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public void endCurrentSession(boolean stopCasting) {
        // There is no session to end.
    }
}
