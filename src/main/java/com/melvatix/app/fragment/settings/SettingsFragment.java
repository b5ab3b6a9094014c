/*
 * Settings menu that takes a Profile through its arguments and wires each row to a child fragment,
 * an activity, cache clearing or sign-out. Dependencies are injected in onCreateViewBinding before
 * inflation, so preferences and both caches are set by the time onViewBindingCreated runs
 * setupButtons. setProfile stores the argument profile in the base class, and the edit,
 * notifications, connections and password rows hand getProfile() to the fragments they push.
 * Log-out and the account-removal result both clear preferences and then, when guests are allowed,
 * return a HomeActivity host to home.
 */
package com.melvatix.app.fragment.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.activity.LogoffAccountActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.activity.WebViewActivity;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.databinding.FragmentSettingsBinding;
import com.melvatix.app.fragment.profile.account.BaseAccountFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.LruCache;

import javax.inject.Inject;

import okhttp3.Cache;

public class SettingsFragment extends BaseAccountFragment<FragmentSettingsBinding> {

    /**
     * Bundle key used by newInstance and read back in onViewBindingCreated.
     */
    private static final String KEY_PROFILE = ".SettingsFragment.KEY_PROFILE";

    /**
     * Package-private so SettingsFragment_MembersInjector can assign it directly when inject(this)
     * runs.
     */
    @Inject
    ScreenUtils screenUtils;
    @Inject
    Cache okHttpCache;
    @Inject
    LruCache picassoCache;
    @Inject
    UserPreferences preferences;

    public static SettingsFragment newInstance(Profile profile) {
        SettingsFragment fragment = new SettingsFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @NonNull
    protected FragmentSettingsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must precede setupButtons, which reads preferences; doing it before inflation
        // guarantees that order.
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
    }


    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Settings")
                .build();
    }

    @Override
    protected void onViewBindingCreated() {
        // Stored in the base class so every click handler reads the same profile through
        // getProfile().
        setProfile((Profile) getArguments().getParcelable(KEY_PROFILE));
        binding().setIsChinese(true);
        setupButtons();
    }

    private void setupButtons() {
        binding().buttonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                popNavigationFragment();
            }
        });

        binding().textEditProfile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getProfile() is evaluated at click time, so the child gets whatever profile the
                // base class holds then.
                pushNavigationFragment(EditProfileFragment.newInstance(getProfile()));
            }
        });

        binding().textNotifications.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pushNavigationFragment(NotificationsFragment.newInstance(getProfile()));
            }
        });
        binding().textPersonalization.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                startActivity(new Intent(getActivity(), PersonalizationActivity.class));
            }
        });

        binding().textConnections.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pushNavigationFragment(ConnectionsFragment.newInstance(getProfile()));
            }
        });

        binding().textChangePassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pushNavigationFragment(ChangePasswordFragment.newInstance(getProfile()));
            }
        });
        binding().textConnectAppleTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pushNavigationFragment(ConnectAppleTVFragment.newInstance());
            }
        });

        binding().textClearCache.setOnClickListener(DebouncingOnClickListener.with(v -> clearCache()));
        binding().textPrivacyPolicy.setOnClickListener(DebouncingOnClickListener.with(v -> WebViewActivity.startWithUrl(SettingsFragment.this, getContext().getString(R.string.privacy_url))));

        binding().textLogOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Preferences are cleared first; then the allow_guest boolean picks the path: true
                // returns to home only when the host is a HomeActivity, false opens
                // LoginRegisterActivity and finishes the current activity.
                preferences.logout();
                Toast.makeText(getContext(), R.string.logged_out, Toast.LENGTH_LONG).show();
                if (getResources().getBoolean(R.bool.allow_guest)) {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToHome();
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginRegisterActivity.class));
                    finishActivity();
                }
            }
        });


        binding().textLogOff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 111 is the request code that onActivityResult checks before acting on this
                // activity's result.
                startActivityForResult(new Intent(getContext(), LogoffAccountActivity.class), 111);
            }
        });

        // Visibility is decided once, from the logged-in state when the buttons are set up.
        if (preferences.isLoggedIn()) {
            binding().textLogOff.setVisibility(View.VISIBLE);
        } else {
            binding().textLogOff.setVisibility(View.GONE);
        }

    }

    /**
     * Nothing is cleared until the user confirms; the neutral button only dismisses the dialog.
     */
    private void clearCache() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.clear_cache_title)
                .setMessage(R.string.clear_cache_message)
                .setPositiveButton(R.string.clear_cache_ok, (dialogInterface, i) -> {
                    // Picasso's memory cache is cleared before the disk step, so it stays cleared
                    // even if the next call fails.
                    picassoCache.clear();
                    // OkHttp's evictAll can throw, so it is caught here to let the dialog still
                    // close and the toast still show.
                    try {
                        okHttpCache.evictAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialogInterface.dismiss();
                    Toast.makeText(getContext(), R.string.cache_cleared, Toast.LENGTH_LONG).show();
                })
                .setNeutralButton(R.string.clear_cache_cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    @Override
    public void profileUpdated() {

    }

    /**
     * Acts only when the result is RESULT_OK and the request code is 111; any other pair is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 注销
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 111){
                Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_LONG).show();
                // Unlike the log-out button, when guests are not allowed this path neither opens
                // the login screen nor finishes the activity.
                preferences.logout();
                if (getResources().getBoolean(R.bool.allow_guest)) {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToHome();
                    }
                }
            }
        }
    }
}
