/*
 * Base for phone-number login screens. Once the view binding exists, it creates a
 * LoginRegisterByPhoneApi for the fragment's context and reports the current keyboard state to the
 * subclass through onKeyboardVisibilityChanged. When the view is destroyed, it unsubscribes that
 * API. Subclasses that override onViewBindingCreated must call super first so the API field is
 * set.
 */
package com.melvatix.app.fragment.intro;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.data.remote.api.account.LoginRegisterByPhoneApi;
import com.melvatix.app.fragment.BaseFragment;

public abstract class BasePhoneFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    protected LoginRegisterByPhoneApi loginRegisterByPhoneApi;

    @Override
    public PushNavigationFragmentConfig initConfig(Context context) {
        return null;
    }

    @Override
    protected void onViewBindingCreated() {
        loginRegisterByPhoneApi = new LoginRegisterByPhoneApi(getContext());
        boolean keyboardVisible = KeyboardUtils.isKeyboardVisible(this);
        onKeyboardVisibilityChanged(keyboardVisible);
    }

    public abstract void onKeyboardVisibilityChanged(boolean visible);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loginRegisterByPhoneApi.unsubscribe();
    }
}
