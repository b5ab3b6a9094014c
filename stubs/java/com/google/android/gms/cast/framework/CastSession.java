/*
 * Stand-in for CastSession of the Google Cast SDK (com.google.android.gms.cast.framework), which
 * is not served. With no Cast device near, no session is ever made.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    private CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
