/*
 * Login and register screen that receives splash visual info as a parcelable argument. On each
 * resume, if WXEntryActivity flagged a launch, it hands the stored code to
 * connections.continueWeChatLogin. The static flag and code are cleared after every resume, so a
 * given code is passed on at most once.
 */
package com.melvatix.app.fragment.intro;

import android.os.Bundle;

import com.melvatix.app.cn.wxapi.WXEntryActivity;
import com.melvatix.app.data.remote.api.account.LoginRegisterApi;

public class LoginRegisterFragment extends BaseLoginRegisterFragment {

    public static LoginRegisterFragment newInstance(SplashFragment.VisualInfo visualInfo) {
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LoginRegisterFragment.KEY_SPLASH_VISUAL_INFO", visualInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void logoffFailed(LoginRegisterApi.Error code) {


    }

    @Override
    public void logoffSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (WXEntryActivity.launched) {
            connections.continueWeChatLogin(WXEntryActivity.code);
        }
        WXEntryActivity.launched = false;
        WXEntryActivity.code = null;
    }
}
