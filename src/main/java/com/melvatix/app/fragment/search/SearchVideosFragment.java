/*
 * Lists video search results using BaseVideoListFragment for the list, adapter and paging. It only
 * supplies the layout, a white smoke background, a no-results message and a VideosAdapter. When
 * the list asks for more, the base paging runs first, then the owner set through
 * setRequestListener is asked for the next page with argument 0.
 */
package com.melvatix.app.fragment.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.VideosAdapter;
import com.melvatix.app.data.remote.api.videos.base.BaseVideoListApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseVideoListFragment;
import com.melvatix.app.fragment.search.helper.RequestMore;

public class SearchVideosFragment
    extends BaseVideoListFragment<FragmentRecyclerWithEmptyBinding, BaseVideoListApi, VideosAdapter> {

  /**
   * Set by the owner of the search screen; null until setRequestListener is called, in which case
   * paging requests go nowhere.
   */
  private RequestMore requestListener;

  public static SearchVideosFragment newInstance() {
    return new SearchVideosFragment();
  }

  @Override protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container,
        false);
  }

  @Override protected @NonNull VideosAdapter getVideosAdapter() {
    // Uses the base class's picasso instance and this fragment as the adapter's listener.
    return new VideosAdapter(getContext(), picasso, this);
  }

  public void setRequestListener(RequestMore requestListener) {
    this.requestListener = requestListener;
  }

  @Override protected int getBackgroundColor() {
    return ContextCompat.getColor(getContext(), R.color.white_smoke);
  }

  @Override public void onLoadMore() {
    // Base paging runs before the owner is asked for the next page, which takes argument 0 here
    // and 1 in SearchSeriesFragment.
    super.onLoadMore();
    if (requestListener != null) {
      requestListener.requestNextPage(0);
    }
  }

  @Override protected BaseVideoListApi getVideoListApi() {
    return null;
  }

  @Override protected PushNavigationFragmentConfig initConfig(Context context) {
    return PushNavigationFragmentConfig.with("Videos Search").build();
  }

  @Override protected int getEmptyMessage() {
    return R.string.no_results;
  }
}
