/*
 * Builds the personalised first page of the home screen: a vertical paging list of videos with ad
 * items mixed in. subscribe creates two apis, one for the main feed (told whether the user is a
 * guest) and one for featured videos, then clears the adapter and loads the first page. Each
 * main-feed page passes through mergeFeedViewAdItems before being appended. Featured results go to
 * a separate listener, which places banner ads by position and hands the result to the adapter's
 * featured slot. Both ad lists are read from AdListCache at the moment of merging.
 */
package com.melvatix.app.adapter.home.root;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.cache.AdListCache;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.SortVideo;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.FeaturedVideosApi;
import com.melvatix.app.data.remote.api.videos.VideosForYouApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.FragmentVideosListBinding;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.queries.Ads;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ForYouViewHolder extends BindingViewHolder<FragmentVideosListBinding>
    implements VideoListApiListener, PagingRecyclerWithError.Listener {

  public static final int VIEW_TYPE = 0;

  private HomeVideosAdapter adapter;
  private Context context;
  private UserPreferences preferences;

  FeaturedVideosApi featuredVideosApi;
  VideosForYouApi videosApi;

  public ForYouViewHolder(ViewGroup parent,
      HomeFragment.ContentRecyclerVerticalOnScrollListener contentRecyclerVerticalOnScrollListener,
      HomeVideosAdapter.OnVideoListener videoClickedListener) {

    super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.fragment_videos_list, parent, false));

    context = parent.getContext();
    preferences = MelvatixApplication.get(context).getComponent().preferences();

    adapter = new HomeVideosAdapter(videoClickedListener);

    binding().recycler.setListener(this);
    binding().recycler.setNestedScrollingEnabled(false);
    binding().recycler.getErrorView().setSmallErrorMargin(0);

    PagingRecycler recycler = binding().recycler.getRecycler();
    recycler.setLayoutManager(new LinearLayoutManager(context));
    recycler.setAdapter(adapter);
    recycler.addOnScrollListener(contentRecyclerVerticalOnScrollListener);
  }

  public void subscribe() {
    videosApi = new VideosForYouApi(binding().recycler.getContext(), null, this);

    // Guest status is read at subscribe time, so a login change only takes effect on the next
    // bind.
    videosApi.setUserGuest(!preferences.isLoggedIn());

    featuredVideosApi = new FeaturedVideosApi(binding().recycler.getContext(), null,
        featuredVideosListener);

    adapter.clear();

    onLoadMore();
  }

  @Override
  public void videosFetched(List<Video> videos) {

    // Every delivered page, not only the first, gets the whole feed ad list in front of it.
    List<Video> videosWithAds = mergeFeedViewAdItems(videos);
    //noinspection ConstantConditions
    adapter.addVideos(videosWithAds);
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
    videosApi.fetchVideos();

    // Featured videos are requested along with every page of the main feed, but only when the
    // show_featured resource flag is true. Otherwise the featured api is created and never called.
    if (context.getResources().getBoolean(R.bool.show_featured)) {
      featuredVideosApi.fetchVideos();
    }
  }

  public void unsubscribe() {
    if (videosApi != null) {
      videosApi.unsubscribe();
    }

    if (featuredVideosApi != null) {
      featuredVideosApi.unsubscribe();
    }
  }

  /**
   * Places each ad before or after the video at its index by comparing the ad's order with the
   * fixed weight 100 given to every video. Example with videos v0, v1, v2: an ad with index 1 and
   * order 50 gives v0, ad, v1, v2. The same ad with order 150 gives v0, v1, ad, v2. An ad with
   * index 7 matches no video and goes at the very end.
   */
  private List<Video> mergeBannerViewAdItems(List<Video> videos) {
    List<Ads.Item> ads = AdListCache.getBannerAdslist();

    // keyed by position, kept in insertion order so the videos stay in sequence
    HashMap<String, List<SortVideo>> videoItemHashMap = new LinkedHashMap<>();
    HashMap<String, Ads.Item> adItemHashMap = new HashMap<>();

    //add normal items
    for (int i = 0; i < videos.size(); i++) {
      Video videoItem = videos.get(i);
      List<SortVideo> sortVideoTemp = new ArrayList<>();
      SortVideo videoItemTemp = new SortVideo();
      videoItemTemp.video = videoItem;
      videoItemTemp.sort = 100;
      sortVideoTemp.add(videoItemTemp);

      videoItemHashMap.put(String.valueOf(i), sortVideoTemp);
    }

    //Insert ad items at specific positions
    List<Video> unplacedAds = new ArrayList<>();
    for (int i = 0; i < ads.size(); i++) {
      Ads.Item adItem = ads.get(i);
      int index = adItem.index();
      int order = adItem.order();
      String indexString = String.valueOf(index);
      if (videoItemHashMap.containsKey(indexString)) {

        List<SortVideo> sortVideos = videoItemHashMap.get(indexString);

        SortVideo sortVideoTemp = new SortVideo();
        sortVideoTemp.video = Video.createByAd(adItem);
        sortVideoTemp.sort = order;

        sortVideos.add(sortVideoTemp);
      } else {
        unplacedAds.add(Video.createByAd(adItem));
      }
    }

    List<Video> merged = new ArrayList<>();

    Set<String> keys = videoItemHashMap.keySet();
    Iterator<String> iterator = keys.iterator();
    while (iterator.hasNext()) {
      String key = iterator.next();
      if (videoItemHashMap.containsKey(key)) {

        List<SortVideo> videosTemp = videoItemHashMap.get(key);

        //sort list
        Collections.sort(videosTemp, new Comparator<SortVideo>() {
          @Override public int compare(SortVideo i, SortVideo j) {
            double diff = (double) i.sort - j.sort;

            if (diff > 0) {
              return 1;
            } else if (diff < 0) {
              return -1;
            } else {
              return 0;
            }
          }
        });

        for (int j = 0; j < videosTemp.size(); j++) {
          merged.add(videosTemp.get(j).video);
        }
      }
    }

    // Ads whose index has no matching video are kept in cache order and added after all placed
    // items.
    merged.addAll(unplacedAds);
    return merged;
  }

  private List<Video> mergeFeedViewAdItems(List<Video> videos) {
    List<Ads.Item> ads = AdListCache.getFeedAdslist();

    List<Video> adList = new ArrayList<>();

    for (int i = 0; i < ads.size(); i++) {
      Ads.Item ad = ads.get(i);
      adList.add(Video.createByAd(ad));
    }

    List<Video> videosWithAds = new ArrayList<>();
    videosWithAds.addAll(adList);
    videosWithAds.addAll(videos);

    return videosWithAds;
  }

  /**
   * Only the adapter's featured slot is touched here. A failure is just logged, leaving the
   * current featured content and the main list's loading state as they were.
   */
  private VideoListApiListener featuredVideosListener = new VideoListApiListener() {

    @Override public void videosFetched(List<Video> videos) {
      Timber.d("Featured fetched");
      if (adapter != null) {
        List<Video> videosWithAds = mergeBannerViewAdItems(videos);
        adapter.setFeaturedVideos(videosWithAds);
      }
    }

    @Override public void videosFailed(Throwable exception) {
      Timber.d("Featured failed");
    }
  };
}
