/*
 * Drives a two-step phone login. The user enters a number and, if the privacy text is shown, must
 * first tick the agreement; then an SMS code is requested. The screen slides from the phone input
 * to a code view, and submitting a six-digit code calls loginByPhone. handleSubmitClick picks the
 * step by whether the code view is visible. API callbacks either advance to the code step, finish
 * the activity on success, or turn an error into a toast, a field error and, for number errors, a
 * slide back to the phone step.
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
import com.melvatix.app.databinding.FragmentLoginByPhoneBinding;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.util.regex.Matcher;

public class LoginByPhoneFragment extends BasePhoneFragment<FragmentLoginByPhoneBinding> {
    /**
     * Set on every requestSmsCode attempt, even one that fails validation, and reused by login,
     * which sends nothing unless it is non-empty.
     */
    private String phone;
    /**
     * Starts false, so while the privacy text is visible the first code request is blocked until
     * the icon has been tapped an odd number of times.
     */
    boolean textPrivacyPolicySelected = false;

    public static LoginByPhoneFragment newInstance() {
        LoginByPhoneFragment fragment = new LoginByPhoneFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentLoginByPhoneBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_by_phone, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // super runs first so the API exists and the initial keyboard state has been applied
        // before any listener here can fire.
        super.onViewBindingCreated();
        binding().setScreenUtils(MelvatixApplication.get(getContext()).getComponent().screenUtils());

        binding().buttonBack.setOnClickListener(DebouncingOnClickListener.with(v -> popNavigationFragment()));

        binding().inputPhone.setHint(getString(R.string.phone_number));
        binding().buttonSubmit.setOnClickListener(DebouncingOnClickListener.with(v -> handleSubmitClick()));

        binding().inputPhone.requestFocus();
        binding().textPrivacyPolicy.setOnClickListener(DebouncingOnClickListener.with(
                v -> WebViewActivity.startWithUrl(this, getContext().getString(R.string.privacy_url))));
        // Each tap flips the agreement flag and swaps the icon to match the new state.
        binding().textPrivacyPolicyIm.setOnClickListener(DebouncingOnClickListener.with(v -> {
            textPrivacyPolicySelected = !textPrivacyPolicySelected;
            binding().textPrivacyPolicyIm.setImageResource(textPrivacyPolicySelected ? R.drawable.privacy_policy_im_select : R.drawable.privacy_policy_im_unselect);
        }));
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        // Showing the keyboard always reveals submit; hiding it drops focus and hides submit only
        // while the phone field is empty.
        if (visible) {
            showButtonSubmit();
        } else {
            binding().inputPhone.clearFocus();
            hideButtonSubmitIfNeeded();
        }
    }

    private void handleSubmitClick() {
        // A visible code view means a code was already requested, so submit logs in; otherwise it
        // asks for a code.
        if (binding().verificationCodeView.getVisibility() == View.VISIBLE) {
            login();
        } else {
            // The agreement check applies only while the privacy text is visible.
            if (!textPrivacyPolicySelected && binding().textPrivacyPolicy.getVisibility() == View.VISIBLE) {
                Toast.makeText(getContext(), "请阅读并同意《隐私协议与服务条款》", Toast.LENGTH_SHORT).show();
                return;
            }
            requestSmsCode();
        }
    }

    private void requestSmsCode() {
        phone = binding().inputPhone.getEditText().getText().toString();
        boolean error = false;

        // find() succeeds if any part of the input matches Patterns.PHONE, not only if the whole
        // text does.
        Matcher matcher = Patterns.PHONE.matcher(phone);
        if (!matcher.find()) {
            binding().inputPhone.setErrorMsg(R.string.phone_invalid);
            binding().inputPhone.setErrorMsgVisibility(true);
            error = true;
        } else {
            binding().inputPhone.setErrorMsgVisibility(false);
        }

        if (error) return;

        // The spinner stays up until showVerificationStep or onApiFailure hides it.
        binding().layoutProgress.setVisibility(View.VISIBLE);

        KeyboardUtils.hide(this);

        // Success moves the screen to the code step; any failure goes to onApiFailure.
        loginRegisterByPhoneApi.requestSmsVerificationCode(phone, this::showVerificationStep, this::onApiFailure);
    }

    private void login() {
        String verificationCode = binding().verificationCodeView.getVerificationCode();
        // The code must be exactly six characters; for example "12345" shows the error and no
        // request is sent.
        if (TextUtils.isEmpty(verificationCode) || verificationCode.length() != 6) {
            binding().verificationCodeView.setErrorMsgVisibility(true);
        } else {
            binding().verificationCodeView.setErrorMsgVisibility(false);
        }
        // Repeats the length check and also requires the number captured by requestSmsCode.
        if (TextUtils.isNotEmpty(phone) && TextUtils.isNotEmpty(verificationCode) && verificationCode.length() == 6) {

            binding().layoutProgress.setVisibility(View.VISIBLE);

            KeyboardUtils.hide(this);

            loginRegisterByPhoneApi.loginByPhone(phone, verificationCode, this::onLoginSuccess, this::onApiFailure);
        }

    }

    void onLoginSuccess() {
        // When guests are not allowed, login continues into PersonalizationActivity with the
        // go-to-home extra; either way the hosting activity finishes.
        if (!getResources().getBoolean(R.bool.allow_guest)) {
            Intent intent = new Intent(getActivity(), PersonalizationActivity.class);
            intent.putExtra(".PersonalizationActivity.KEY_GO_TO_HOME", true);
            getActivity().startActivity(intent);
        }
        getActivity().finish();
    }

    void onApiFailure(LoginRegisterByPhoneApi.Error error) {
        switch (error) {
            case UNKNOWN:
                Toast.makeText(getContext(), R.string.error_sign_up_general, Toast.LENGTH_LONG).show();
                break;
            // Number errors mark the phone field and slide back to the phone step with the
            // keyboard on that field, so the user can correct it.
            case DUPLICATE_NUMBER:
                Toast.makeText(getContext(), R.string.error_sign_up_duplicate_phone, Toast.LENGTH_LONG).show();
                binding().inputPhone.setErrorMsg(R.string.error_sign_up_duplicate_phone);
                binding().inputPhone.setErrorMsgVisibility(true);
                showDataInputStep(binding().inputPhone);
                break;
            case INVALID_NUMBER:
                Toast.makeText(getContext(), R.string.error_sign_up_invalid_number, Toast.LENGTH_LONG).show();
                binding().inputPhone.setErrorMsg(R.string.error_sign_up_invalid_number);
                binding().inputPhone.setErrorMsgVisibility(true);
                showDataInputStep(binding().inputPhone);
                break;
            // Code errors keep the code view and only show its error.
            case INVALID_CODE:
                Toast.makeText(getContext(), R.string.error_sign_up_invalid_code, Toast.LENGTH_LONG).show();
                binding().verificationCodeView.setErrorMsgVisibility(true);
                break;
            case USER_NOT_FOUND:
                Toast.makeText(getContext(), "此账户不存在", Toast.LENGTH_LONG).show();
                break;
            case TOO_MANY_REQUESTS:
                Toast.makeText(getContext(), "验证码发送过于频繁", Toast.LENGTH_LONG).show();
                break;
        }
        // Runs for every error value, including any not listed above, so the spinner is always
        // cleared.
        binding().layoutProgress.setVisibility(View.GONE);
    }

    private void showDataInputStep(View focus) {
        // Animates only when the phone field is hidden, that is while the code step shows; the
        // focus and keyboard part below runs regardless.
        if (binding().inputPhone.getVisibility() == View.GONE) {
            // The code view slides right by its own width while fading and becomes GONE at the
            // end; binding is checked because the view may be torn down before the 300 ms ends.
            binding().verificationCodeView.animate()
                    .translationX(binding().verificationCodeView.getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding() != null && binding().verificationCodeView != null) {
                                binding().verificationCodeView.setVisibility(View.GONE);
                            }
                        }
                    })
                    .start();

            // The phone field starts one code-view width to the left and transparent, then slides
            // to 0 over the same 300 ms.
            binding().inputPhone.setVisibility(View.VISIBLE);
            binding().inputPhone.setTranslationX(-binding().verificationCodeView.getWidth());
            binding().inputPhone.setAlpha(0f);
            // View.animate() reuses one animator per view, so the listener is cleared here;
            // otherwise the hide-on-end listener set in showVerificationStep could hide this field
            // again.
            binding().inputPhone.animate()
                    .translationX(0)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
                    .start();
            binding().inputPhone.requestFocus();
        }

        if (focus != null) {
            KeyboardUtils.show(focus);
            focus.requestFocus();
        }
    }

    private void showVerificationStep() {
        binding().layoutProgress.setVisibility(View.GONE);
        // Mirror of showDataInputStep: the phone field slides left and is hidden at the end, while
        // the code view enters from the right. Nothing happens if the code view is already shown.
        if (binding().verificationCodeView.getVisibility() == View.GONE) {
            binding().inputPhone.animate()
                    .translationX(-binding().inputPhone.getWidth())
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding() != null && binding().inputPhone != null) {
                                binding().inputPhone.setVisibility(View.GONE);
                            }
                        }
                    })
                    .start();

            binding().verificationCodeView.setVisibility(View.VISIBLE);
            binding().verificationCodeView.setTranslationX(binding().inputPhone.getWidth());
            binding().verificationCodeView.setAlpha(0f);
            binding().verificationCodeView.animate()
                    .translationX(0)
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

    /**
     * Submit stays visible once anything has been typed, so a started number can still be sent
     * with the keyboard closed.
     */
    private void hideButtonSubmitIfNeeded() {
        if (TextUtils.isEmpty(binding().inputPhone.getEditText().getText().toString())) {
            binding().buttonSubmit.setVisibility(View.GONE);
        }
    }
}
