/*
 * Base for screens showing a paged list of playlists. The final onCreateView builds the subclass's
 * binding, then onViewBindingCreated pulls Realm, Picasso and user preferences from the
 * application component, asks the subclass for its list API, wires the recycler and adapter, and
 * requests the first page. Results come back through playlistsFetched and playlistsFailed, while
 * PlaylistUpdatedEvent is received only between onStart and onStop. Download taps go through a
 * login check, then either a removal dialog or a download path chosen by Wi-Fi state and playlist
 * size. onDestroyView stops both APIs, closes the Realm and releases the binding.
 */
package com.melvatix.app.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.adapter.playlists.PlaylistsAdapter;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.data.remote.api.playlists.base.BasePlaylistListApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePlaylistListFragment
        <T extends ViewDataBinding, U extends BasePlaylistListApi>
        extends PushNavigationFragment
        implements PlaylistsAdapter.Listener, PagingRecyclerWithError.Listener, PlaylistListApiListener {

    /**
     * Playlists with more videos than this get a confirmation dialog before downloading: with 6
     * videos on Wi-Fi an alert is shown, while with 5 the download starts at once.
     */
    public static final int MAX_VIDEOS_COUNT_WITHOUT_ASKING_USER = 5;

    protected Realm realm;
    protected Picasso picasso;
    protected UserPreferences preferences;
    /**
     * May be null; onLoadMore and onDestroyView skip it in that case, so a subclass can show a
     * list without fetching.
     */
    @Nullable protected U listApi;
    protected PlaylistsAdapter adapter;
    protected VideoActionsApi videoActionsApi;

    private T binding;

    protected PagingRecyclerWithError recycler;

    protected int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.white_smoke);
    }

    @CallSuper
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container, savedInstanceState);
        onViewBindingCreated();
        return binding.getRoot();
    }

    @CallSuper
    protected void onViewBindingCreated() {
        // This fragment closes this Realm in onDestroyView, so it holds the instance only for the
        // view's lifetime.
        realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();
        picasso = MelvatixApplication.get(getContext()).getComponent().picasso();
        preferences = MelvatixApplication.get(getContext()).getComponent().preferences();

        // The list API and adapter must exist before setupViews attaches the adapter and
        // onLoadMore starts fetching.
        listApi = getPlaylistListApi();

        adapter = new PlaylistsAdapter(this);
        videoActionsApi = new VideoActionsApi(realm, getContext());

        setupViews();
        // Requests the first page; the recycler calls onLoadMore again for later pages through its
        // listener.
        onLoadMore();
    }

    @NonNull
    protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract U getPlaylistListApi();

    @StringRes
    protected abstract int getEmptyMessage();

    protected T binding() {
        if (binding == null)
            throw new IllegalStateException("You can access binding first in onViewBindingCreated");

        return binding;
    }

    protected boolean isBound() {
        return binding != null;
    }

    /**
     * The layout must contain a PagingRecyclerWithError with id recycler, otherwise the cast or
     * the next call fails; change animations are turned off so updated rows redraw in place.
     */
    private void setupViews() {
        recycler = (PagingRecyclerWithError) binding.getRoot().findViewById(R.id.recycler);
        recycler.getEmptyText().setText(getEmptyMessage());
        recycler.setBackgroundColor(getBackgroundColor());
        recycler.getErrorView().setDarkMode(true);
        recycler.getRecycler().setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setListener(this);
        recycler.getRecycler().setAdapter(adapter);
        ((SimpleItemAnimator)recycler.getRecycler().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so playlist updates posted while the
        // fragment is stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore() {
        if (listApi != null) {
            listApi.fetchPlaylists();
        }
    }


    @Override
    public void playlistsFetched(List<Playlist> playlists) {
        // Pages are appended to what the adapter already holds; loadingFinished then ends the
        // recycler's loading state.
        adapter.addPlaylists(playlists);
        recycler.loadingFinished();
    }

    @Override
    public void playlistsFailed(Throwable throwable) {
        recycler.loadingFailed(throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistUpdatedEvent(PlaylistUpdatedEvent playlistUpdatedEvent) {
        // Runs on the main thread because it changes adapter data that the RecyclerView reads.
        adapter.updatePlaylist(playlistUpdatedEvent.getPlaylist());
    }

    @Override
    public void onPlaylistClicked(Playlist playlist) {
        pushNavigationFragment(PlaylistDetailsFragment.newInstance(playlist, true));
    }

    @Override
    public void onDownloadClicked(Playlist playlist) {
        // If no user is logged in, checkUserLoggedIn has already opened the login screen, and
        // nothing else happens.
        if (!checkUserLoggedIn())
            return;

        // An already downloaded playlist offers removal; otherwise Wi-Fi plus a small playlist
        // downloads directly, and every other case shows one of three alert dialogs.
        if (PlaylistDb.isDownloaded(realm, playlist)) {
            RemoveFromDownloadsDialogFragment dialog = RemoveFromDownloadsDialogFragment.newInstance(playlist);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else {
            NetworkConnectionUtils networkConnectionUtils = new NetworkConnectionUtils(getContext());
            if (networkConnectionUtils.isConnectedByWiFi()) {
                if (Numbers.safeUnbox(playlist.videosCount()) > MAX_VIDEOS_COUNT_WITHOUT_ASKING_USER) {
                    DownloadAlertDialog.showPlaylistDownloadAlertDialog(getContext(), playlist);
                } else {
                    new AddToDownloadsTask(getContext(), playlist).start();
                }
            } else {
                // Without Wi-Fi, large playlists get the combined size and connection warning, and
                // smaller ones get only the connection warning.
                if (Numbers.safeUnbox(playlist.videosCount()) > MAX_VIDEOS_COUNT_WITHOUT_ASKING_USER) {
                    DownloadAlertDialog.showPlaylistDownloadWithoutWiFiAlertDialog(getContext(), playlist);
                } else {
                    DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), playlist);
                }
            }
        }
    }

    public void clearPlaylists() {
        // The adapter is null before the first onViewBindingCreated, so this is a no-op then.
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Returns whether a user is logged in and, if none is, starts the login and registration
     * screen as a side effect.
     */
    public boolean checkUserLoggedIn() {
        if (!preferences.isLoggedIn()) {
            LoginRegisterActivity.startLoginRegister(getContext());
            return false;
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Both APIs are stopped before the Realm they were given is closed; videoActionsApi is not
        // null-checked, so this assumes onViewBindingCreated has run.
        if (listApi != null) {
            listApi.unsubscribe();
        }
        videoActionsApi.unsubscribe();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        // The parent's onDestroyView runs last, after this class's own cleanup.
        super.onDestroyView();
    }
}
