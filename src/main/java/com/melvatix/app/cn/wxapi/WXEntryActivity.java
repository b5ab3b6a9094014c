/*
 * Receives WeChat SDK callbacks in a screen that shows nothing. onCreate builds an IWXAPI from the
 * key in resources, passes the launching intent to it with this activity as the event handler,
 * then calls finish() at once. Results arrive through onResp, which either stores an auth code in
 * the static field code or shows a toast. Error codes other than the three handled are ignored.
 */
package com.melvatix.app.cn.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.melvatix.app.cn.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String code;
    public static boolean launched;
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_key), false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // A successful reply that is not an auth response fails this cast. The catch
                    // then shows a toast chosen by the static launched flag instead of storing a
                    // code.
                    code = ((SendAuth.Resp) baseResp).code;
                } catch (Exception e) {
                    if (launched) {
                        Toast.makeText(this, "Exception while parsing token", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, getString(R.string.share_success), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "User canceled the request", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "User denied the request", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
