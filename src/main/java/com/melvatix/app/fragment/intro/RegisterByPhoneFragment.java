/*
 * Runs a two-step phone sign-up screen. The first step collects phone, email and display name plus
 * a privacy-terms checkbox, and submitting it asks the API for an SMS code. On success the form
 * slides away and a code view slides in, and submitting again sends the saved fields with the code
 * to register. The visibility of verificationCodeView is the shared state that tells which step is
 * active. Failures from either call land in onApiFailure, which may slide back to the form, and a
 * successful sign-up finishes the hosting activity.
 */
package com.melvatix.app.fragment.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.data.remote.api.account.LoginRegisterByPhoneApi;
import com.melvatix.app.databinding.FragmentRegisterByPhoneBinding;
import com.melvatix.app.view.DebouncingOnClickListener;

public class RegisterByPhoneFragment extends BasePhoneFragment<FragmentRegisterByPhoneBinding> {
    /**
     * Phone, email and display name are captured when the SMS code is requested. register() sends
     * those captured values, not whatever the fields hold later.
     */
    private String phone;
    private String email;
    /**
     * Toggled by the checkbox image and starts false, so the terms must be ticked before the first
     * code request whenever the privacy text is visible.
     */
    boolean textPrivacyPolicySelected = false;
    private String displayName;
    /**
     * Takes no parameters and sets an empty arguments Bundle.
     */
    public static RegisterByPhoneFragment newInstance() {
        Bundle arguments = new Bundle();
        RegisterByPhoneFragment fragment = new RegisterByPhoneFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentRegisterByPhoneBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_by_phone, parent, false);
    }

    @Override
    protected void onViewBindingCreated() {
        super.onViewBindingCreated();
        binding().setScreenUtils(MelvatixApplication.get(getContext()).getComponent().screenUtils());
        binding().buttonBack.setOnClickListener(DebouncingOnClickListener.with(view -> RegisterByPhoneFragment.this.popNavigationFragment()));
        binding().inputPhone.setHint(getString(R.string.phone_number));
        binding().inputDisplayName.setHint(getString(R.string.display_name));
        binding().buttonSubmit.setOnClickListener(DebouncingOnClickListener.with(view -> handleSubmitClick()));
        binding().inputPhone.requestFocus();
        // Tapping the privacy text only opens the privacy URL from string resources in the in-app
        // web view; agreement is toggled by the image next to it.
        binding().textPrivacyPolicy.setOnClickListener(DebouncingOnClickListener.with(view -> WebViewActivity.startWithUrl(RegisterByPhoneFragment.this, getContext().getString(R.string.privacy_url))));
        binding().textPrivacyPolicyIm.setOnClickListener(DebouncingOnClickListener.with(view -> {
            textPrivacyPolicySelected = !textPrivacyPolicySelected;
            // Swaps between the selected and unselected drawables so the image mirrors the flag's
            // new value.
            binding().textPrivacyPolicyIm.setImageResource(textPrivacyPolicySelected ? R.drawable.privacy_policy_im_select : R.drawable.privacy_policy_im_unselect);
        }));
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean shown) {
        // The submit button is always shown while the keyboard is up. When the keyboard goes away,
        // the phone field loses focus and the button hides only under the conditions in
        // hideButtonSubmitIfNeeded.
        if (shown) {
            showButtonSubmit();
        } else {
            binding().inputPhone.clearFocus();
            hideButtonSubmitIfNeeded();
        }
    }

    private void handleSubmitClick() {
        // The code view's visibility decides the step: visible means a code is being entered, so
        // register; otherwise validate the form and request a code.
        if (binding().verificationCodeView.getVisibility() == View.VISIBLE) {
            register();
        } else {
            // The terms check applies only in the form step and only while the privacy text is
            // visible; the toast asks the user to read and agree to the privacy terms.
            if (!textPrivacyPolicySelected && binding().textPrivacyPolicy.getVisibility() == View.VISIBLE) {
                Toast.makeText(getContext(), "请阅读并同意《隐私协议与服务条款》", Toast.LENGTH_SHORT).show();
                return;
            }
            requestSmsCode();
        }
    }

    private void requestSmsCode() {
        phone = binding().inputPhone.getEditText().getText().toString();
        email = binding().inputEmail.getEditText().getText().toString();
        displayName = binding().inputDisplayName.getEditText().getText().toString();
        boolean hasError = false;
        if (!Patterns.PHONE.matcher(phone).find()) {
            binding().inputPhone.setErrorMsg(R.string.phone_invalid);
            binding().inputPhone.setErrorMsgVisibility(true);
            hasError = true;
        } else {
            binding().inputPhone.setErrorMsgVisibility(false);
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding().inputEmail.setErrorMsg(R.string.email_invalid);
            binding().inputEmail.setErrorMsgVisibility(true);
            hasError = true;
        } else {
            binding().inputEmail.setErrorMsgVisibility(false);
        }
        if (TextUtils.isEmpty(displayName)) {
            binding().inputDisplayName.setErrorMsg(R.string.display_name_invalid);
            binding().inputDisplayName.setErrorMsgVisibility(true);
            hasError = true;
        } else {
            binding().inputDisplayName.setErrorMsgVisibility(false);
        }
        // Only when every field passes does this show the progress overlay, hide the keyboard and
        // request the code; success calls showVerificationStep and failure calls onApiFailure.
        if (!hasError) {
            binding().layoutProgress.setVisibility(View.VISIBLE);
            KeyboardUtils.hide(this);
            loginRegisterByPhoneApi.requestSmsVerificationCode(phone, this::showVerificationStep, this::onApiFailure);
        }
    }

    /**
     * The code must be exactly six characters: "12345" shows the error and sends nothing, while
     * "123456" hides it. The request also needs the phone, email and name captured by the last
     * requestSmsCode to be non-empty.
     */
    private void register() {
        String verificationCode = binding().verificationCodeView.getVerificationCode();
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length() != 6) {
            binding().verificationCodeView.setErrorMsgVisibility(true);
        } else {
            binding().verificationCodeView.setErrorMsgVisibility(false);
        }
        if (TextUtils.isNotEmpty(phone) && TextUtils.isNotEmpty(email)&& TextUtils.isNotEmpty(displayName)
                && TextUtils.isNotEmpty(verificationCode) && verificationCode.length() == 6) {
            binding().layoutProgress.setVisibility(View.VISIBLE);
            KeyboardUtils.hide(this);
            loginRegisterByPhoneApi.registerByPhone(phone, email, displayName, verificationCode, this::onSignupSuccess, this::onApiFailure);
        }
    }

    /**
     * Without guest mode, this opens personalization with a boolean extra asking it to go on to
     * home. In both cases the hosting activity is finished, so back does not return to sign-up.
     */
    void onSignupSuccess() {
        if (!getResources().getBoolean(R.bool.allow_guest)) {
            Intent intent = new Intent(getActivity(), PersonalizationActivity.class);
            intent.putExtra(".PersonalizationActivity.KEY_GO_TO_HOME", true);
            getActivity().startActivity(intent);
        }
        getActivity().finish();
    }

    /**
     * Every error shows a long toast. Duplicate email, duplicate number and invalid number also
     * mark the field and return to the form with that field focused. An invalid code stays on the
     * code step and marks the code view, and TOO_MANY_REQUESTS shows fixed text about codes being
     * sent too often.
     */
    void onApiFailure(LoginRegisterByPhoneApi.Error error) {
        switch (error) {
            case UNKNOWN:
                Toast.makeText(getContext(), R.string.error_sign_up_general, Toast.LENGTH_LONG).show();
                break;
            case TOO_MANY_REQUESTS:
                Toast.makeText(getContext(), "验证码发送过于频繁", Toast.LENGTH_LONG).show();
                break;
            case DUPLICATE_EMAIL:
                Toast.makeText(getContext(), R.string.error_sign_up_duplicate_email, Toast.LENGTH_LONG).show();
                binding().inputEmail.setErrorMsg(R.string.error_sign_up_duplicate_email);
                binding().inputEmail.setErrorMsgVisibility(true);
                showDataInputStep(binding().inputEmail);
                break;
            case DUPLICATE_NUMBER:
                Toast.makeText(getContext(), R.string.error_sign_up_duplicate_phone, Toast.LENGTH_LONG).show();
                binding().inputPhone.setErrorMsg(R.string.error_sign_up_duplicate_phone);
                binding().inputPhone.setErrorMsgVisibility(true);
                showDataInputStep(binding().inputPhone);
                break;
            case INVALID_CODE:
                Toast.makeText(getContext(), R.string.error_sign_up_invalid_code, Toast.LENGTH_LONG).show();
                binding().verificationCodeView.setErrorMsgVisibility(true);
                break;
            case INVALID_NUMBER:
                Toast.makeText(getContext(), R.string.error_sign_up_invalid_number, Toast.LENGTH_LONG).show();
                binding().inputPhone.setErrorMsg(R.string.error_sign_up_invalid_number);
                binding().inputPhone.setErrorMsgVisibility(true);
                showDataInputStep(binding().inputPhone);
                break;
        }
        // Runs after every case, so the progress overlay shown by requestSmsCode or register is
        // always dismissed.
        binding().layoutProgress.setVisibility(View.GONE);
    }

    /**
     * Reverses showVerificationStep, but only while the form is hidden. The code view slides right
     * by its own width and fades out as the form enters from the left over 300 ms; with a width of
     * 1080 px the code view moves from 0 to 1080 and the form from -1080 to 0. The keyboard and
     * focus go to focusedView even when the form was already showing.
     */
    private void showDataInputStep(View focusedView) {
        if (binding().layoutData.getVisibility() == View.GONE) {
            binding().verificationCodeView.animate()
                    .translationX(binding().verificationCodeView.getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The binding may be gone by the time the 300 ms animation ends, so
                            // the view is hidden only if it still exists.
                            if (binding() != null && binding().verificationCodeView != null) {
                                binding().verificationCodeView.setVisibility(View.GONE);
                            }
                        }
                    }).start();
            binding().layoutData.setVisibility(View.VISIBLE);
            binding().layoutData.setTranslationX(-binding().verificationCodeView.getWidth());
            binding().layoutData.setAlpha(0f);
            // setListener(null) clears any end listener this view's animator kept from an earlier
            // slide-out, which would otherwise hide the view again after it slides in.
            binding().layoutData.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
                    .start();
            binding().layoutData.requestFocus();
        }
        if (focusedView != null) {
            KeyboardUtils.show(focusedView);
            focusedView.requestFocus();
        }
    }

    private void showVerificationStep() {
        // Clears the overlay shown by requestSmsCode before any slide starts.
        binding().layoutProgress.setVisibility(View.GONE);

        // Slides only while the code view is hidden: the form moves left by its own width and
        // fades, and the code view enters from the right by the same distance.
        if (binding().verificationCodeView.getVisibility() == View.GONE) {
            binding().layoutData.animate()
                    .translationX(-binding().layoutData.getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding() != null && binding().layoutData != null) {
                                binding().layoutData.setVisibility(View.GONE);
                            }
                        }
                    }).start();
            binding().verificationCodeView.setVisibility(View.VISIBLE);
            binding().verificationCodeView.setTranslationX(binding().layoutData.getWidth());
            binding().verificationCodeView.setAlpha(0f);
            binding().verificationCodeView.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
                    .start();
            binding().verificationCodeView.requestFocus();
        }
    }




    private void showButtonSubmit() {
        binding().buttonSubmit.setVisibility(View.VISIBLE);
    }

    private void hideButtonSubmitIfNeeded() {
        // Hides the button only on the form step and only when at least one of the three fields is
        // empty; during the code step it always stays visible.
        if (binding().verificationCodeView.getVisibility() == View.GONE
                && (   TextUtils.isEmpty(binding().inputPhone.getEditText().getText().toString())
                    || TextUtils.isEmpty(binding().inputDisplayName.getEditText().getText().toString())
                    || TextUtils.isEmpty(binding().inputEmail.getEditText().getText().toString())
        )) {
            binding().buttonSubmit.setVisibility(View.GONE);
        }
    }
}
