/*
 * Lets the user connect a TV device by typing a PIN code and pressing Connect. An empty code shows
 * an inline error instead of a request. Otherwise the keyboard is hidden and AppleTVApi.connect is
 * called with the code. The API's callbacks show one of three alert dialogs: success, invalid PIN,
 * or an unknown error. The subscription is ended when the view is destroyed.
 */
package com.melvatix.app.fragment.settings;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.remote.api.account.connections.AppleTVApi;
import com.melvatix.app.databinding.FragmentConnectAppleTvBinding;
import com.melvatix.app.dialog.alert.InfoDialog;
import com.melvatix.app.fragment.profile.account.BaseAccountFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;

public class ConnectAppleTVFragment
        extends BaseAccountFragment<FragmentConnectAppleTvBinding>
        implements AppleTVApi.Listener {

    AppleTVApi appleTVApi;

    private ScreenUtils screenUtils;

    public static ConnectAppleTVFragment newInstance() {
        return new ConnectAppleTVFragment();
    }

    @NonNull
    @Override
    protected FragmentConnectAppleTvBinding onCreateViewBinding(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return DataBindingUtil.inflate(
                inflater, R.layout.fragment_connect_apple_tv, container, false
        );
    }

    @Override
    protected void onViewBindingCreated() {
        // Registers this fragment as the listener for the connect result callbacks.
        appleTVApi = new AppleTVApi(getContext(), this);

        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();

        setupInput();
        setupButtons();
    }

    private void setupInput() {
        binding().inputCode.setHint(getString(R.string.enter_pin_code));
        if (binding().inputCode.getEditText() != null) {
            // Any editor action, such as pressing done, hides the keyboard.
            binding().inputCode.getEditText().setOnEditorActionListener((v, actionId, event) -> {
                KeyboardUtils.hide(this);
                // Returning false leaves the action unconsumed, so the EditText's default handling
                // still runs.
                return false;
            });
        }
    }

    private void setupButtons() {
        binding().buttonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                popNavigationFragment();
            }
        });

        binding().buttonConnect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The code is sent exactly as typed, with no trimming.
                if (checkIfCorrectlyFilled()) {
                    KeyboardUtils.hide(ConnectAppleTVFragment.this);
                    appleTVApi.connect(binding().inputCode.getEditText().getText().toString());
                }
            }
        });
    }

    public boolean checkIfCorrectlyFilled() {
        // Only emptiness is checked here; whether the PIN is right is decided by the API, which
        // reports it through onConnectFailed.
        if (TextUtils.isEmpty(binding().inputCode.getEditText().getText().toString())) {
            binding().inputCode.setErrorMsg(R.string.please_enter_code);
            binding().inputCode.setErrorMsgVisibility(true);

            return false;
        }

        return true;
    }

    @Override
    public void profileUpdated() {
        // ignore
    }

    @Override
    public void onConnected() {
        InfoDialog.showAlertDialog(
                getContext(),
                getString(R.string.connect_apple_tv_success_title),
                getString(R.string.connect_apple_tv_success)
        );
    }

    @Override
    public void onConnectFailed(boolean invalidPinCode) {
        // The flag picks the message body; both cases share the same error title.
        if (invalidPinCode) {
            InfoDialog.showAlertDialog(
                    getContext(),
                    getString(R.string.connect_apple_tv_error_title),
                    getString(R.string.connect_apple_tv_invalid)
            );
        } else {
            InfoDialog.showAlertDialog(
                    getContext(),
                    getString(R.string.connect_apple_tv_error_title),
                    getString(R.string.connect_apple_tv_unkown)
            );
        }
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Connect AppleTV").build();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before super.onDestroyView() so a late result doesn't try to show a dialog
        // for a destroyed view.
        appleTVApi.unsubscribe();

        super.onDestroyView();
    }
}
