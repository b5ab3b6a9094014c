/*
 * Stand-in for IWXAPIEventHandler of the WeChat Open SDK (com.tencent.mm.sdk), which is not
 * served: what IWXAPI.handleIntent delivers WeChat's request or reply to.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
