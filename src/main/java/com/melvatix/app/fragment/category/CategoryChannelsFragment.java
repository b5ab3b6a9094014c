/*
 * Shows the list of category channels in a pushed navigation screen. Once the binding exists, it
 * takes shared helpers from the application component, sets up a vertical list and starts the
 * first load. Results from CategoryReadingApi.getChannels go to the adapter through setCategories.
 * Tapping a channel pushes a CategoryVideosFragment for that channel's name and id, and the API is
 * unsubscribed when the view is destroyed.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.category.ChannelsAdapter;
import com.melvatix.app.data.remote.api.CategoryReadingApi;
import com.melvatix.app.databinding.FragmentCategoriesPageBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.queries.Categories;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

public class CategoryChannelsFragment extends BaseFragment<FragmentCategoriesPageBinding>
				implements PagingRecyclerWithError.Listener, ChannelsAdapter.Listener {
	private CategoryReadingApi categoryReadingApi;
	private ChannelsAdapter adapter;
	private Picasso picasso;

	/**
	 * Null until onViewBindingCreated runs; it is then passed to the adapter.
	 */
	ScreenUtils screenUtils;

	public static CategoryChannelsFragment newInstance() {
		return new CategoryChannelsFragment();
	}

	@NonNull
	@Override
	protected FragmentCategoriesPageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_categories_page, container, false);
	}

	@Override
	protected PushNavigationFragmentConfig initConfig(Context context) {
		return PushNavigationFragmentConfig.with("Category Channels").build();
	}

	@Override
	protected void onViewBindingCreated() {
		// These helpers must be fetched before setupRecycler, because the ChannelsAdapter
		// constructor takes picasso and screenUtils.
		screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
		picasso = MelvatixApplication.get(getApplicationContext()).getComponent().picasso();
		categoryReadingApi = new CategoryReadingApi(getContext());

		binding().textTitle.setText(R.string.category_channels);
		binding().buttonBack.setOnClickListener(view -> popNavigationFragment());

		setupRecycler();

		// Starts the first load directly. onLoadMore is also the listener callback registered on
		// the recycler in setupRecycler.
		onLoadMore();
	}

	private void setupRecycler() {
		adapter = new ChannelsAdapter(getContext(), picasso, screenUtils, this);
		binding().recycler.setListener(this);
		binding().recycler.getErrorView().setSmallErrorMargin(0);
		PagingRecycler itemRecycler = binding().recycler.getRecycler();
		// Adds size_5 of padding at the top and bottom only; the horizontal padding is zero.
		itemRecycler.setPadding(0, getResources().getDimensionPixelSize(R.dimen.size_5), 0, getResources().getDimensionPixelSize(R.dimen.size_5));
		itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		itemRecycler.setAdapter(adapter);
	}

	@Override
	public void onChannelClicked(Categories.Category channel) {
		// The pushed screen is keyed by the channel's name and id only, not by the whole
		// Categories.Category object.
		pushNavigationFragment(CategoryVideosFragment.newCategoryInstance(channel.name(), channel.id()));
	}

	@Override
	public void onLoadMore() {
		// Both callbacks call loadingFinished, so the indicator stops either way. The failure
		// callback passes no error to the recycler, and the success callback hands the whole
		// result to setCategories.
		categoryReadingApi.getChannels(categories -> {
			binding().recycler.loadingFinished();
			adapter.setCategories(categories);
		}, () -> binding().recycler.loadingFinished());
	}

	@Override
	public void onDestroyView() {
		// categoryReadingApi is null if the view is destroyed before onViewBindingCreated ran, so
		// it is only unsubscribed once it exists.
		if(categoryReadingApi != null) {
			categoryReadingApi.unsubscribe();
		}
		super.onDestroyView();
	}
}
