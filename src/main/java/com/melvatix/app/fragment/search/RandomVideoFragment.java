/*
 * Displays one video and swaps in a fresh random one when the device is shaken. The starting video
 * arrives as a parcelable argument. onCreate builds the shake helper and the search API, with this
 * fragment as the listener for both. The sensor runs between onResume and onPause, and a shake
 * triggers a fetch whose result rebinds the view and reloads the image through Picasso. The
 * sensorTriggered flag, shared by startSensor, onShakeDetected and randomVideoFetched, keeps a
 * second fetch from being requested before a result comes back. Play hands the video to
 * HomeActivity, and all three buttons pop the screen.
 */
package com.melvatix.app.fragment.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.search.SearchApi;
import com.melvatix.app.databinding.FragmentRandomVideoBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.queries.GetShakeImageUrl;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ShakeHelper;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class RandomVideoFragment extends BaseFragment<FragmentRandomVideoBinding> implements SearchApi
        .SearchApiListener, ShakeHelper.ShakeListener {

    private static final String KEY_VIDEO = "RandomVideoFragment.KEY_VIDEO";

    public static RandomVideoFragment newInstance(Video video) {
        RandomVideoFragment fragment = new RandomVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, video);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by the members injector when onViewBindingCreated calls inject, so both fields are
     * null before the binding is created.
     */
    @Inject ScreenUtils screenUtils;
    @Inject Picasso picasso;
    private ShakeHelper shakeHelper;
    private SearchApi searchApi;
    /**
     * Set when a shake starts a fetch and cleared when the result arrives; while set, further
     * shakes are ignored and startSensor does nothing.
     */
    private boolean sensorTriggered;
    /**
     * Holds the video currently shown, which the play button hands on; it is replaced by each
     * fetched random video.
     */
    Video video;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shakeHelper = new ShakeHelper(getContext(), this);
        searchApi = new SearchApi(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        startSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSensor();
    }

    /**
     * Registers only when no fetch is pending and the fragment is both attached and bound, the
     * same conditions randomVideoFetched needs to update the view.
     */
    private void startSensor() {
        if (!sensorTriggered && isAttached() && isBound()) {
            shakeHelper.startSensor();
        }
    }

    @NonNull
    @Override
    public FragmentRandomVideoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_random_video, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // Injection has to run before the Picasso calls below, which use the injected instance.
        getFragmentComponent().inject(this);

        video = getArguments().getParcelable(KEY_VIDEO);

        binding().setVideo(video);
        binding().setIsChinese(true);

        binding().buttonPlay.setOnClickListener(DebouncingOnClickListener.with(view -> onPlayButtonClicked()));
        binding().buttonClose.setOnClickListener(DebouncingOnClickListener.with(view -> popNavigationFragment()));
        binding()
                .buttonCloseBottom
                .setOnClickListener(DebouncingOnClickListener.with(view -> popNavigationFragment()));

        // On tablets the whole image is fitted inside the view; on phones it is cropped to fill
        // the view.
        if (getResources().getBoolean(R.bool.isTablet)) {
            picasso.load(video.imageUrl()).fit().centerInside().into(binding().imageVideo);
        } else {
            picasso.load(video.imageUrl()).fit().centerCrop().into(binding().imageVideo);
        }
    }

    /**
     * Only a HomeActivity host can play the video; the fragment is popped either way.
     */
    void onPlayButtonClicked() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).playVideo(video);
        }
        popNavigationFragment();
    }

    @Override
    public PushNavigationFragmentConfig initConfig(Context context) {
        return null;
    }

    @Override
    public void onShakeDetected() {
        // Shakes that arrive while a fetch is pending are dropped; the flag stays set until
        // randomVideoFetched runs.
        if (!sensorTriggered) {
            sensorTriggered = true;
            searchApi.fetchRandomVideo();
        }
    }

    private void stopSensor() {
        shakeHelper.stopSensor();
    }

    @Override
    public void randomVideoFetched(Video video) {
        // If the view is gone when the result arrives, the video is discarded, but the flag is
        // still cleared so a later shake can fetch again.
        if (!isAttached() || !isBound()) {
            sensorTriggered = false;
            return;
        }
        this.video = video;
        binding().setVideo(video);
        binding().setIsChinese(true);

        if (getResources().getBoolean(R.bool.isTablet)) {
            picasso.load(video.imageUrl()).fit().centerInside().into(binding().imageVideo);
        } else {
            picasso.load(video.imageUrl()).fit().centerCrop().into(binding().imageVideo);
        }

        // Clearing the flag lets the next shake fetch again; the shake did not stop the sensor, so
        // it keeps reporting.
        sensorTriggered = false;
    }

    /**
     * The remaining SearchApi callbacks have no use on this screen and do nothing.
     */
    @Override
    public void shakeBackgroundFetched(GetShakeImageUrl.CnShakeBackground shakeBackground) {}

    @Override
    public void moodsFetched(List<Playlist> moods) {

    }

    @Override
    public void moodsFailed(Throwable error) {

    }

    @Override
    public void customPlaylistCreated(Playlist playlist) {

    }

    @Override
    public void customPlaylistFailed() {

    }
}
