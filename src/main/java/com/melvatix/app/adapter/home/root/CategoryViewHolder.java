/*
 * Shows one category's videos as a paging vertical list inside a home-page item. On bind, the root
 * adapter calls subscribe with a category. That builds a fresh api for the category id, empties
 * the list and requests the first page. Each later onLoadMore from the paging recycler fetches the
 * next page through the same api. Results come back through videosFetched, which appends videos
 * and ends the loading state, or videosFailed, which shows the error. The adapter calls
 * unsubscribe on recycle to release the api.
 */
package com.melvatix.app.adapter.home.root;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.VideosForCategoryApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.FragmentVideosListBinding;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.List;

public class CategoryViewHolder extends BindingViewHolder<FragmentVideosListBinding>
    implements VideoListApiListener, PagingRecyclerWithError.Listener {

  public static final int VIEW_TYPE = 2;

  private HomeVideosAdapter adapter;
  private Context context;

  VideosForCategoryApi videosApi;

  public CategoryViewHolder(
      ViewGroup parent,
      HomeFragment.ContentRecyclerVerticalOnScrollListener contentRecyclerVerticalOnScrollListener,
      HomeVideosAdapter.OnVideoListener videoClickedListener) {
    super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.fragment_videos_list, parent, false));

    context = parent.getContext();

    adapter = new HomeVideosAdapter(videoClickedListener);

    binding().recycler.setListener(this);
    binding().recycler.getErrorView().setSmallErrorMargin(0);

    PagingRecycler recycler = binding().recycler.getRecycler();
    recycler.setLayoutManager(new LinearLayoutManager(context));
    recycler.setAdapter(adapter);
    recycler.addOnScrollListener(contentRecyclerVerticalOnScrollListener);
  }

  /**
   * Runs on every bind. A recycled holder therefore replaces the previous category's api and drops
   * its items before requesting the first page for the new category.
   */
  public void subscribe(Category category) {
    videosApi = new VideosForCategoryApi(binding().recycler.getContext(), null, this);
    videosApi.setCategoryId(category.id());

    adapter.clear();

    onLoadMore();
  }

  @Override
  public void videosFetched(List<Video> videos) {
    //noinspection ConstantConditions
    adapter.addVideos(videos);
    //noinspection ConstantConditions
    binding().recycler.loadingFinished();
  }

  @Override
  public void videosFailed(Throwable exception) {
    //noinspection ConstantConditions
    binding().recycler.loadingFailed(exception);
  }

  @Override
  public void onLoadMore() {
    // Needs subscribe to have run first, because videosApi is only created there.
    videosApi.fetchVideos();
  }

  public void unsubscribe() {

    // videosApi is still null if the holder is recycled before it was ever bound.
    if (videosApi!=null){
      videosApi.unsubscribe();
    }
  }
}
