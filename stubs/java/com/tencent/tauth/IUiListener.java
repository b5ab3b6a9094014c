/*
 * Stand-in for IUiListener of the Tencent QQ Open SDK (com.tencent.tauth), which is not served:
 * how Tencent answers a login. onComplete gets a JSONObject.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
