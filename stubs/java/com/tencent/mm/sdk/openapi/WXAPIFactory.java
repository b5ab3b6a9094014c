/*
 * Stand-in for WXAPIFactory of the WeChat Open SDK (com.tencent.mm.sdk), which is not served.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /**
     * checkSignature is taken and not used: the stand-in checks no signatures.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }
}
