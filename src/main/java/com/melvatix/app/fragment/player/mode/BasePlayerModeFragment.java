/*
 * Base for player screens that show actions on the video being played: it inflates the subclass's
 * data binding and sets up Realm, preferences, screen helpers and a VideoActionsApi. It routes the
 * actions view's taps (rate, up next, playlist, download, share) to that API or to dialogs. A
 * video arrives through setVideo, which stores it and asks for full details that later replace it.
 * Rating and EventBus updates also replace it and push it to the actions view. Bus registration
 * lasts from onStart to onStop, while the API and Realm live from view creation to onDestroyView.
 */
package com.melvatix.app.fragment.player.mode;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsPopup;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PlayerVideoActionsView;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePlayerModeFragment<T extends ViewDataBinding> extends Fragment
        implements PlayerVideoActionsView.ActionListener {

    /**
     * Set only in onCreateView; binding() throws until then, so subclasses can reach it from
     * onViewBindingCreated onward.
     */
    private T binding;

    protected UserPreferences preferences;
    protected Realm realm;
    protected VideoActionsApi videoActionsApi;
    protected Video currentVideo;
    protected ScreenUtils screenUtils;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created first so that the hook below, and getVideoActionsView, which
        // subclasses read from the binding, can use it; the super call's returned view is ignored
        // and the binding root is returned instead.
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        onViewBindingCreated();
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract PlayerVideoActionsView getVideoActionsView();

    @CallSuper
    protected void onViewBindingCreated() {
        // Each view gets its own Realm and API here, and both are released in onDestroyView; a
        // subclass that overrides this must call super before touching realm, preferences or
        // videoActionsApi.
        realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();
        screenUtils = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().screenUtils();
        preferences = MelvatixApplication.get(getContext()).getComponent().preferences();
        videoActionsApi = new VideoActionsApi(realm, getContext());

        getVideoActionsView().setActionListener(this);
    }

    protected T binding() {
        if (binding == null) throw new IllegalStateException("You can access binding first in onViewBindingCreated");
        return binding;
    }

    protected boolean isBound() {
        return binding != null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so bus events reach onVideoUpdatedEvent only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @CallSuper
    public void setVideo(Video currentVideo) {
        // The given video is used at once, then replaced by the fetched details when
        // videoDetailsFetched is called back.
        this.currentVideo = currentVideo;
        videoActionsApi.getVideoDetails(currentVideo.id(), this::videoDetailsFetched, null);
    }

    @CallSuper
    public void videoDetailsFetched(Video currentVideo) {
        this.currentVideo = currentVideo;
    }

    @Override
    public void onVideoRate(int rating) {
        if (currentVideo != null) {
            // In rateVideo's callback the details are fetched again and handed straight to this
            // fragment's update handler, so the actions view shows the new rating without going
            // through the bus.
            videoActionsApi.rateVideo(currentVideo, rating, () -> {
                videoActionsApi.getVideoDetails(currentVideo.id(), video -> {
                    onVideoUpdatedEvent(new VideoUpdatedEvent(video));
                }, null);
            }, null);
        }
    }

    @CallSuper
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
        // Events for other videos, or events arriving before any video is set, are ignored; for
        // example, with current id 42 an event for id 17 changes nothing.
        if (currentVideo != null && currentVideo.id() == event.getVideo().id()) {

            Video video = event.getVideo();

            // for download updates only the download state is taken over, the rest of the current video is kept
            if (event.isFromDownload()) {
                currentVideo = currentVideo.toBuilder()
                        .downloadProgress(video.downloadProgress())
                        .downloading(video.downloading())
                        .downloaded(video.downloaded())
                        .build();
            } else {
                currentVideo = video;
            }

            getVideoActionsView().setVideo(currentVideo);
        }
    }

    @Override
    public void onVideoRateClicked() {
        if (!checkUserLoggedIn()) return;
        getVideoActionsView().showRatingView();
    }

    @Override
    public void onVideoToUpNext() {
        if (!checkUserLoggedIn()) return;

        if (currentVideo == null) return;
        videoActionsApi.toggleVideoBookmark(currentVideo);

        Context context = getContext();
        if (context == null) return;

        // A null bookmark flag counts as not bookmarked and gives the added message; only a flag
        // read as true gives the removed message.
        if (currentVideo.isBookmarked() != null && Numbers.safeUnbox(currentVideo.isBookmarked())) {
            Toast.makeText(context, R.string.removed_from_up_next, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, R.string.added_to_up_next, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onVideoAddToPlaylist() {
        if (!checkUserLoggedIn()) return;
        if (currentVideo == null) return;

        AddToPlaylistDialogFragment dialogFragment = AddToPlaylistDialogFragment.newInstance(currentVideo.id());
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void onVideoDownload(View view) {
        if (!checkUserLoggedIn()) return;
        if (currentVideo == null) return;

        // A video already stored as downloaded offers removal instead of a new download.
        if (VideoDb.isVideoDownloaded(realm, currentVideo.id())) {
            int[] position = new int[2];
            view.getLocationOnScreen(position);

            // The popup is anchored at the tapped view's screen position with the status bar
            // height subtracted, e.g. y 300 with a 24 px bar gives 276.
            RemoveFromDownloadsPopup removeFromDownloadsPopup = RemoveFromDownloadsPopup.newInstance(currentVideo, position[0], position[1] - screenUtils.getStatusBarHeight());
            removeFromDownloadsPopup.show(getChildFragmentManager(), removeFromDownloadsPopup.getTag());
        } else {

            NetworkConnectionUtils networkConnectionUtils = new NetworkConnectionUtils(getContext());
            // Downloads start directly only on Wi-Fi; otherwise an alert is shown for this video.
            if (networkConnectionUtils.isConnectedByWiFi()) {
                new AddToDownloadsTask(getContext(), currentVideo).start();
            } else {
                DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), currentVideo);
            }

        }

    }

    @Override
    public void onVideoShare() {
        if (currentVideo != null)
            new IntentUtils().shareUrl(getContext(), currentVideo.url(), currentVideo.title(), currentVideo.imageUrl(), currentVideo.subtitle());
    }

    /**
     * Returns true when logged in; otherwise opens the login/register screen and returns false so
     * the calling action stops.
     */
    public boolean checkUserLoggedIn() {
        if (preferences.isLoggedIn()) return true;
        LoginRegisterActivity.startLoginRegister(getContext());
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the API's subscriptions stop and this view's Realm is closed; the
        // isClosed check skips a Realm that is already closed.
        videoActionsApi.unsubscribe();

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
}
