/*
 * Shows the series page of the home list as a paging vertical list. subscribe runs on every bind:
 * it creates a new SeriesApi, clears the adapter and fetches the first page, after which the
 * paging recycler calls onLoadMore for further pages. Fetched pages are appended and end the
 * loading state, while failures appear in the recycler's error view. unsubscribe on recycle
 * releases the api. Card clicks pass through an inner listener to the listener given at
 * construction.
 */
package com.melvatix.app.adapter.home.root;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.remote.api.SeriesApi;
import com.melvatix.app.databinding.FragmentVideosListBinding;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeriesViewHolder extends BindingViewHolder<FragmentVideosListBinding>
    implements SeriesApi.SeriesApiListener, PagingRecyclerWithError.Listener {

  public static final int VIEW_TYPE = 1;

  private HomeSeriesAdapter adapter;
  private Context context;
  private SeriesApi seriesApi;
  protected Picasso picasso;

  public SeriesViewHolder(ViewGroup parent,
      HomeFragment.ContentRecyclerVerticalOnScrollListener contentRecyclerVerticalOnScrollListener,
      HomeSeriesAdapter.OnSeriesListener videoClickedListener, Picasso picasso) {

    super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.fragment_videos_list, parent, false));

    this.picasso = picasso;
    setupRecycler(parent.getContext(), contentRecyclerVerticalOnScrollListener, videoClickedListener);
  }

  public void subscribe() {
    seriesApi = new SeriesApi(binding().recycler.getContext(), this);

    // Clearing before the first fetch keeps series from a previous bind from showing above the new
    // results.
    adapter.clear();

    onLoadMore();
  }

  private void setupRecycler(Context context,
      HomeFragment.ContentRecyclerVerticalOnScrollListener contentRecyclerVerticalOnScrollListener,
      HomeSeriesAdapter.OnSeriesListener videoClickedListener) {

    this.context = context;
    // The inner listener checks the outer one for null, so clicks are silently dropped when no
    // listener was given.
    adapter = new HomeSeriesAdapter(new HomeSeriesAdapter.OnSeriesListener() {
      @Override
      public void onSerieLongClicked(Serie serie) {
        if(videoClickedListener!=null){
          videoClickedListener.onSerieLongClicked(serie);
        }
      }

      @Override
      public void onSerieClicked(Serie serie) {
        if(videoClickedListener!=null){
          videoClickedListener.onSerieClicked(serie);
        }
      }
    });

    binding().recycler.setListener(this);
    binding().recycler.getErrorView().setSmallErrorMargin(0);

    PagingRecycler recycler = binding().recycler.getRecycler();
    recycler.setLayoutManager(new LinearLayoutManager(context));
    recycler.setAdapter(adapter);
    recycler.addOnScrollListener(contentRecyclerVerticalOnScrollListener);
  }

  @Override
  public void onLoadMore() {
    // seriesApi exists only after subscribe, so this must not run before the first bind.
    seriesApi.fetchSeries();
  }

  @Override
  public void seriesFetched(List<Serie> series) {
    //noinspection ConstantConditions
    adapter.addSeries(series);
    //noinspection ConstantConditions
    binding().recycler.loadingFinished();
  }

  @Override
  public void seriesFailed(Throwable exception) {
    //noinspection ConstantConditions
    binding().recycler.loadingFailed(exception);
  }

  public void unsubscribe() {
    // seriesApi is still null if the holder is recycled without ever having been bound.
    if(seriesApi!=null){
      seriesApi.unsubscribe();
    }
  }
}
