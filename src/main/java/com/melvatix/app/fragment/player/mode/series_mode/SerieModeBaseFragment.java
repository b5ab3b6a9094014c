/*
 * Shows the videos of the item being played and keeps that list in step with the player. On view
 * creation it gets an image loader, asks the subclass for a paging list API, fills the recycler
 * from any preloaded videos and requests a page. Each fetched page is appended to the adapter, and
 * a first page that lands in an empty list starts its first video in the parent
 * VideoPlayerFragment. currentPlayingIndex and the adapter's list answer previous and next
 * queries, and choosing a video near the end of the loaded list requests another page.
 */
package com.melvatix.app.fragment.player.mode.series_mode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.BaseVideosAdapter;
import com.melvatix.app.adapter.videos.VideosAdapter;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.FragmentSerieModeBinding;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.player.VideoPlayerFragment;
import com.melvatix.app.fragment.player.mode.BasePlayerModeFragment;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PagingRecycler;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class SerieModeBaseFragment
        extends BasePlayerModeFragment<FragmentSerieModeBinding>
        implements PagingRecycler.PagingListener, VideoListApiListener, BaseVideosAdapter.Listener {

    protected static final String KEY_VIDEOS = ".SerieModeBaseFragment.KEY_VIDEOS";

    protected Picasso picasso;
    private BaseVideoListApi videoListApi;
    protected VideosAdapter videosAdapter;

    /**
     * 0-based position of the playing video in the adapter list; the binding shows it plus one.
     */
    protected int currentPlayingIndex;
    /**
     * Total reported by the series or playlist model, which can be larger than the number loaded
     * so far.
     */
    protected int videoCount;

    @NonNull
    @Override
    protected final FragmentSerieModeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_serie_mode, container, false);
    }

    /**
     * Subclasses set their model, currentPlayingIndex, videoCount and the displayed number before
     * calling this, since the API and the preloaded choice depend on them. A page is requested
     * even with a preloaded list, continuing from the saved cursor.
     */
    @Override
    @CallSuper
    protected void onViewBindingCreated() {
        super.onViewBindingCreated();

        this.picasso = MelvatixApplication.getComponent(getContext().getApplicationContext()).picasso();
        this.videoListApi = getVideoListApi();

        setupRecycler();
        binding().actionsView.setActionListener(this);
        onPageRequested();
    }

    /**
     * A preloaded list is added as is and its entry at the displayed number minus one becomes the
     * shown video; without one the list stays empty until the first page arrives.
     */
    private void setupRecycler() {
        videosAdapter = new VideosAdapter(getContext(), picasso, this);
        binding().recyclerSerieVideos.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recyclerSerieVideos.setAdapter(videosAdapter);
        binding().recyclerSerieVideos.setPagingListener(this);
        ((SimpleItemAnimator) binding().recyclerSerieVideos.getItemAnimator()).setSupportsChangeAnimations(false);

        List<Video> videos = getArguments().getParcelableArrayList(KEY_VIDEOS);
        if (videos != null && !videos.isEmpty()) {
            int playingPosition = binding().getNumberOfCurrentVideoPlaying() - 1;
            setVideo(videos.get(playingPosition));

            videosAdapter.addVideos(videos);
        }
    }


    @Override
    public void onPageRequested() {
        binding().recyclerSerieVideos.setLoadingStarted();
        videoListApi.fetchVideos();
    }

    /**
     * Emptiness is read before adding, or it could never be true. Example: with 5 preloaded, a
     * page of 10 changes nothing in playback; with none, video 0 of the page plays and the counter
     * shows 1.
     */
    @Override
    public void videosFetched(List<Video> videos) {
        boolean videosEmpty = videosAdapter.getItemCount() == 0;

        videosAdapter.addVideos(videos);
        binding().recyclerSerieVideos.setLoadingFinished();

        if (videosEmpty && !videos.isEmpty() && getParentFragment() instanceof VideoPlayerFragment) {
            VideoPlayerFragment playerFragment = ((VideoPlayerFragment) getParentFragment());
            playerFragment.playVideo(videos.get(0), false);

            currentPlayingIndex = 0;
            binding().setNumberOfCurrentVideoPlaying(currentPlayingIndex+ 1);
        }
    }

    /**
     * Only the loading indicator is cleared; the loaded list stays as it was.
     */
    @Override
    public void videosFailed(Throwable err) {
        binding().recyclerSerieVideos.setLoadingFinished();
    }

    /**
     * Passes the video on so its row can refresh, with whether the change came from a download.
     */
    @Override
    public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
        super.onVideoUpdatedEvent(event);

        videosAdapter.updateVideo(event.getVideo(), event.isFromDownload());
    }


    /**
     * Starts at index 1, so the first video, or an id that is not loaded, gives null.
     */
    @Nullable
    public Video getPreviousVideo(int videoId) {
        List<Video> videos = videosAdapter.getVideos();

        for (int i = 1; i < videos.size(); i++) {
            if (videos.get(i).id() == videoId) {
                return videos.get(i - 1);
            }
        }

        return null;
    }

    /**
     * Stops one before the end, so the last loaded video gives null even when more remain to be
     * paged in.
     */
    @Nullable
    public Video getNextVideo(int videoId) {
        List<Video> videos = videosAdapter.getVideos();

        for (int i = 0; i < videos.size() - 1; i++) {
            if (videos.get(i).id() == videoId) {
                return videos.get(i + 1);
            }
        }

        return null;
    }


    /**
     * Nothing changes when the id is not in the loaded list. Example: with 10 loaded, indices 8
     * and 9 pass the i > 7 test and request another page.
     */
    public void setPlayingVideo(Video currentVideo) {
        List<Video> videos = videosAdapter.getVideos();

        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).id() != currentVideo.id()) {
                continue;
            }

            currentPlayingIndex = i;
            binding().setNumberOfCurrentVideoPlaying(currentPlayingIndex+1);

            // Request more videos if we're close to the end
            if (i > videos.size() - 3) {
                onPageRequested();
            }

            break;
        }

    }

    /**
     * The toast is chosen from video.isBookmarked() as read after the toggle call; a null flag
     * counts as not bookmarked and shows the added message.
     */
    @Override
    public void onUpNextClicked(Video video, int position) {
        if (checkUserLoggedIn()) {
            videoActionsApi.toggleVideoBookmark(video);

            Context context = getContext();
            if (context != null) {
                if (video.isBookmarked() != null && Numbers.safeUnbox(video.isBookmarked())) {
                    Toast.makeText(context, R.string.removed_from_up_next, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, R.string.added_to_up_next, Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    public boolean hasPreviousVideo() {
        return currentPlayingIndex > 0;
    }

    /**
     * Compares with the model total, not the loaded count: with videoCount 20, 10 loaded and index
     * 9 this is true while getNextVideo returns null until the next page is added.
     */
    public boolean hasNextVideo() {
        return currentPlayingIndex < (videoCount - 1);
    }


    /**
     * Keeps the binding's video in step with the base class; videoDetailsFetched does the same
     * when details arrive.
     */
    @Override
    public void setVideo(Video video) {
        super.setVideo(video);

        binding().setVideo(video);
    }

    @Override
    public void videoDetailsFetched(Video video) {
        super.videoDetailsFetched(video);

        binding().setVideo(video);
    }


    // *********************************************************************************************
    // PROTECTED METHODS
    // *********************************************************************************************
    protected abstract BaseVideoListApi getVideoListApi();


    // *********************************************************************************************
    // BaseVideosAdapter.Listener methods
    // *********************************************************************************************
    @Override
    public void onVideoClicked(Video video, int position) {
        // Acts only under VideoPlayerFragment. setPlayingVideo runs first so the counter and any
        // near-end page request follow the click, then the app bar opens and the list scrolls to
        // the top.
        if (getParentFragment() instanceof VideoPlayerFragment) {
            setPlayingVideo(video);

            VideoPlayerFragment playerFragment = ((VideoPlayerFragment) getParentFragment());
            playerFragment.playVideo(video, false);
            binding().appbarLayout.setExpanded(true, true);
            binding().recyclerSerieVideos.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDownloadClicked(Video video) {
        // Works on the base class's currentVideo: if already downloaded, removal is offered;
        // otherwise the download starts only on Wi-Fi, and an alert is shown instead.
        if (checkUserLoggedIn()) {
            if (VideoDb.isVideoDownloaded(realm, currentVideo.id())) {
                RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(currentVideo);
                fragment.show(getChildFragmentManager(), fragment.getTag());
            } else {
                NetworkConnectionUtils networkConnection = new NetworkConnectionUtils(getContext());
                if (networkConnection.isConnectedByWiFi()) {
                    new AddToDownloadsTask(getContext(), currentVideo).start();
                } else {
                    DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), currentVideo);
                }
            }
        }
    }

    @Override
    public void onAddToPlaylistClicked(Video video, int position) {
        if (checkUserLoggedIn()) {
            AddToPlaylistDialogFragment addToPlaylistDialog = AddToPlaylistDialogFragment.newInstance(video.id());
            addToPlaylistDialog.show(getChildFragmentManager(), addToPlaylistDialog.getTag());
        }
    }


    // *********************************************************************************************
    // OVERRIDDEN METHODS
    // *********************************************************************************************
    @Override
    public void onDestroyView() {
        // Detached before base teardown, since videosFetched and videosFailed write to binding().
        videoListApi.unsubscribe();

        super.onDestroyView();
    }

}
