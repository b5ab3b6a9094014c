/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.sdk), which is not served, and for the part the
 * WeChat app plays in a sign-in. There is no WeChat here, so this does plainly what the two of
 * them do for the app's own code:
 * - WeChat counts as installed when the package manager knows its package (com.tencent.mm). On
 *   this machine it does not, so sendReq answers false as the real SDK does without WeChat.
 * - With WeChat installed, sendReq(SendAuth.Req) hands the reply back the way WeChat does once the
 *   user has agreed: it starts the app's WXEntryActivity with the reply in the intent.
 * - handleIntent reads that reply back into a SendAuth.Resp and gives it to onResp.
 * The auth code is not issued by a server: it is made from the app id and the request's state, so
 * the same app and state always get the same code.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

class WXApi implements IWXAPI {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ENTRY_ACTIVITY = ".wxapi.WXEntryActivity";
    private static final String EXTRA_ERR_CODE = "com.tencent.mm.sdk.extra.ERR_CODE";
    private static final String EXTRA_AUTH_CODE = "com.tencent.mm.sdk.extra.AUTH_CODE";

    private final Context context;
    private final String appId;

    WXApi(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * Registration needs WeChat on the device.
     */
    @Override
    public boolean registerApp(String appId) {
        return isWeChatInstalled();
    }

    /**
     * Only a sign-in request is answered; the app sends no other kind.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req) || !isWeChatInstalled()) {
            return false;
        }
        ComponentName entry = findEntryActivity();
        if (entry == null) {
            return false;
        }
        SendAuth.Req auth = (SendAuth.Req) req;
        String code = "wxcode." + appId + (auth.state != null ? "." + auth.state : "");
        Intent reply = new Intent()
                .setComponent(entry)
                .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK)
                .putExtra(EXTRA_AUTH_CODE, code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(reply);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
        handler.onResp(resp);
        return true;
    }

    private boolean isWeChatInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * WeChat starts "<package>.wxapi.WXEntryActivity" of the calling app, by that exact name; none
     * when the app declares no such activity.
     */
    private ComponentName findEntryActivity() {
        String packageName = context.getPackageName();
        ComponentName entry = new ComponentName(packageName, packageName + ENTRY_ACTIVITY);
        try {
            context.getPackageManager().getActivityInfo(entry, 0);
            return entry;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
