/*
 * Launch screen that shows a privacy dialog until the user has accepted it once. After acceptance
 * it initializes the share SDK, Realm storage and the keyboard helper, then forwards to
 * LoginRegisterActivity. Acceptance is saved under the PRIVACY_ALERT_FLAG preference, so later
 * launches go straight to init and forwarding. Declining only finishes this screen, and nothing is
 * initialized.
 */
package com.melvatix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mob.MobSDK;
import com.melvatix.app.utils.DialogUtil;
import com.melvatix.app.utils.PreferenceUtils;

import io.realm.Realm;

public class SDKInitLaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSdk();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initSdk() {
        // The dialog appears whenever the stored flag is not true.
        if (!PreferenceUtils.getInstance(SDKInitLaunchActivity.this).getBooleanValue("PRIVACY_ALERT_FLAG")) {
            DialogUtil.showPrivacyAlertDialog(this, new DialogUtil.AlertDialogBtnClickListener() {
                @Override
                public void clickPositive() {
                    // The flag is saved before init and forwarding, so this path runs at most
                    // until the first acceptance.
                    PreferenceUtils.getInstance(SDKInitLaunchActivity.this).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
                    initConfig();
                    startHome();
                }

                @Override
                public void clickNegative() {
                    finish();
                }
            });
        } else {
            initConfig();
            startHome();
        }
    }

    /**
     * Called on both paths before startHome, so SDK, Realm and keyboard setup always happen before
     * the next screen is started.
     */
    private void initConfig() {

        //初始化分享SDK
        MobSDK.init(this);

        //初始化数据存储
        Realm.init(getApplicationContext());

        //初始化键盘
        KeyboardUtils.initialize(getApplicationContext());
    }

    private void startHome() {
        // finish removes this launch screen, so pressing back from the login flow does not return
        // here.
        startActivity(new Intent(this, LoginRegisterActivity.class));
        finish();
    }
}
