/*
 * Stand-in for the MobSDK core (com.mob.MobSDK) of the Mob share SDK, which is not served. It only
 * keeps what the app hands it: the application context from init and the user's answer to the
 * privacy policy. It talks to no server.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    /**
     * The app calls this once the user has agreed to the privacy policy.
     */
    public static synchronized void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /**
     * Records whether the user granted the privacy policy. The real SDK reports the result to its
     * server and then calls the callback it is given; the app passes null, and this stand-in
     * calls nothing.
     */
    public static synchronized void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
