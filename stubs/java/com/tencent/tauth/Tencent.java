/*
 * Stand-in for Tencent of the Tencent QQ Open SDK (com.tencent.tauth), which is not served: the
 * members the app calls for a QQ login. There is no QQ here, so it does plainly what the SDK does
 * around the QQ app:
 * - loginServerSide opens the QQ app (package com.tencent.mobileqq) for a result with request
 *   code 11101, which the caller's onActivityResult gets back. When the package manager knows no
 *   QQ app (as on this machine), the login cannot start and the listener gets onError.
 * - handleLoginData turns the result's extras (access_token, openid, expires_in as QQ gives them)
 *   into the JSONObject that onComplete receives.
 * - setAccessToken/setOpenId keep the session in the QQToken that getQQToken returns.
 */
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int REQUEST_LOGIN = 11101;
    private static final int ERROR = -1;
    private static final String EXTRA_CLIENT_ID = "com.tencent.tauth.extra.CLIENT_ID";
    private static final String EXTRA_SCOPE = "com.tencent.tauth.extra.SCOPE";

    private final String appId;
    private final QQToken qqToken = new QQToken();

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * The context is not kept: each call is given what it needs.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void loginServerSide(Fragment fragment, String scope, IUiListener listener) {
        Intent qq = fragment.getContext().getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (qq == null) {
            listener.onError(new UiError(ERROR, "QQ is not installed", null));
            return;
        }
        qq.putExtra(EXTRA_CLIENT_ID, appId).putExtra(EXTRA_SCOPE, scope);
        fragment.startActivityForResult(qq, REQUEST_LOGIN);
    }

    /**
     * data is the intent of a RESULT_OK result for request code 11101.
     */
    public void handleLoginData(Intent data, IUiListener listener) {
        if (data == null) {
            listener.onError(new UiError(ERROR, "No login data", null));
            return;
        }
        Map<String, Object> values = new HashMap<>();
        Bundle extras = data.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                values.put(key, extras.get(key));
            }
        }
        listener.onComplete(new JSONObject(values));
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
