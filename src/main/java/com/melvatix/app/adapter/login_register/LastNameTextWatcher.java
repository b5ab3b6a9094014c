/*
 * Keeps a sign-up model's last name in step with a text field: after every edit it stores the
 * field's full text in lastName, clears showingLastNameError and hides the field's error message,
 * so any error already shown disappears as soon as the user types.
 */
package com.melvatix.app.adapter.login_register;

import android.text.Editable;

import com.melvatix.app.databinding.ViewLoginRegisterRegularTextBinding;
import com.melvatix.app.utils.ViewUtils;

class LastNameTextWatcher extends ViewUtils.AfterChangedTextWatcher {
    final LoginRegisterDataManager.Model.SignUp signUp;
    final ViewLoginRegisterRegularTextBinding textBinding;

    LastNameTextWatcher(final LoginRegisterDataManager.Model.SignUp signUp,
                        final ViewLoginRegisterRegularTextBinding textBinding) {
        this.signUp = signUp;
        this.textBinding = textBinding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.signUp.lastName = s.toString();
        this.signUp.showingLastNameError = false;
        this.textBinding.input.setErrorMsgVisibility(false);
    }
}
