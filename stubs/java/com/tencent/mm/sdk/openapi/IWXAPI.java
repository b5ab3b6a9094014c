/*
 * Stand-in for IWXAPI of the WeChat Open SDK (com.tencent.mm.sdk), which is not served: the
 * members the app calls. WXAPIFactory gives the implementation, WXApi.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * False when the request could not be handed to WeChat; then no reply will come.
     */
    boolean sendReq(BaseReq req);

    /**
     * Delivers the reply carried by an intent that WeChat started the app's entry activity with.
     * False when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
