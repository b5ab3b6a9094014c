/*
 * Shared base for screens that show a paged, vertical list of videos. onCreateView gets a data
 * binding from the subclass. onViewBindingCreated then takes Realm, Picasso and preferences from
 * the application component, builds the list API and adapter through subclass hooks, wires the
 * recycler and asks for the first page. Pages come back through videosFetched or videosFailed. Row
 * actions that change user data first pass checkUserLoggedIn. VideoUpdatedEvent is received only
 * between onStart and onStop.
 */
package com.melvatix.app.fragment;

import android.content.Context;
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
import android.widget.Toast;

import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.adapter.videos.BaseVideosAdapter;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.dialog.AddToPlaylistDialogFragment;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the layout binding, U the paging source and V the adapter, and each comes from the abstract
 * hooks below.
 */
abstract public class BaseVideoListFragment<T extends ViewDataBinding, U extends BaseVideoListApi, V extends BaseVideosAdapter> extends PushNavigationFragment implements BaseVideosAdapter.Listener, PagingRecyclerWithError.Listener, VideoListApiListener {

  /**
   * Assigned in onCreateView and cleared in onDestroyView, so binding() only works between those
   * two calls.
   */
  private T binding;
  protected Realm realm;
  protected Picasso picasso;
  protected UserPreferences preferences;
  /**
   * Null when getVideoListApi returns null; onLoadMore then fetches nothing and onDestroyView
   * skips unsubscribing it.
   */
  @Nullable protected U listApi;
  protected V adapter;
  protected PagingRecyclerWithError recycler;
  protected VideoActionsApi videoActionsApi;

  @StringRes protected abstract int getEmptyMessage();

  @NonNull protected abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  abstract protected U getVideoListApi();

  abstract protected V getVideosAdapter();

  /**
   * Final so every subclass keeps the same order: the binding must exist before
   * onViewBindingCreated, because setupViews finds the recycler in its root view.
   */
  @Nullable @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = onCreateViewBinding(inflater, container, savedInstanceState);
    onViewBindingCreated();

    return binding.getRoot();
  }

  @CallSuper protected void onViewBindingCreated() {
    // Realm is opened with the application context and closed again in onDestroyView.
    realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();
    picasso = MelvatixApplication.get(getContext()).getComponent().picasso();
    preferences = MelvatixApplication.get(getContext()).getComponent().preferences();

    listApi = getVideoListApi();
    adapter = getVideosAdapter();

    videoActionsApi = new VideoActionsApi(realm, getContext());

    // Views are wired before the first fetch, so the adapter and recycler are in place when
    // videosFetched runs.
    setupViews();
    onLoadMore();
  }

  protected T binding() {
    if (binding == null) {
      throw new IllegalStateException("You can access binding first in onViewBindingCreated");
    }

    return binding;
  }

  protected boolean isBound() {
    return this.binding != null;
  }

  /**
   * Turns off change animations so rows updated in place redraw without a cross-fade; the cast
   * assumes the item animator is a SimpleItemAnimator.
   */
  private void setupViews() {
    // Every subclass layout must hold a PagingRecyclerWithError with id recycler, or this lookup
    // or cast fails.
    recycler = (PagingRecyclerWithError) binding.getRoot().findViewById(R.id.recycler);
    recycler.getEmptyText().setText(getEmptyMessage());

    recycler.getErrorView().setDarkMode(true);

    recycler.setListener(this);

    PagingRecycler pagingRecycler = recycler.getRecycler();

    pagingRecycler.setBackgroundColor(getBackgroundColor());
    pagingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    pagingRecycler.setAdapter(adapter);

    ((SimpleItemAnimator) pagingRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @Override public void onStart() {
    super.onStart();
    // Paired with the unregister in onStop, so events reach the adapter only while the fragment is
    // started.
    EventBus.getDefault().register(this);
  }

  protected int getBackgroundColor() {
    return ContextCompat.getColor(getContext(), R.color.white_smoke);
  }

  /**
   * Runs once from onViewBindingCreated for the first page and later from the recycler listener
   * for each further page.
   */
  @Override public void onLoadMore() {
    if (listApi != null) {
      listApi.fetchVideos();
    }
  }

  @Override public void videosFetched(List<Video> videos) {
    adapter.addVideos(videos);
    recycler.loadingFinished();
  }

  @Override public void videosFailed(Throwable error) {
    recycler.loadingFailed(error);
  }

  /**
   * Delivered on the main thread, so the adapter can be changed directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onVideoUpdatedEvent(VideoUpdatedEvent event) {
    adapter.updateVideo(event.getVideo(), event.isFromDownload());
  }

  @Override public void onVideoClicked(Video video, int position) {
    // Only a HomeActivity host plays the video; under any other host the click does nothing.
    if (getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).playVideo(video);
    }
  }

  @Override public void onUpNextClicked(Video video, int position) {
    // The toast text follows video.isBookmarked() as read after the toggle call, and a null value
    // counts as not bookmarked.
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

  @Override public void onAddToPlaylistClicked(Video video, int position) {
    if (checkUserLoggedIn()) {
      AddToPlaylistDialogFragment dialog = AddToPlaylistDialogFragment.newInstance(video.id());
      dialog.show(getChildFragmentManager(), dialog.getTag());
    }
  }

  @Override public void onDownloadClicked(Video video) {
    if (checkUserLoggedIn()) {
      // An already downloaded video opens the removal dialog; otherwise the download starts at
      // once on Wi-Fi, and the not-on-Wi-Fi alert is shown off Wi-Fi.
      if (VideoDb.isVideoDownloaded(realm, video.id())) {
        RemoveFromDownloadsDialogFragment dialog = RemoveFromDownloadsDialogFragment.newInstance(video);
        dialog.show(getChildFragmentManager(), dialog.getTag());
      } else {
        boolean isWiFi = new NetworkConnectionUtils(getContext()).isConnectedByWiFi();
        if (isWiFi) {
          AddToDownloadsTask task = new AddToDownloadsTask(getContext(), video);
          task.start();
        } else {
          DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), video);
        }
      }
    }
  }

  /**
   * Returns false after opening the login/register screen, so callers just skip their action.
   */
  public boolean checkUserLoggedIn() {
    if (preferences.isLoggedIn()) {
      return true;
    } else {
      LoginRegisterActivity.startLoginRegister(getContext());
    }

    return false;
  }

  public void clearVideos() {
    if (adapter != null) {
      adapter.clear();
    }
  }

  @Override public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Subscriptions are dropped before Realm is closed, and the binding is nulled so that isBound()
   * reports false afterwards.
   */
  @Override public void onDestroyView() {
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

    super.onDestroyView();
  }
}
