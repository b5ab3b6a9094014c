/*
 * Shows which of the qq, weibo, douban and wechat accounts are linked to a profile and lets the
 * user link or unlink each one. The profile comes in through the fragment arguments, and every tap
 * is routed through ConnectionsApi, which reports back through the Listener overrides or method
 * references. A successful change builds an updated Profile copy and posts it on the EventBus as a
 * ProfileUpdatedEvent. The binding's four connected flags are both what the screen shows and what
 * decides whether a tap connects or disconnects. WeChat finishes through a code left in a static
 * field of WXEntryActivity, which onResume picks up.
 */
package com.melvatix.app.fragment.settings;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.R;
import com.melvatix.app.cn.wxapi.WXEntryActivity;
import com.melvatix.app.data.model.Connection;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.connections.BaseConnectionsApi;
import com.melvatix.app.data.remote.api.account.connections.ConnectionsApi;
import com.melvatix.app.databinding.FragmentConnectionsBinding;
import com.melvatix.app.events.ProfileUpdatedEvent;
import com.melvatix.app.fragment.profile.account.BaseAccountFragment;
import com.melvatix.app.type.SocialProvider;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConnectionsFragment extends BaseAccountFragment<FragmentConnectionsBinding> implements BaseConnectionsApi.Listener {

    /**
     * Bundle key shared by newInstance, which writes the profile, and onViewBindingCreated, which
     * reads it back.
     */
    private static final String KEY_PROFILE = "EditProfileFragment.KEY_PROFILE";

    /**
     * Created in onViewBindingCreated, so onResume, the click handler, onActivityResult and
     * onDestroyView all rely on that hook having run first.
     */
    private ConnectionsApi connectionsApi;

    /**
     * Use this factory rather than the constructor, because onViewBindingCreated expects a Profile
     * under KEY_PROFILE in the arguments.
     */
    public static ConnectionsFragment newInstance(Profile profile) {
        final ConnectionsFragment fragment = new ConnectionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentConnectionsBinding onCreateViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_connections, container, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Connections").build();
    }

    @Override
    protected void onViewBindingCreated() {
        // Built before setProfile and setupButtons so the API exists before any button can be
        // tapped.
        connectionsApi = new ConnectionsApi(this, this);

        setProfile(getArguments().<Profile>getParcelable(KEY_PROFILE));
        setupButtons();
    }

    private void setupButtons() {
        binding().buttonBack.setOnClickListener(DebouncingOnClickListener.with(v -> popNavigationFragment()));
        binding().buttonConnectQq.setOnClickListener(DebouncingOnClickListener.with(v -> onSocialButtonClicked(SocialProvider.qq)));
        binding().buttonConnectWeibo.setOnClickListener(DebouncingOnClickListener.with(v -> onSocialButtonClicked(SocialProvider.weibo)));
        binding().buttonConnectDouban.setOnClickListener(DebouncingOnClickListener.with(v -> onSocialButtonClicked(SocialProvider.douban)));
        binding().buttonConnectWechat.setOnClickListener(DebouncingOnClickListener.with(v -> onSocialButtonClicked(SocialProvider.wechat)));
    }

    /**
     * Rebuilds the four binding flags from the profile's connection list. Every flag starts false,
     * so a null profile or a null list shows all four as unlinked.
     */
    private void setupConnections() {
        boolean qqConnected = false;
        boolean weiboConnected = false;
        boolean doubanConnected = false;
        boolean wechatConnected = false;

        if (getProfile() != null && getProfile().connections() != null) {
            for (Connection connection : getProfile().connections()) {
                for (SocialProvider socialProvider : SocialProvider.values()) {
                    // Connections are matched by comparing the enum name with the stored provider
                    // string. A string that matches no provider is skipped, and a duplicate entry
                    // just sets the same flag true again. Calling equals on name() means a null
                    // stored provider gives false rather than an exception.
                    if (socialProvider.name().equals(connection.socialProvider())) {
                        switch (socialProvider) {
                            case qq: {
                                qqConnected = true;
                                break;
                            }
                            case weibo: {
                                weiboConnected = true;
                                break;
                            }
                            case douban: {
                                doubanConnected = true;
                                break;
                            }
                            case wechat: {
                                wechatConnected = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        binding().setQqConnected(qqConnected);
        binding().setWeiboConnected(weiboConnected);
        binding().setDoubanConnected(doubanConnected);
        binding().setWechatConnected(wechatConnected);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The WeChat flow returns through WXEntryActivity, which leaves its code in a static
        // field; resuming this fragment is what continues the login with that code.
        if (!TextUtils.isEmpty(WXEntryActivity.code)) {
            connectionsApi.continueWeChatLogin(WXEntryActivity.code);
        }
        // Cleared on every resume, whether or not it was used, so the same code is never sent
        // again on a later resume.
        WXEntryActivity.code = null;
    }

    /**
     * Shows the progress overlay first; the success and failure callbacks hide it again. For each
     * of the four providers the current binding flag decides the action: if linked, disconnect
     * with this fragment's callbacks; if not, start the provider's login. For example, a weibo tap
     * while weiboConnected is true calls disconnect(SocialProvider.weibo, ...).
     */
    public void onSocialButtonClicked(SocialProvider socialProvider) {
        binding().layoutProgress.setVisibility(View.VISIBLE);

        switch (socialProvider) {
            case qq: {
                if (binding().getQqConnected()) {
                    connectionsApi.disconnect(SocialProvider.qq, this::onSocialDisconnectSuccess, this::onSocialDisconnectFailed);
                } else {
                    connectionsApi.loginWithSocialProvider(socialProvider);
                }
                break;
            }
            case weibo: {
                if (binding().getWeiboConnected()) {
                    connectionsApi.disconnect(SocialProvider.weibo, this::onSocialDisconnectSuccess, this::onSocialDisconnectFailed);
                } else {
                    connectionsApi.loginWithSocialProvider(socialProvider);
                }
                break;
            }
            case douban: {
                if (binding().getDoubanConnected()) {
                    connectionsApi.disconnect(SocialProvider.douban, this::onSocialDisconnectSuccess, this::onSocialDisconnectFailed);
                } else {
                    connectionsApi.loginWithSocialProvider(socialProvider);
                }
                break;
            }
            case wechat: {
                if (binding().getWechatConnected()) {
                    connectionsApi.disconnect(SocialProvider.wechat, this::onSocialDisconnectSuccess, this::onSocialDisconnectFailed);
                } else {
                    connectionsApi.loginWithSocialProvider(socialProvider);
                }
                break;
            }
        }
    }

    @Override
    public void profileUpdated() {
        // Called through the base class override whenever the profile changes, so the flags and
        // the next tap's action always follow the newest profile.
        setupConnections();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results from the external login screens so ConnectionsApi can complete the flow
        // it started.
        connectionsApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends a placeholder connection for the new provider, with an empty socialId and both
     * options off, and returns a copy built with toBuilder. For example, a profile linked only to
     * qq that connects weibo gives a list of [qq, weibo]. A null list becomes a new list holding
     * just that entry.
     */
    private Profile createWithProvider(SocialProvider socialProvider) {
        List<Connection> connections = getProfile().connections();
        if (connections == null) {
            connections = new ArrayList<>();
        }
        connections.add(Connection.builder()
                .socialProvider(socialProvider.name())
                .socialId("")
                .showInProfile(false)
                .allowLookup(false)
                .build());

        return getProfile().toBuilder().connections(connections).build();
    }

    /**
     * Removes only the first entry whose provider string matches; the break ends the loop right
     * after the removal, so no index is skipped. A null list is passed through unchanged.
     */
    private Profile createWithoutProvider(SocialProvider socialProvider) {
        List<Connection> connections = getProfile().connections();
        if (connections != null) {
            for (int i = 0; i < connections.size(); i++) {
                if (connections.get(i).socialProvider().equals(socialProvider.name())) {
                    connections.remove(i);
                    break;
                }
            }
        }

        return getProfile().toBuilder().connections(connections).build();
    }

    @Override
    public void onSocialConnectSuccess(SocialProvider provider, boolean showUserInfo) {
        binding().layoutProgress.setVisibility(View.GONE);
        // The updated profile is sent over the EventBus, not applied here, so the screen changes
        // only once the event feeds a new profile back in.
        EventBus.getDefault().post(new ProfileUpdatedEvent(createWithProvider(provider)));
        Toast.makeText(getContext(), getString(R.string.connect_successful, provider.name()), Toast.LENGTH_SHORT).show();
    }

    public void onSocialDisconnectSuccess(SocialProvider provider) {
        binding().layoutProgress.setVisibility(View.GONE);
        EventBus.getDefault().post(new ProfileUpdatedEvent(createWithoutProvider(provider)));
        Toast.makeText(getContext(), getString(R.string.successful_unlink, provider.name()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSocialConnectFailed(String errorMessage) {
        binding().layoutProgress.setVisibility(View.GONE);
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    public void onSocialDisconnectFailed(String errorMessage) {
        binding().layoutProgress.setVisibility(View.GONE);
        // Falls back to the generic API error text when the failure comes with an empty message.
        // The connect failure above shows its message as it is.
        Toast.makeText(getContext(), TextUtils.isEmpty(errorMessage) ? getString(R.string.generic_api_error) : errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view is torn down so that pending API work does not call back
        // into a binding that no longer exists.
        connectionsApi.unsubscribe();
        super.onDestroyView();
    }
}
