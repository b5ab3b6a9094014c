/*
 * Shows a paged grid of topics, with two columns or three on tablets. onLoadMore requests topics
 * from CategoryReadingApi with one success callback and one failure callback per request, rather
 * than registering the fragment as the API's listener. Results are appended to
 * CategoryTopicsAdapter. Tapping a topic opens CategoryVideosFragment in topic mode.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.category.CategoryTopicsAdapter;
import com.melvatix.app.data.remote.api.CategoryReadingApi;
import com.melvatix.app.databinding.FragmentCategoriesPageBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.queries.Tags;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

public class CategoryTopicsFragment extends BaseFragment<FragmentCategoriesPageBinding> implements PagingRecyclerWithError.Listener, CategoryTopicsAdapter.Listener {

    ScreenUtils screenUtils;

    private CategoryTopicsAdapter adapter;
    private Picasso picasso;

    private CategoryReadingApi categoryReadingApi;

    public static CategoryTopicsFragment newInstance() {
        return new CategoryTopicsFragment();
    }

    @Override
    @NonNull
    protected FragmentCategoriesPageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_categories_page, viewGroup, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig
                .with("Category Topics")
                .build();
    }

    /**
     * Picasso and ScreenUtils must be fetched before setupRecycler, because the adapter takes both
     * in its constructor. The first page is requested last, once the recycler is wired.
     */
    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        picasso = MelvatixApplication.get(getApplicationContext()).getComponent().picasso();
        categoryReadingApi = new CategoryReadingApi(getContext());
        binding().textTitle.setText(R.string.category_topics);
        binding().buttonBack.setOnClickListener((__) -> popNavigationFragment());
        setupRecycler();
        onLoadMore();
    }

    private void setupRecycler() {
        adapter = new CategoryTopicsAdapter(getContext(), picasso, screenUtils, this);
        binding().recycler.setListener(this);
        binding().recycler.getErrorView().setSmallErrorMargin(0);
        PagingRecycler recycler = binding().recycler.getRecycler();
        // The grid gets the same R.dimen.size_5 padding on all four sides.
        recycler.setPadding(
                getResources().getDimensionPixelSize(R.dimen.size_5),
                getResources().getDimensionPixelSize(R.dimen.size_5),
                getResources().getDimensionPixelSize(R.dimen.size_5),
                getResources().getDimensionPixelSize(R.dimen.size_5)
        );
        // The column count comes from the isTablet boolean resource: 3 when it is true and 2
        // otherwise.
        recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),
                getResources().getBoolean(R.bool.isTablet) ? 3 : 2));
        recycler.setAdapter(adapter);
    }

    /**
     * The topic's text becomes the page title, and its id selects the videos in topic mode.
     */
    @Override
    public void onTopicClicked(Tags.Item item) {
        pushNavigationFragment(CategoryVideosFragment.newTopicInstance(item.text(), item.id()));
    }

    @Override
    public void onLoadMore() {
        // Success ends the loading state before adding topics. Failure adds nothing and reports
        // loadingFailed so the error view is shown.
        categoryReadingApi.getTopics((topics) -> {
            binding().recycler.loadingFinished();
            adapter.addTopics(topics);
        }, () -> binding().recycler.loadingFailed(null));
    }

    /**
     * The null check covers a view destroyed before onViewBindingCreated created the API.
     */
    @Override
    public void onDestroyView() {
        if (categoryReadingApi != null) {
            categoryReadingApi.unsubscribe();
        }
        super.onDestroyView();
    }
}
