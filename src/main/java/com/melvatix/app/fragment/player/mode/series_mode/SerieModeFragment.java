/*
 * Runs the shared paged-video player mode for a series, which differs from the playlist variant
 * only in its model, its list API and the series flag on the actions view. newInstance stores the
 * series and, when resuming, the loaded videos, index and paging state as arguments.
 * onViewBindingCreated reads them into fields and the binding before handing over to the base
 * class.
 */
package com.melvatix.app.fragment.player.mode.series_mode;

import android.os.Bundle;

import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.SerieVideosApi;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PlayerVideoActionsView;

import java.util.ArrayList;

public class SerieModeFragment extends SerieModeBaseFragment {
    private static final String KEY_SERIE = ".SerieModeFragment.KEY_SERIE";
    private static final String KEY_INDEX = ".SerieModeFragment.KEY_INDEX";
    private static final String KEY_API_CURSOR = ".SerieModeFragment.KEY_API_CURSOR";
    private static final String KEY_API_FINISHED = ".SerieModeFragment.KEY_API_FINISHED";

    private Serie serie;


    /**
     * With only the series stored, the index reads as 0, the cursor as null and the finished flag
     * as false, so paging starts from the beginning.
     */
    public static SerieModeFragment newInstance(Serie serie) {
        SerieModeFragment serieModeFragment = new SerieModeFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_SERIE, serie);

        serieModeFragment.setArguments(args);
        return serieModeFragment;
    }

    /**
     * currentIndex must fall inside videos; the base class takes videos.get(currentIndex) as the
     * video to show.
     */
    public static SerieModeFragment newInstance(Serie serie, ArrayList<Video> videos, int currentIndex, String
            apiCursor, boolean apiFinished) {
        SerieModeFragment serieModeFragment = new SerieModeFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_SERIE, serie);
        args.putParcelableArrayList(KEY_VIDEOS, videos);
        args.putInt(KEY_INDEX, currentIndex);
        args.putString(KEY_API_CURSOR, apiCursor);
        args.putBoolean(KEY_API_FINISHED, apiFinished);

        serieModeFragment.setArguments(args);
        return serieModeFragment;
    }


    @Override
    protected BaseVideoListApi getVideoListApi() {
        SerieVideosApi serieVideosApi = new SerieVideosApi(getContext(), realm, this);
        serieVideosApi.setSerieId(serie.id());
        serieVideosApi.setFinished(getArguments().getBoolean(KEY_API_FINISHED, false));
        serieVideosApi.setCursor(getArguments().getString(KEY_API_CURSOR));

        return serieVideosApi;
    }


    @Override
    protected void onViewBindingCreated() {
        // Must precede the super call, which builds the API from serie and reads the displayed
        // number to pick the preloaded video.
        this.serie = getArguments().getParcelable(KEY_SERIE);

        currentPlayingIndex = getArguments().getInt(KEY_INDEX, 0);
        videoCount = Numbers.safeUnbox(serie.videosCount());

        // Shown 1-based: index 0 displays as 1.
        binding().setNumberOfCurrentVideoPlaying(currentPlayingIndex+1);
        binding().setVideoCount(videoCount);
        // Puts the shared actions view into its series variant, which the playlist mode does not
        // set.
        binding().actionsView.setSerieMode(true);

        super.onViewBindingCreated();
    }

    @Override
    protected PlayerVideoActionsView getVideoActionsView() {
        return binding().actionsView;
    }
}
