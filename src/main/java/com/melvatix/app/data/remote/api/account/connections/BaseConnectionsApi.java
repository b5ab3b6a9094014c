/*
 * Shared base for linking an account to QQ, WeChat, Douban or Weibo. It starts each provider's
 * auth flow and turns the resulting token into a call to the subclass's connect method. QQ goes
 * through the Tencent SDK, and its result comes back through listenerqq, either directly or via
 * onActivityResult. WeChat is sent to the WeChat app, and its token returns later through
 * continueWeChatLogin. Douban and Weibo open a web view whose token comes back in
 * onActivityResult. Every path that fails or is cancelled ends in onSocialConnectFailed on the
 * shared listener.
 */
package com.melvatix.app.data.remote.api.account.connections;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.melvatix.app.R;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.cn.wxapi.WXEntryActivity;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.type.SocialProvider;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public abstract class BaseConnectionsApi extends BaseApi<BaseConnectionsApi.Listener> {
  protected Fragment fragment;
  /**
   * Kept as its own field so that subclasses and the QQ callback can call the listener directly.
   */
  protected Listener listener;
  private IWXAPI iwxapi;
  private Tencent tencent;

  public BaseConnectionsApi(Fragment fragment, Listener listener) {
    super(fragment.getContext(), listener);

    this.fragment = fragment;
    this.listener = listener;
    // The Tencent and WeChat clients are built once per instance from the fragment's context and
    // string resources, so the fragment must be attached when this runs. The WeChat app is
    // registered under the same key it was created with.
    tencent = Tencent.createInstance(fragment.getString(R.string.qq_client_id), fragment.getContext());
    iwxapi = WXAPIFactory.createWXAPI(fragment.getContext(), fragment.getString(R.string.wechat_key), true);
    iwxapi.registerApp(fragment.getString(R.string.wechat_key));
  }

  /**
   * Consent is reported to MobSDK before any provider flow starts. A provider without a case does
   * nothing and calls no listener method.
   */
  public void loginWithSocialProvider(SocialProvider socialProvider) {
    MobSDK.submitPolicyGrantResult(true, null);
    switch (socialProvider) {
      case qq:
        loginWithQQ();
        break;
      case douban:
        loginWithDouban();
        break;
      case weibo:
        loginWithWeibo();
        break;
      case wechat:
        loginWithWeChat();
        break;
    }
  }

  private void loginWithQQ() {
    tencent.loginServerSide(fragment, fragment.getString(R.string.qq_scope), listenerqq);
  }

  private void loginWithWeChat() {
    final SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    // sendReq returns false when the request could not be handed to WeChat. The listener then gets
    // a fixed message key rather than a resource string. The launched flag is set only when the
    // hand-off succeeded.
    if (!iwxapi.sendReq(req)) {
      listener.onSocialConnectFailed("error_wechat_not_installed");
    } else {
      WXEntryActivity.launched = true;
    }
  }

  /**
   * Entry point for the WeChat token once the WeChat flow returns. An empty or null token is
   * treated as a cancelled login.
   */
  public void continueWeChatLogin(String token) {
    if (TextUtils.isEmpty(token)) {
      listener.onSocialConnectFailed(fragment.getString(R.string.login_cancelled));
    } else {
      connect(token, SocialProvider.wechat);
    }
  }

  private void loginWithDouban() {
    WebViewActivity.startDoubanAuth(fragment);
  }

  private void loginWithWeibo() {
    WebViewActivity.startWeiboAuth(fragment);
  }

  /**
   * Results that are neither OK nor cancelled are ignored. A cancel reports login_cancelled
   * whatever the request code.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 100) {
        // Douban auth result
        String token = data.getExtras().getString("token");
        if (TextUtils.isEmpty(token)) {
          listener.onSocialConnectFailed(fragment.getString(R.string.login_cancelled));
        } else {
          connect(token, SocialProvider.douban);
        }
      } else if (requestCode == 101) {
        // Weibo auth result
        String token = data.getExtras().getString("token");
        if (TextUtils.isEmpty(token)) {
          listener.onSocialConnectFailed(fragment.getString(R.string.login_cancelled));
        } else {
          connect(token, SocialProvider.weibo);
        }
      } else if (requestCode == 11101) {
        // QQ login result
        tencent.handleLoginData(data, listenerqq);
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      listener.onSocialConnectFailed(fragment.getString(R.string.login_cancelled));
    }
  }

  @Override
  public void unsubscribe() {
    super.unsubscribe();
  }

  /**
   * Subclasses decide what the provider token is used for. Each implementation must finish by
   * calling the listener.
   */
  protected abstract void connect(String token, SocialProvider socialProvider);

  public interface Listener {
    void onSocialConnectSuccess(SocialProvider socialProvider, boolean new_account);

    void onSocialConnectFailed(String message);
  }

  /**
   * Handles QQ results both from loginServerSide and from handleLoginData in onActivityResult.
   */
  IUiListener listenerqq = new DefaultUiListener() {
    @Override
    public void onComplete(Object o) {
      try {
        JSONObject jObj = (JSONObject) o;
        String token = jObj.optString("access_token");
        String openId = jObj.optString("openid");
        String expire = jObj.optString("expires_in");
        // The token, expiry and open id are stored in the Tencent instance first, and the token is
        // then read back from it for connect. Any exception, such as a result that is not a
        // JSONObject, is reported as a generic API error.
        tencent.setAccessToken(token, expire);
        tencent.setOpenId(openId);
        connect(tencent.getQQToken().getAccessToken(), SocialProvider.qq);
      } catch (Exception e) {
        listener.onSocialConnectFailed(fragment.getString(R.string.generic_api_error));
      }
    }

    @Override
    public void onError(UiError uiError) {
      listener.onSocialConnectFailed(fragment.getString(R.string.generic_api_error));
    }

    @Override
    public void onCancel() {
      listener.onSocialConnectFailed(fragment.getString(R.string.login_cancelled));
    }
  };


}
