/*
 * Creates view holders from the current model's bindings, and for the header row wires the
 * sign-in/sign-up toggle and the social and phone buttons, then applies the screen constants and
 * splash visual info to it.
 */
package com.melvatix.app.adapter.login_register;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.databinding.LayoutLoginRegisterHeaderBinding;
import com.melvatix.app.fragment.intro.BaseLoginRegisterFragment;
import com.melvatix.app.fragment.intro.SplashFragment;
import com.melvatix.app.type.SocialProvider;

public class LoginRegisterAdapter extends BaseLoginRegisterAdapter {

    BaseLoginRegisterFragment.ScreenConstants screenConstants;
    SplashFragment.VisualInfo visualInfo;

    public LoginRegisterAdapter(LoginRegisterDataManager.Listener listener, Listener socialListener, BaseLoginRegisterFragment.ScreenConstants screenConstants, SplashFragment.VisualInfo visualInfo) {
        super(listener, socialListener);
        this.screenConstants = screenConstants;
        this.visualInfo = visualInfo;
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, @LoginRegisterDataManager.ItemType int viewType) {
        // The binding comes from whichever model is current when the RecyclerView asks for a new
        // holder, so this relies on the base constructor having already set the mode.
        ViewDataBinding binding = currentModel.onCreateBinding(parent, viewType);
        switch (viewType) {
            case 3:
                break;
            case 0:
                // Stored in the base class so setCurrentMode can move focus and hide the keyboard
                // from the header.
                headerBinding = (LayoutLoginRegisterHeaderBinding) binding;
                headerBinding.buttonSignIn.setOnClickListener(view -> setCurrentMode(LoginRegisterDataManager.Mode.SIGN_IN));
                headerBinding.buttonSignUp.setOnClickListener(view -> setCurrentMode(LoginRegisterDataManager.Mode.SIGN_UP));
                headerBinding.buttonQq.setOnClickListener(view -> socialListener.onSocialButtonClicked(SocialProvider.qq));
                headerBinding.buttonWeibo.setOnClickListener(view -> socialListener.onSocialButtonClicked(SocialProvider.weibo));
                headerBinding.buttonWechat.setOnClickListener(view -> socialListener.onSocialButtonClicked(SocialProvider.wechat));
                // The sign-in check runs at click time, so it reports the mode shown when the
                // button is tapped, not when the holder was made.
                headerBinding.buttonPhone.setOnClickListener(view -> socialListener.onPhoneButtonClicked(currentModel instanceof LoginRegisterDataManager.Model.SignIn));
                headerBinding.setMode(currentMode);
                headerBinding.setConstants(screenConstants);
                headerBinding.setSplashVisualInfo(visualInfo);
                // Applies the mode, constants and visual info to the views now rather than on the
                // next frame.
                headerBinding.executePendingBindings();
                break;
        }
        return BindingViewHolder.with(binding);
    }


}
