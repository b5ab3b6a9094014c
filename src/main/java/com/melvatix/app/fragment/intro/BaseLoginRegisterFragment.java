/*
 * Drives a login and registration screen: a recycler of form and social-login items sits under a
 * splash logo and text that slide and fade as the list scrolls. onViewBindingCreated injects
 * dependencies, creates the login and social-connection APIs and binds the screen constants and
 * splash heights. It then runs the setup steps in an order where the interpolators, adapter and
 * layout manager exist before the scroll and focus streams that read them. Submit and social
 * buttons are gated by a privacy checkbox, start a request and show a progress overlay. The API
 * callbacks either hide the overlay and show a toast, or navigate and finish the activity.
 */
package com.melvatix.app.fragment.intro;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.apollographql.apollo.ApolloClient;
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.PublishRelay;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.adapter.login_register.BaseLoginRegisterAdapter;
import com.melvatix.app.adapter.login_register.LoginRegisterAdapter;
import com.melvatix.app.adapter.login_register.LoginRegisterDataManager;
import com.melvatix.app.data.remote.api.account.LoginRegisterApi;
import com.melvatix.app.data.remote.api.account.connections.BaseConnectionsApi;
import com.melvatix.app.data.remote.api.account.connections.LoginWithConnectionApi;
import com.melvatix.app.databinding.FragmentLoginRegisterBinding;
import com.melvatix.app.dialog.alert.ForgotPasswordDialog;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.type.SocialProvider;
import com.melvatix.app.utils.Nothing;
import com.melvatix.app.utils.ValueInterpolator;
import com.melvatix.app.utils.ViewUtils;
import com.melvatix.app.utils.guava.Supplier;
import com.melvatix.app.utils.guava.Suppliers;
import com.melvatix.app.view.DebouncingOnClickListener;

import javax.inject.Inject;

import rx.Observable;

public abstract class BaseLoginRegisterFragment
        extends BaseFragment<FragmentLoginRegisterBinding>
        implements LoginRegisterApi.LoginRegisterApiListener, ForgotPasswordDialog.Listener, BaseConnectionsApi.Listener,
        BaseLoginRegisterAdapter.Listener {

    /**
     * Argument key under which the splash VisualInfo parcelable is expected; the splashVisualInfo
     * supplier reads it.
     */
    protected static final String KEY_SPLASH_VISUAL_INFO = "LoginRegisterFragment.KEY_SPLASH_VISUAL_INFO";

    private LoginRegisterApi loginRegisterApi;
    @Inject ApolloClient apolloClient;
    protected BaseConnectionsApi connections;

    private LoginRegisterAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Tick stream with no payload. Text-height, scroll, idle and layout events are pushed here so
     * the logo and text placement is recomputed from the current first row.
     */
    private PublishRelay<Nothing> logoUpdater = PublishRelay.create();
    private ValueInterpolator logoTranslation;
    private ValueInterpolator textTranslation;
    private ValueInterpolator textAlpha;

    private Supplier<ScreenConstants> constants;

    private Supplier<SplashFragment.VisualInfo> splashVisualInfo;

    public BaseLoginRegisterFragment() {
        // Both suppliers are memoized: the values are computed on the first get() in
        // onViewBindingCreated, not in the constructor, and reused afterwards. If the arguments
        // lack KEY_SPLASH_VISUAL_INFO, the supplier yields null and the first heightOfLogo() call
        // in setupScrolling throws.
        constants = Suppliers.memoize(() -> ScreenConstants.create(getApplicationContext()));
        splashVisualInfo = Suppliers.memoize(() -> getArguments().getParcelable(KEY_SPLASH_VISUAL_INFO));

    }

    @NonNull
    @Override
    public FragmentLoginRegisterBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_register, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        getFragmentComponent().inject(this);
        loginRegisterApi = new LoginRegisterApi(getContext(), this);
        connections = new LoginWithConnectionApi(this, this);
        binding().setShowCloseButton(true);
        binding().setIsChinese(true);
        binding().setConstants(constants.get());
        binding().setSplashVisualInfo(splashVisualInfo.get());
        // Applies the bound values to the views immediately instead of on a later frame, so the
        // setup steps below run against the bound state.
        binding().executePendingBindings();

        // Order matters: setupScrolling builds the interpolators and setupRecycler creates the
        // adapter and layoutManager, all of which setupFocusManagement and setupLogoUpdater
        // dereference.
        setupScrolling();
        setupRecycler();
        setupOtherViews();
        setupFocusManagement();
        setupLogoUpdater();
    }

    /**
     * Currently pushed phone login or register screen, if any. Keyboard changes are forwarded to
     * it, and it is cleared in onBackOnTop and onDestroyView.
     */
    protected BasePhoneFragment basePhoneFragment;

    private void setupScrolling() {
        // The logo block is the logo plus its spacing above and below; the text block is the text
        // height plus its spacing below. For example, spacings 64, 24 and 32 with logo 100 and
        // text 40 give heightOfLogoView 188 and heightOfTextView 72.
        int heightOfLogoView = constants.get().spacingAboveLogo() + splashVisualInfo.get().heightOfLogo()
                + constants.get().spacingBelowLogo();
        int heightOfTextView = splashVisualInfo.get().heightOfText() + constants.get().spacingBelowText();
        int spacingTop = getResources().getDimensionPixelSize(R.dimen.sign_in_input_vertical_margin);

        // Pairs the input heightOfLogoView - spacingTop with translation 0, and input 0 with
        // -(heightOfLogoView - spacingTop). With the numbers above and spacingTop 16, that is 172
        // → 0 and 0 → -172.
        logoTranslation = ValueInterpolator.with()
                .fromMin(heightOfLogoView - spacingTop)
                .fromMax(0)
                .toMin(0)
                .toMax(-heightOfLogoView + spacingTop)
                .build();

        // With the same example numbers, the text pairs input 260 → 0 and 188 → -72, moving up by
        // its own block height across the span of the text block.
        textTranslation = ValueInterpolator.with()
                .fromMin((float) heightOfLogoView + heightOfTextView)
                .fromMax((float) heightOfLogoView)
                .toMin(0)
                .toMax(-heightOfTextView)
                .build();

        // Alpha pairs 260 → 1 and 260 - 24 = 236 → 0 in the example, so the fade spans only
        // spacingBelowLogo of input.
        textAlpha = ValueInterpolator.with()
                .fromMin((float) heightOfLogoView + heightOfTextView)
                .fromMax((float) heightOfLogoView + heightOfTextView - constants.get().spacingBelowLogo())
                .toMin(1)
                .toMax(0)
                .build();
    }

    private void setupRecycler() {
        // The adapter gets the forgot-password callback and this fragment as its listener. It also
        // gets the same constants and splash heights used for the translations.
        adapter = new LoginRegisterAdapter(this::onForgotPasswordClicked, this, constants.get(), splashVisualInfo.get());
        layoutManager = new LinearLayoutManager(getApplicationContext());
        binding().recycler.setLayoutManager(layoutManager);
        binding().recycler.setAdapter(adapter);
    }
     /**
      * Privacy checkbox state, toggled by textPrivacyPolicyIm. While textPrivacyPolicy is visible
      * and this is false, both submit and social login stop at a toast.
      */
     boolean textPrivacyPolicySelected=false;

    private void setupOtherViews() {
       binding().buttonClose.setOnClickListener(DebouncingOnClickListener.with(v -> finishActivity()));

       binding().textPrivacyPolicy.setOnClickListener(DebouncingOnClickListener.with(v ->
               WebViewActivity.startWithUrl(this, getContext().getString(R.string.privacy_url))));

       binding().textPrivacyPolicyIm.setOnClickListener(DebouncingOnClickListener.with(v -> {
           textPrivacyPolicySelected = !textPrivacyPolicySelected;
           binding().textPrivacyPolicyIm.setImageResource(textPrivacyPolicySelected?R.drawable.privacy_policy_im_select:R.drawable.privacy_policy_im_unselect);
       }));

        binding().buttonSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The gate applies only while the privacy text is visible; otherwise submission
                // proceeds regardless of the checkbox.
                if(textPrivacyPolicySelected == false && binding().textPrivacyPolicy.getVisibility() == View.VISIBLE){
                    Toast.makeText(getContext(),"请阅读并同意《隐私协议与服务条款》",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is hidden before validation, whether or not the form then passes.
                KeyboardUtils.hide(BaseLoginRegisterFragment.this);
                // Only a correctly filled form issues a request. A SignUp model registers with
                // display name, first and last name, email and password; any other model logs in
                // with email and password. The overlay shown afterwards is hidden by the failure
                // callbacks, while success finishes the activity.
                if (adapter.checkIfCorrectlyFilled(binding().recycler)) {
                    LoginRegisterDataManager.Model model = adapter.getCurrentModel();
                    if (model instanceof LoginRegisterDataManager.Model.SignUp) {
                        LoginRegisterDataManager.Model.SignUp signUpModel = (LoginRegisterDataManager.Model.SignUp) model;
                        loginRegisterApi.register(signUpModel.getDisplayName(), signUpModel.getFirstName(),
                                signUpModel.getLastName(), signUpModel.getEmail(), signUpModel.getPassword());
                    } else {
                        loginRegisterApi.login(model.getEmail(), model.getPassword());
                    }
                    binding().layoutProgress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupFocusManagement() {
        // The event first goes to any pushed phone screen. An open keyboard always shows submit; a
        // closed keyboard clears recycler focus and keeps submit only if the adapter holds data.
        KeyboardUtils.registerListener(this, new KeyboardUtils.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible) {
                if (basePhoneFragment != null) {
                    basePhoneFragment.onKeyboardVisibilityChanged(isVisible);
                }
                if (isVisible) {
                    showButtonSubmit();
                } else {
                    binding().recycler.clearFocus();
                    hideButtonSubmitIfNeeded();
                }
            }
        });
        // Switching the adapter mode gets the same treatment as closing the keyboard.
        subscriptions.add(adapter.modeAsObservable().subscribe(mode -> {
            binding().recycler.clearFocus();
            hideButtonSubmitIfNeeded();
        }));
    }

    private void setupLogoUpdater() {
        // Header height plus the whole logo block. It is added to row 0's top to give the value
        // fed to the interpolators; with header H and the earlier example, a row at top 0 yields H
        // + 188.
        int topOffset = constants.get().headerHeight() + constants.get().spacingAboveLogo()
                + splashVisualInfo.get().heightOfLogo() + constants.get().spacingBelowLogo();
        // Once textSplash has a measured height, one tick triggers an initial placement.
        subscriptions.add(ViewUtils.onObtainedHeight(binding().textSplash)
                .map(Nothing.mapper())
                .subscribe(logoUpdater));
        // Ticks also come from every scroll event, every return to scroll state 0 (idle) and every
        // recycler layout change, so placement is refreshed after flings and relayouts too.
        subscriptions.add(Observable.merge(
                RxRecyclerView.scrollEvents(binding().recycler),
                RxRecyclerView.scrollStateChanges(binding().recycler).filter(integer -> integer == 0),
                RxView.layoutChanges(binding().recycler)
        ).map(Nothing.mapper()).subscribe(logoUpdater));

        // share() makes one findViewByPosition lookup per tick serve both subscribers below. The
        // result is null when row 0 is not laid out.
        Observable<View> targetView = logoUpdater
                .map(nothing -> layoutManager.findViewByPosition(0))
                .share();

        // First item scrolled out of view: move logo and text to their end positions
        subscriptions.add(targetView.distinctUntilChanged()
                .filter(view -> view == null)
                .map(Nothing.mapper())
                .subscribe(nothing -> {
                    // Because of distinctUntilChanged above, this runs once per change to null,
                    // not on every tick while row 0 stays absent. Each value comes from the
                    // interpolator's MAX edge.
                    binding().textSplash.setTranslationY(textTranslation.map(ValueInterpolator.Edge.MAX));
                    binding().textSplash.setAlpha(textAlpha.map(ValueInterpolator.Edge.MAX));
                    binding().imageLogo.setTranslationY(logoTranslation.map(ValueInterpolator.Edge.MAX));
                }));

        // Update logo placement
        subscriptions.add(targetView.filter(view -> view != null)
                .map(view -> view.getTop() + topOffset)
                .distinctUntilChanged()
                .subscribe(topOfRecycler -> {
                    // Runs only when row 0 exists and its offset top has changed, so repeated
                    // ticks at the same scroll position do no view work.
                    binding().textSplash.setTranslationY(textTranslation.mapRestricted(topOfRecycler));
                    binding().textSplash.setAlpha(textAlpha.mapRestricted(topOfRecycler));
                    binding().imageLogo.setTranslationY(logoTranslation.mapRestricted(topOfRecycler));
                }));
    }

    //region Main Buttons Logic

    private void showButtonSubmit() {
        binding().buttonSubmit.setVisibility(View.VISIBLE);
    }

    private void hideButtonSubmitIfNeeded() {
        // Submit stays visible if any field holds data, so a partly filled form keeps its button
        // after the keyboard closes.
        binding().buttonSubmit.setVisibility(adapter.hasAnyData() ? View.VISIBLE : View.GONE);
    }

    private void hidePrivacyPolicyIfNeeded() { binding().textPrivacyPolicy.setVisibility(View.VISIBLE);}

    //endregion


    //region BaseLoginRegisterAdapter.Listener

    @Override
    public void onSocialButtonClicked(SocialProvider provider) {
        // Same privacy gate as submit. Once past it, the overlay is shown and the outcome arrives
        // in onSocialConnectSuccess or onSocialConnectFailed.
        if(textPrivacyPolicySelected == false && binding().textPrivacyPolicy.getVisibility() == View.VISIBLE){
            Toast.makeText(getContext(),"请阅读并同意《隐私协议与服务条款》",Toast.LENGTH_SHORT).show();
            return;
        }

        binding().layoutProgress.setVisibility(View.VISIBLE);
        connections.loginWithSocialProvider(provider);
    }

    @Override
    public void onPhoneButtonClicked(boolean isLogin) {
        // The pushed screen is remembered so keyboard visibility reaches it, and recycler focus is
        // cleared before leaving.
        if (isLogin) {
            basePhoneFragment = LoginByPhoneFragment.newInstance();
        } else {
            basePhoneFragment = RegisterByPhoneFragment.newInstance();
        }
        pushNavigationFragment(basePhoneFragment);
        binding().recycler.clearFocus();
    }

    public void onForgotPasswordClicked() {
        new ForgotPasswordDialog(getContext(), this).show();
    }

    @Override
    public void onForgotPasswordOkClicked(String email) {
        // The outcome comes back as a toast through one of the three reset callbacks below; no
        // progress overlay is shown for it.
        loginRegisterApi.resetPassword(email);
    }

    //endregion


    //region LoginRegisterApi.LoginRegisterApiListener

    @Override
    public void resetPasswordEmailSent() {
        Toast.makeText(getContext(), R.string.reset_pass_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resetPasswordFailed() {
        Toast.makeText(getContext(), R.string.reset_pass_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resetPasswordEmailFailed() {
        Toast.makeText(getContext(), R.string.reset_pass_wrong_email, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signInSuccess() {
        // HomeActivity is started only when guests are not allowed; in both cases the current
        // activity finishes.
        if (!getResources().getBoolean(R.bool.allow_guest)) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            getActivity().startActivity(intent);
        }
        getActivity().finish();
    }

    @Override
    public void signInFailed(LoginRegisterApi.Error error) {
        // The overlay is hidden for every error, but only UNKNOWN and USER_NOT_FOUND also show a
        // toast.
        binding().layoutProgress.setVisibility(View.GONE);

        switch (error) {
            case UNKNOWN: {
                Toast.makeText(getContext(), R.string.error_sign_in_general, Toast.LENGTH_LONG).show();
                break;
            }
            case USER_NOT_FOUND: {
                Toast.makeText(getContext(), R.string.error_sign_in_user_not_found, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    @Override
    public void signUpSuccess() {
        // Same pattern as signInSuccess, but it opens PersonalizationActivity with the boolean
        // extra ".PersonalizationActivity.KEY_GO_TO_HOME" set to true.
        if (!getResources().getBoolean(R.bool.allow_guest)) {
            Intent intent = new Intent(getActivity(), PersonalizationActivity.class);
            intent.putExtra(".PersonalizationActivity.KEY_GO_TO_HOME", true);
            getActivity().startActivity(intent);
        }
        getActivity().finish();
    }

    @Override
    public void signUpFailed(LoginRegisterApi.Error error) {
        // The overlay is hidden for every error, but toasts appear only for UNKNOWN and
        // DUPLICATE_EMAIL.
        binding().layoutProgress.setVisibility(View.GONE);

        switch (error) {
            case UNKNOWN: {
                Toast.makeText(getContext(), R.string.error_sign_up_general, Toast.LENGTH_LONG).show();
                break;
            }
            case DUPLICATE_EMAIL: {
                Toast.makeText(getContext(), R.string.error_sign_up_duplicate_email, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    //endregion


    //region BaseFragment

    @Override
    public void onCovered() {
        super.onCovered();
        // The whole layout is hidden while another screen is pushed over it, and shown again in
        // onBackOnTop.
        binding().getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onBackOnTop() {
        super.onBackOnTop();
        // Drops the phone screen reference, so keyboard events stop being forwarded to it.
        basePhoneFragment = null;
        binding().getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed on to the connection API without filtering by request
        // code.
        connections.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public PushNavigationFragmentConfig initConfig(Context context) {
        return null;
    }

    //endregion


    //region BaseConnectionsApi.Listener

    @Override
    public void onSocialConnectSuccess(SocialProvider provider, boolean isSignUp) {
        // Social success reuses the email flows' navigation, so both kinds of sign-up and sign-in
        // end on the same screens.
        if (isSignUp) {
            signUpSuccess();
        } else {
            signInSuccess();
        }
    }

    @Override
    public void onSocialConnectFailed(String error) {
        // One specific error key is replaced by a string resource; any other error text is shown
        // exactly as received.
        if("error_wechat_not_installed".equals(error)){
            Toast.makeText(getContext(), R.string.error_wechat_not_installed , Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getContext(), error , Toast.LENGTH_SHORT).show();
        }


        binding().layoutProgress.setVisibility(View.GONE);
    }

    //endregion


    @Override
    public void onDestroyView() {
        // Releases the keyboard listener and both API subscriptions before super tears the view
        // down; their callbacks write to binding().
        KeyboardUtils.reset(this);
        connections.unsubscribe();
        loginRegisterApi.unsubscribe();
        basePhoneFragment = null;
        super.onDestroyView();
    }

    /**
     * Layout measurements for the splash area. create picks them per device class, and they are
     * shared with the adapter and the scroll interpolators.
     */
    public static abstract class ScreenConstants {

        public abstract int spacingAboveLogo();

        public abstract int spacingBelowLogo();

        public abstract int spacingBelowText();

        public abstract int headerHeight();

        /**
         * Tablets and other devices get separate dimension sets. In each set, headerHeight is the
         * sum of four dimensions; for non-tablets that is size_48 + size_24 + size_48 + size_24,
         * and all values are whole pixels from getDimensionPixelSize.
         */
        public static ScreenConstants create(Context context) {
            Resources resources = context.getResources();
            return resources.getBoolean(R.bool.isTablet)
                    ? new AutoValue_BaseLoginRegisterFragment_ScreenConstants(
                    resources.getDimensionPixelSize(R.dimen.size_100),
                    resources.getDimensionPixelSize(R.dimen.size_30),
                    resources.getDimensionPixelSize(R.dimen.size_60),
                    resources.getDimensionPixelSize(R.dimen.size_60)
                            + resources.getDimensionPixelSize(R.dimen.size_30)
                            + resources.getDimensionPixelSize(R.dimen.size_60)
                            + resources.getDimensionPixelSize(R.dimen.size_30)
            )
                    : new AutoValue_BaseLoginRegisterFragment_ScreenConstants(
                    resources.getDimensionPixelSize(R.dimen.size_64),
                    resources.getDimensionPixelSize(R.dimen.size_24),
                    resources.getDimensionPixelSize(R.dimen.size_32),
                    resources.getDimensionPixelSize(R.dimen.size_48)
                            + resources.getDimensionPixelSize(R.dimen.size_24)
                            + resources.getDimensionPixelSize(R.dimen.size_48)
                            + resources.getDimensionPixelSize(R.dimen.size_24)
            );
        }

    }

}
