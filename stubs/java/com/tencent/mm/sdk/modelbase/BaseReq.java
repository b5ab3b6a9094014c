/*
 * Stand-in for BaseReq of the WeChat Open SDK (com.tencent.mm.sdk), which is not served: the base
 * type of a request the app hands to IWXAPI.sendReq. The app sends only SendAuth.Req.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
