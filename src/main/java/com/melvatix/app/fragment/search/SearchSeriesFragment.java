/*
 * Shows series search results in a paging list and handles taps on them. Results are pushed in
 * from outside. A RequestMore listener set through setRequestListener is asked for the next page
 * when the list reaches its end, and the owner answers with seriesFetched or seriesFailed. Serie
 * updates arrive through EventBus between onStart and onStop and refresh the matching row.
 * Download taps require a logged-in user. They then either delete a downloaded series from Realm
 * or start a download, sometimes after a dialog chosen by connection type and video count.
 */
package com.melvatix.app.fragment.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.LoginRegisterActivity;
import com.melvatix.app.adapter.search.SeriesAdapter;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.SerieUpdatedEvent;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.fragment.search.helper.RequestMore;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.utils.NetworkConnectionUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSeriesFragment extends BaseFragment<FragmentRecyclerWithEmptyBinding>
    implements PagingRecyclerWithError.Listener, SeriesAdapter.Listener {

  /**
   * Taken from the application component in onViewBindingCreated and closed in onDestroyView; used
   * for the download check and removal.
   */
  private Realm realm;
  private UserPreferences preferences;
  /**
   * Created in setupViews, so it stays null until the view exists; clearSeries guards against
   * that, the other callers do not.
   */
  private SeriesAdapter adapter;
  private RequestMore requestListener;

  public static SearchSeriesFragment newInstance(){
    return new SearchSeriesFragment();
  }

  @Override protected @NonNull FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
  }

  @Override protected PushNavigationFragmentConfig initConfig(Context context) {
    return PushNavigationFragmentConfig.with("Search series").build();
  }

  /**
   * Looks up Realm and preferences before setupViews, so the click handlers wired there already
   * have both.
   */
  @Override protected void onViewBindingCreated() {
    realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent()
        .realm();
    preferences = MelvatixApplication.get(getContext().getApplicationContext()).getComponent()
        .preferences();

    setupViews();
  }

  public void setRequestListener(RequestMore requestListener) {
    this.requestListener = requestListener;
  }

  /**
   * Sets up the list with a linear layout, this fragment as paging and item listener, and change
   * animations turned off so updateSerie redraws a row in place instead of crossfading it.
   */
  private void setupViews() {
    adapter = new SeriesAdapter(this);
    binding().recycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_smoke));

    PagingRecycler recycler = binding().recycler.getRecycler();
    binding().recycler.getEmptyText().setText(R.string.no_results);
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    binding().recycler.setListener(this);
    recycler.setAdapter(adapter);
    binding().recycler.getErrorView().setDarkMode(true);
    ((SimpleItemAnimator)recycler.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @Override public void onStart() {
    super.onStart();

    // Paired with the unregister in onStop, so serie updates are delivered only while the fragment
    // is started.
    EventBus.getDefault().register(this);
  }

  /**
   * The argument is 1 here and 0 in SearchVideosFragment. Without a listener set, reaching the end
   * of the list does nothing.
   */
  @Override public void onLoadMore() {
    if(requestListener != null){
      requestListener.requestNextPage(1);
    }
  }

  /**
   * Appends the page to the adapter, then ends the recycler's loading state.
   */
  public void seriesFetched(List<Serie> items){
    adapter.addSeries(items);
    binding().recycler.loadingFinished();
  }

  public void seriesFailed(Throwable e){
    binding().recycler.loadingFailed(e);
  }

  /**
   * Shows the same failure state as seriesFailed but without a throwable.
   */
  public void playlistsFailed(){
    binding().recycler.loadingFailed(null);
  }

  /**
   * MAIN thread mode delivers the event on the UI thread, where adapter changes must happen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onSerieUpdatedEvent(SerieUpdatedEvent event){
    adapter.updateSerie(event.getSerie());
  }

  public void clearSeries(){
    if(adapter != null) {
      adapter.clear();
    }
  }

  @Override public void onSerieClicked(Serie serie) {
    if(getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).playSerie(serie);
    }
  }

  /**
   * For a logged-in user, a downloaded series is removed entirely. Otherwise the choice depends on
   * Wi-Fi and the video count. On Wi-Fi, 8 videos shows the series download dialog and 3 videos
   * starts AddToDownloadsTask at once. Off Wi-Fi, 8 videos shows the without-Wi-Fi series dialog
   * and 3 shows the not-connected-to-Wi-Fi dialog.
   */
  @Override public void onDownloadClicked(Serie serie) {
    if (!checkUserLoggedIn()) return;

    if (SerieDb.isDownloaded(realm, serie)) {
      SerieDb.removeEntireSerie(realm, getContext(), serie.id());
    } else {
      if (new NetworkConnectionUtils(getContext()).isConnectedByWiFi()) {
        if(Numbers.safeUnbox(serie.videosCount()) > 5) {
          DownloadAlertDialog.showSerieDownloadAlertDialog(getContext(), serie);
        } else {
          new AddToDownloadsTask(getContext(), serie).start();
        }
      } else {
        if(Numbers.safeUnbox(serie.videosCount()) > 5) {
          DownloadAlertDialog.showSerieDownloadWithoutWiFiAlertDialog(getContext(), serie);
        } else {
          DownloadAlertDialog.showNotConnectedToWifiAlertDialog(getContext(), serie);
        }
      }
    }
  }

  /**
   * Returns true when logged in. Otherwise it opens the login/register screen and returns false so
   * onDownloadClicked stops.
   */
  public boolean checkUserLoggedIn() {
    if (preferences.isLoggedIn()) return true;

    LoginRegisterActivity.startLoginRegister(getContext());
    return false;
  }

  @Override public void onStop() {
    super.onStop();

    EventBus.getDefault().unregister(this);
  }

  @Override public void onDestroyView() {
    // Closing happens before super.onDestroyView; the isClosed check avoids closing an instance
    // twice.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }

    super.onDestroyView();
  }
}
