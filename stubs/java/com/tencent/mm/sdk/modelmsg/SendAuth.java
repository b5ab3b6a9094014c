/*
 * Stand-in for SendAuth of the WeChat Open SDK (com.tencent.mm.sdk), which is not served: the
 * sign-in request (Req, with the scope and the caller's state) and its reply (Resp, with the auth
 * code the app exchanges at its server).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
