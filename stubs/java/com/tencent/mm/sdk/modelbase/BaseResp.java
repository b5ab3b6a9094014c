/*
 * Stand-in for BaseResp of the WeChat Open SDK (com.tencent.mm.sdk), which is not served: the
 * reply WeChat hands back to the app's WXEntryActivity, with its error code.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /**
     * One of ErrCode.
     */
    public int errCode;

    /**
     * The codes the app tells apart. They are compile-time constants, because the app uses them
     * as switch labels.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
