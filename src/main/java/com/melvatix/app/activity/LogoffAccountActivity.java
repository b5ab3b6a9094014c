/*
 * Screen that lets the user log off their account. Tapping the logoff row calls
 * LoginRegisterApi.loginOff, and the API reports back through the listener callbacks this activity
 * implements. Only logoffSuccess acts: it sets RESULT_OK and closes the screen. The sign-up,
 * sign-in, password and failure callbacks have empty bodies, so a failed logoff leaves the screen
 * open.
 */
package com.melvatix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.remote.api.account.LoginRegisterApi;

public class LogoffAccountActivity extends Activity implements View.OnClickListener, LoginRegisterApi.LoginRegisterApiListener{
    /**
     * Created in onCreate with this activity as both context and listener, so results arrive in
     * the callbacks below.
     */
    private LoginRegisterApi loginRegisterApi;
    private View logout_account_ll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_account);
        loginRegisterApi = new LoginRegisterApi(this, this);
        initView();
    }

    /**
     * Runs from onCreate and again from every onResume, setting the same two click listeners each
     * time.
     */
    private void initView(){
        findViewById(R.id.button_back).setOnClickListener(this);
        logout_account_ll = findViewById(R.id.logout_account_ll);
        findViewById(R.id.logout_account_ll).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id: back closes the screen without setting a result, and the logoff
        // row starts the API call.
        if(view.getId() == R.id.button_back){
            finish();
        }else if(view.getId() == R.id.logout_account_ll){
            doLoginOffAccount();
        }
    }
    private void doLoginOffAccount(){
        loginRegisterApi.loginOff();
    }
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void signUpSuccess() {

    }

    @Override
    public void signUpFailed(LoginRegisterApi.Error error) {

    }

    @Override
    public void signInSuccess() {

    }

    @Override
    public void signInFailed(LoginRegisterApi.Error error) {

    }

    @Override
    public void resetPasswordEmailSent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void logoffSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the logoff
        // succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void logoffFailed(LoginRegisterApi.Error error) {

    }

    @Override
    public void resetPasswordFailed() {

    }

    @Override
    public void resetPasswordEmailFailed() {

    }
}
