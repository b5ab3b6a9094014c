/*
 * Shows a single mood playlist. newInstance stores the Playlist as a parcelable argument, and
 * onCreateViewBinding inflates the mood layout. Once the binding exists, onViewBindingCreated
 * reads the same playlist back and hands it to the layout's mood variable, with "Mood" as the
 * navigation title.
 */
package com.melvatix.app.fragment.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.databinding.FragmentMoodBinding;
import com.melvatix.app.fragment.BaseFragment;

public class MoodFragment extends BaseFragment<FragmentMoodBinding> {

    /**
     * newInstance writes under this key and onViewBindingCreated reads under it, so both must keep
     * using this one constant.
     */
    private static final String KEY_MOOD = ".MoodFragment.KEY_MOOD";

    public static MoodFragment newInstance(Playlist playlist) {
        MoodFragment fragment = new MoodFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MOOD, playlist);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentMoodBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mood, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Relies on the fragment having been built through newInstance; without those arguments
        // getArguments() returns null here.
        binding().setMood((Playlist) getArguments().getParcelable(KEY_MOOD));
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Mood").build();
    }
}
