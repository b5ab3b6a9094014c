/*
 * Shows downloaded playlists, series and single videos as one list, read from Realm when the view
 * is built and then patched by EventBus update events while the fragment is started. Row taps
 * arrive through the DownloadsAdapter.Listener callbacks: content taps navigate or hand playback
 * to HomeActivity, and download taps either offer removal or start a download, first checking the
 * Wi-Fi state and how many videos it holds. One Realm instance is opened in onViewBindingCreated,
 * shared by the download checks and by videoActionsApi, and closed in onDestroyView.
 */
package com.melvatix.app.fragment.up_next;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.downloads.DownloadsAdapter;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.DownloadsElement;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.events.SerieUpdatedEvent;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.service.VideoCleanupService;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PagingRecycler;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadsFragment extends BaseFragment<FragmentRecyclerWithEmptyBinding> implements DownloadsAdapter.Listener {

    private DownloadsAdapter adapter;
    /**
     * Taken from the application component in onViewBindingCreated; every isDownloaded check in
     * the click handlers queries it, so their choices follow the stored state rather than what the
     * row shows.
     */
    private Realm realm;
    /**
     * Built over the same realm as the fragment and used only to toggle a video's bookmark from
     * the row's up-next action.
     */
    private VideoActionsApi videoActionsApi;

    public static DownloadsFragment newInstance() {
        return new DownloadsFragment();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Downloads")
                .build();
    }

    @NonNull
    @Override
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recycler_with_empty, viewGroup, false);
    }

    @Override
    protected void onViewBindingCreated() {
        VideoCleanupService.startVideoCleanup(getActivity());
        Picasso picasso = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().picasso();
        realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();

        videoActionsApi = new VideoActionsApi(realm, getContext());

        // Order here sets the list order: all playlists first, then series, then single videos,
        // each group in the order its query returns it.
        List<Playlist> playlists = PlaylistDb.getAllDownloaded(realm);
        List<Serie> series = SerieDb.getAllDownloaded(realm);
        List<Video> videos = VideoDb.getAllDownloadedSingleVideos(realm);
        List<DownloadsElement> elements = DownloadsElement.createByPlaylist(getContext(), playlists);
        elements.addAll(DownloadsElement.createBySerie(getContext(), series));
        elements.addAll(DownloadsElement.createByVideo(getContext(), videos));

        // The fragment itself is the listener, so every row action comes back to the on...Clicked
        // methods below.
        adapter = new DownloadsAdapter(getContext(), picasso, this);
        adapter.addElements(elements);

        // Text shown by the recycler's empty view when the adapter holds no elements.
        binding().recycler.getEmptyText().setText(R.string.play_no_downloads);
        PagingRecycler recycler = binding().recycler.getRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // Run once after the initial fill; each update event below calls it again.
        updateEmptyViewVisibility();
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // The same resource flag decides the background in PlaylistsFragment: white_smoke when
        // enable_up_next is false.
        if(!getResources().getBoolean(R.bool.enable_up_next)) {
            binding().recycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_smoke));
        }
    }

    /**
     * Marks the recycler's loading as finished, called after any change that may have emptied or
     * refilled the adapter.
     */
    private void updateEmptyViewVisibility() {
        binding().recycler.loadingFinished();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so update events reach this fragment only between
        // onStart and onStop; updates posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPlaylistClicked(Playlist playlist) {
        pushNavigationFragment(PlaylistDetailsFragment.newInstance(playlist, false));
    }

    @Override
    public void onSerieClicked(Serie serie) {
        // Playback is handed to HomeActivity; under any other host activity the tap does nothing.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).playSerie(serie);
        }
    }

    @Override
    public void onVideoClicked(Video video) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).playVideo(video);
        }
    }

    @Override
    public void onDownloadPlaylistClicked(Playlist playlist) {
        // Already downloaded opens the removal dialog; otherwise the choice depends on Wi-Fi and
        // on the video count.
        if (PlaylistDb.isDownloaded(realm, playlist)) {
            RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(playlist);
            fragment.show(getChildFragmentManager(), fragment.getTag());
        } else {
            if (new NetworkConnectionUtils(getContext()).isConnectedByWiFi()) {
                // With Wi-Fi, more than 5 videos shows a confirmation first, so a playlist of 6
                // gets the dialog while one of 5 starts AddToDownloadsTask at once.
                if (Numbers.safeUnbox(playlist.videosCount()) > 5) {
                    DownloadAlertDialog.showPlaylistDownloadAlertDialog(getContext(), playlist);
                } else {
                    new AddToDownloadsTask(getContext(), playlist).start();
                }
            } else {
                // Without Wi-Fi a download never starts from here: more than 5 videos gets the
                // without-Wi-Fi playlist dialog, otherwise the general not-connected dialog.
                if (Numbers.safeUnbox(playlist.videosCount()) > 5) {
                    DownloadAlertDialog.showPlaylistDownloadWithoutWiFiAlertDialog(getContext(), playlist);
                } else {
                    DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), playlist);
                }
            }
        }
    }

    @Override
    public void onDownloadSerieClicked(Serie serie) {
        // Same four-way decision as for playlists, checked against SerieDb and the series' own
        // video count.
        if (SerieDb.isDownloaded(realm, serie)) {
            RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(serie);
            fragment.show(getChildFragmentManager(), fragment.getTag());
        } else {
            if (new NetworkConnectionUtils(getContext()).isConnectedByWiFi()) {
                if (Numbers.safeUnbox(serie.videosCount()) > 5) {
                    DownloadAlertDialog.showSerieDownloadAlertDialog(getContext(), serie);
                } else {
                    new AddToDownloadsTask(getContext(), serie).start();
                }
            } else {
                if (Numbers.safeUnbox(serie.videosCount()) > 5) {
                    DownloadAlertDialog.showSerieDownloadWithoutWiFiAlertDialog(getContext(), serie);
                } else {
                    DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), serie);
                }
            }
        }
    }

    @Override
    public void onDownloadVideoClicked(Video video) {
        // A single video has no count threshold: with Wi-Fi it starts downloading at once, without
        // Wi-Fi it gets the not-connected dialog.
        if (VideoDb.isVideoDownloaded(realm, video.id())) {
            RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(video);
            fragment.show(getChildFragmentManager(), fragment.getTag());
        } else {
            if (new NetworkConnectionUtils(getContext()).isConnectedByWiFi()) {
                new AddToDownloadsTask(getContext(), video).start();
            } else {
                DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), video);
            }
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus run these handlers on the main thread, so the adapter is only
     * touched from the UI thread even when the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
        adapter.updateVideo(event.getVideo());
        updateEmptyViewVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistUpdatedEvent(PlaylistUpdatedEvent event) {
        adapter.updatePlaylist(event.getPlaylist());
        updateEmptyViewVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSerieUpdatedEvent(SerieUpdatedEvent event) {
        adapter.updateSerie(event.getSerie());
        updateEmptyViewVisibility();
    }

    @Override
    public void onAddToPlaylistClicked(Video video) {
        AddToPlaylistDialogFragment fragment = AddToPlaylistDialogFragment.newInstance(video.id());
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    @Override
    public void onUpNextClicked(Video video) {
        // The toast is picked from isBookmarked() as read after the toggle call returns: true
        // shows the removed message, null or false shows the added one. No toast is shown once the
        // fragment is detached and getContext() is null.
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

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The null and isClosed checks make this safe to reach when the view was never fully built
        // or the instance is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
}
