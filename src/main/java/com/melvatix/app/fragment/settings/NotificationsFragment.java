/*
 * Shows six notification switches seeded from a Profile passed in the fragment arguments, and
 * saves them when the view goes away. newInstance stores the profile, onViewBindingCreated reads
 * it back, builds the API and then fills the switches, so the profile must be read before
 * setupInput runs. onDestroyView reads the current switch states into a new Profile and sends it
 * through NotificationsApi. The back button only pops the fragment; saving happens however the
 * view is torn down.
 */
package com.melvatix.app.fragment.settings;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.remote.api.account.NotificationsApi;
import com.melvatix.app.databinding.FragmentNotificationsBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;

/**
 * Fragment settings notifications.
 */
public class NotificationsFragment extends BaseFragment<FragmentNotificationsBinding> {

    /**
     * Bundle key that newInstance writes the profile under and onViewBindingCreated reads it from.
     */
    private static final String KEY_PROFILE = "NotificationsFragment.KEY_PROFILE";

    private ScreenUtils screenUtils;
    private NotificationsApi notificationsApi;
    /**
     * Profile from the arguments, used only to seed the switches; the profile that gets sent is a
     * new one built in onDestroyView.
     */
    private Profile profile;

    /**
     * Creating the fragment any other way leaves getArguments() null when onViewBindingCreated
     * reads the profile key.
     */
    public static NotificationsFragment newInstance(Profile profile) {
        NotificationsFragment fragment = new NotificationsFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, profile);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @NonNull
    protected FragmentNotificationsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Must come before setupInput, which dereferences profile for every switch.
        profile = getArguments().getParcelable(KEY_PROFILE);

        // Assigned here so onDestroyView can call it after the user has left the screen.
        notificationsApi = new NotificationsApi(getContext());

        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();

        setupInput();

        setupButtons();
    }

    private void setupInput() {
        // Boolean.TRUE.equals treats a null flag as off, so a profile whose notifyOnNewVideos() is
        // null shows an unchecked switch instead of failing on unboxing.
        binding().switchNewVideos.setChecked(Boolean.TRUE.equals(profile.notifyOnNewVideos()));
        binding().switchNewFollowers.setChecked(Boolean.TRUE.equals(profile.notifyOnNewFollowers()));
        binding().switchNewComments.setChecked(Boolean.TRUE.equals(profile.notifyOnNewComments()));
        binding().switchVideosRated.setChecked(Boolean.TRUE.equals(profile.notifyOnTopRatedVideos()));
        binding().switchNewPlaylists.setChecked(Boolean.TRUE.equals(profile.notifyOnNewPlaylists()));
        binding().switchPlaylistRated.setChecked(Boolean.TRUE.equals(profile.notifyOnPlaylistLoves()));
    }

    private void setupButtons() {
        binding().buttonBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No save here; leaving triggers onDestroyView, which does the update.
                popNavigationFragment();
            }
        });
    }

    /**
     * Runs before super.onDestroyView so binding() still holds the switch views when their states
     * are read.
     */
    @Override
    public void onDestroyView() {
        // Only the six notification flags are set on the builder; the fetched profile's other
        // values are not copied into it.
        Profile profile = Profile.builder()
                .notifyOnNewVideos(binding().switchNewVideos.isChecked())
                .notifyOnNewFollowers(binding().switchNewFollowers.isChecked())
                .notifyOnNewComments(binding().switchNewComments.isChecked())
                .notifyOnTopRatedVideos(binding().switchVideosRated.isChecked())
                .notifyOnNewPlaylists(binding().switchNewPlaylists.isChecked())
                .notifyOnPlaylistLoves(binding().switchPlaylistRated.isChecked())
                .build();

        // Called on every view destruction, whether or not any switch changed.
        notificationsApi.updateNotifications(profile);

        super.onDestroyView();
    }


    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Notifications")
                .build();
    }
}
