/*
 * Entry screen that makes either the splash flow or the login/register form its root navigation
 * fragment, depending on a boolean intent extra that startLoginRegister sets. The choice is made
 * once per creation in onActivityCreated. onNewIntent only replaces the stored intent, so later
 * getIntent calls see the new one, but no fragment is pushed again. The screen runs with no
 * toolbar and returns 0 for both icon resources.
 */
package com.melvatix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvatix.app.R;
import com.melvatix.app.fragment.intro.LoginRegisterFragment;
import com.melvatix.app.fragment.intro.SplashFragment;

public class LoginRegisterActivity extends FragmentContainerActivity {

    public static final String KEY_LOGIN_REGISTER = "com.melvatix.app.activity.LoginRegisterActivity.KEY_LOGIN_REGISTER";

    /**
     * Setting KEY_LOGIN_REGISTER to true makes onActivityCreated skip the splash and open the
     * login/register form directly.
     */
    public static void startLoginRegister(Context context) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra(KEY_LOGIN_REGISTER, true);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityCreated(Bundle savedInstanceState) {
        // A null intent or an absent extra counts as false, so a plain launch such as the one from
        // SDKInitLaunchActivity shows the splash.
        if (getIntent() != null &&
                getIntent().getBooleanExtra(KEY_LOGIN_REGISTER, false)) {
            pushNavigationFragmentToRoot(
                    LoginRegisterFragment.newInstance(
                            SplashFragment.VisualInfo.create(100, 100)));
        } else {
            pushNavigationFragmentToRoot(SplashFragment.newInstance());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only stores the intent. The root fragment chosen at creation stays as it is.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getIconBackRes() {
        return 0;
    }

    @Override
    protected int getIconHomeRes() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_register;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
