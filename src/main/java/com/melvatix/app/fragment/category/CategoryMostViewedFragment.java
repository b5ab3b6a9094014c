/*
 * Shows most-viewed videos in a pushed navigation screen with paging. MostViewedApi, built with
 * the shared Realm and this fragment as listener, is asked for videos on the first load and on
 * each onLoadMore. It reports back through videosFetched or videosFailed. Fetched videos are
 * appended to a HomeVideosAdapter, a tap plays the video in the hosting HomeActivity, and the API
 * is unsubscribed when the view is destroyed.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.home.videos.HomeVideosAdapter;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.videos.MostViewedApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.FragmentCategoriesPageBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import io.realm.Realm;

import java.util.List;

public class CategoryMostViewedFragment extends BaseFragment<FragmentCategoriesPageBinding>
				implements VideoListApiListener, PagingRecyclerWithError.Listener {
	private MostViewedApi mostViewedApi;
	private HomeVideosAdapter adapter;
	/**
	 * Taken from the application component and handed to MostViewedApi.
	 */
	private Realm realm;

	public static CategoryMostViewedFragment newInstance() {
		return new CategoryMostViewedFragment();
	}

	@NonNull
	@Override
	protected FragmentCategoriesPageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_categories_page, container, false);
	}

	@Override
	protected PushNavigationFragmentConfig initConfig(Context context) {
		return PushNavigationFragmentConfig.with("Category Most Viewed").build();
	}

	@Override
	protected void onViewBindingCreated() {
		realm = MelvatixApplication.get(getApplicationContext()).getComponent().realm();
		// Passing this fragment as the listener routes results back through videosFetched and
		// videosFailed.
		mostViewedApi = new MostViewedApi(getContext(), realm, this);

		binding().textTitle.setText(R.string.category_most_viewed);
		binding().buttonBack.setOnClickListener(view -> popNavigationFragment());

		setupRecycler();

		onLoadMore();
	}

	private void setupRecycler() {
		// onVideoClicked casts the host activity to HomeActivity. This fragment must therefore
		// live inside a HomeActivity, or a tap throws ClassCastException.
		adapter = new HomeVideosAdapter(new HomeVideosAdapter.OnVideoListener() {
			@Override
			public void onVideoClicked(Video video) {
				((HomeActivity) getActivity()).playVideo(video);
			}

			// Returning false leaves long clicks unhandled.
			@Override
			public boolean onVideoLongClicked(Video video, View view) {
				return false;
			}
		});
		binding().recycler.setListener(this);
		binding().recycler.getErrorView().setSmallErrorMargin(0);
		PagingRecycler itemRecycler = binding().recycler.getRecycler();
		itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		itemRecycler.setAdapter(adapter);
	}

	@Override
	public void onLoadMore() {
		// Takes no arguments, so any paging position is kept by MostViewedApi itself; the same
		// call serves the first load and every later one.
		mostViewedApi.fetchVideos();
	}

	@Override
	public void videosFetched(List<Video> items) {
		// Appends rather than replacing, so each fetched batch extends the list; loadingFinished
		// then ends the loading state.
		adapter.addVideos(items);
		binding().recycler.loadingFinished();
	}

	@Override
	public void videosFailed(Throwable error) {
		// Passes the Throwable on to the recycler's failure handling instead of only stopping the
		// loading state.
		binding().recycler.loadingFailed(error);
	}

	@Override
	public void onDestroyView() {
		// mostViewedApi is null if the view is destroyed before onViewBindingCreated ran, so it is
		// only unsubscribed once it exists.
		if(mostViewedApi != null) {
			mostViewedApi.unsubscribe();
		}
		super.onDestroyView();
	}
}
