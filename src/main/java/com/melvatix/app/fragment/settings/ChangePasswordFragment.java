/*
 * Lets the user change the account password from three fields: current, new and confirmation. The
 * Save button is shown only while any field holds text. Any edit hides all field errors. On Save
 * the fields are checked in order, and only the first failure is shown. If every check passes, the
 * keyboard is hidden and ChangePasswordApi is called. The API's callbacks toast the outcome and,
 * when the profile had no password before, post an updated profile with the flag set. The Profile
 * arrives through the fragment arguments and is handed to the base class in onViewBindingCreated,
 * so newInstance must be used to create this fragment.
 */
package com.melvatix.app.fragment.settings;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.ChangePasswordApi;
import com.melvatix.app.databinding.FragmentChangePasswordBinding;
import com.melvatix.app.events.ProfileUpdatedEvent;
import com.melvatix.app.fragment.profile.account.BaseAccountFragment;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ValidationUtils;
import com.melvatix.app.view.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordFragment
        extends BaseAccountFragment<FragmentChangePasswordBinding>
        implements ChangePasswordApi.ChangePasswordApiListener {

    /**
     * Argument key for the Parcelable Profile read back in onViewBindingCreated.
     */
    private static final String KEY_PROFILE = "ChangePasswordFragment.KEY_PROFILE";

    private ChangePasswordApi changePasswordApi;

    private ScreenUtils screenUtils;

    public static ChangePasswordFragment newInstance(Profile profile) {
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        changePasswordFragment.setArguments(args);

        return changePasswordFragment;
    }

    @NonNull
    @Override
    protected FragmentChangePasswordBinding onCreateViewBinding(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_password, container, false
        );
    }

    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();

        changePasswordApi = new ChangePasswordApi(getContext(), this);

        // getArguments() is only non-null when the fragment was built through newInstance.
        setProfile(getArguments().getParcelable(KEY_PROFILE));

        setupInput();
        setupButtons();
        setupFocusManagement();
    }

    private void setupInput() {
        binding().inputCurrentPassword.setHint(getString(R.string.current_password));
        binding().inputNewPassword.setHint(getString(R.string.new_password));
        binding().inputConfirmPassword.setHint(getString(R.string.confirm_password));
    }

    private void setupButtons() {
        binding().buttonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                popNavigationFragment();
            }
        });

        binding().buttonSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Nothing is sent unless validation passes; the new password and current password
                // are read as plain strings at click time.
                if (checkIfCorrectlyFilled()) {
                    KeyboardUtils.hide(ChangePasswordFragment.this);
                    changePasswordApi.changePassword(
                            binding().inputCurrentPassword.getEditText().getText().toString(),
                            binding().inputNewPassword.getEditText().getText().toString()
                    );
                }
            }
        });
    }

    private void setupFocusManagement() {
        // One watcher shared by all three fields, so an edit in any field clears the error on
        // every field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding().inputCurrentPassword.setErrorMsgVisibility(false);
                binding().inputNewPassword.setErrorMsgVisibility(false);
                binding().inputConfirmPassword.setErrorMsgVisibility(false);

                // Only the edited field's text is checked here. If it becomes empty, the button
                // still stays while another field has text; e.g. clearing the new password while
                // current holds "abc" keeps Save visible.
                if (s.length() > 0) {
                    showButtonSubmit();
                } else {
                    hideButtonSubmitIfNeeded();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding().inputCurrentPassword.getEditText().addTextChangedListener(textWatcher);
        binding().inputNewPassword.getEditText().addTextChangedListener(textWatcher);
        binding().inputConfirmPassword.getEditText().addTextChangedListener(textWatcher);
    }

    private void showButtonSubmit() {
        binding().buttonSave.setVisibility(View.VISIBLE);
    }

    private void hideButtonSubmitIfNeeded() {
        binding().buttonSave.setVisibility(hasAnyData() ? View.VISIBLE : View.GONE);
    }

    /**
     * True if at least one of the three fields is non-empty.
     */
    public boolean hasAnyData() {
        String currentPassword = binding().inputCurrentPassword.getEditText().getText().toString();
        String newPassword = binding().inputNewPassword.getEditText().getText().toString();
        String confirmPassword = binding().inputConfirmPassword.getEditText().getText().toString();

        return TextUtils.isNotEmpty(currentPassword) ||
                TextUtils.isNotEmpty(newPassword) ||
                TextUtils.isNotEmpty(confirmPassword);
    }

    public boolean checkIfCorrectlyFilled() {
        String currentPassword = binding().inputCurrentPassword.getEditText().getText().toString();
        String newPassword = binding().inputNewPassword.getEditText().getText().toString();
        String confirmPassword = binding().inputConfirmPassword.getEditText().getText().toString();

        // The current password is required only when the profile's hasPassword flag unboxes to
        // true; otherwise this check is skipped and an empty current password is allowed.
        if (Numbers.safeUnbox(getProfile().hasPassword())) {
            if (TextUtils.isEmpty(currentPassword)) {
                binding().inputCurrentPassword.setErrorMsg(R.string.current_pass_cannot_be_empty);
                binding().inputCurrentPassword.setErrorMsgVisibility(true);

                return false;
            }
        }

        // Checks the new password on its own before comparing it with the confirmation, so an
        // invalid new password reports on the new-password field even if both fields match.
        if (!ValidationUtils.password(newPassword).isValid()) {
            binding().inputNewPassword.setErrorMsg(R.string.new_pass_invalid);
            binding().inputNewPassword.setErrorMsgVisibility(true);

            return false;
        }

        // Runs only once the new password is valid; a mismatch marks the confirmation field.
        if (!ValidationUtils.password(newPassword, confirmPassword).isValid()) {
            binding().inputConfirmPassword.setErrorMsg(R.string.confirm_pass_doesnt_match);
            binding().inputConfirmPassword.setErrorMsgVisibility(true);

            return false;
        }

        return true;
    }

    @Override
    public void profileUpdated() {
        // Updates the binding's hasPassword from the base class's current profile.
        binding().setHasPassword(getProfile().hasPassword());
    }

    @Override
    public void passwordChanged() {
        Toast.makeText(getContext(), R.string.password_updated, Toast.LENGTH_LONG).show();

        // A first-time password is set: posts a copy of the profile with hasPassword true so
        // subscribers learn of the change; profiles that already had one post nothing.
        if (!Numbers.safeUnbox(getProfile().hasPassword())) {
            EventBus.getDefault().post(
                    new ProfileUpdatedEvent(
                            getProfile().toBuilder().hasPassword(true).build()
                    )
            );
        }
    }

    @Override
    public void passwordChangeFailed() {
        Toast.makeText(getContext(), R.string.password_update_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Change Password").build();
    }

    @Override
    public void onDestroyView() {
        // Ends the API subscription before the view is torn down, so callbacks that touch
        // binding() don't arrive after it.
        changePasswordApi.unsubscribe();

        super.onDestroyView();
    }
}
