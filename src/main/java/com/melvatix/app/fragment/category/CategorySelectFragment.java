/*
 * Lists categories fetched by CategoryApi and opens the screen picked from that list. The fetch
 * starts in onViewBindingCreated and its result goes into CategoryListingAdapter. The adapter's
 * listener calls come back here, and each one pushes a new navigation fragment: series, most
 * played, or the video list for one category.
 */
package com.melvatix.app.fragment.category;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.category.CategoryListingAdapter;
import com.melvatix.app.data.model.Category;
import com.melvatix.app.data.remote.api.CategoryApi;
import com.melvatix.app.databinding.FragmentCategorySelectBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategorySelectFragment extends BaseFragment<FragmentCategorySelectBinding> implements CategoryApi.CategoryApiListener, CategoryListingAdapter.Listener {

    ScreenUtils screenUtils;
    Picasso picasso;

    CategoryApi categoryApi;
    CategoryListingAdapter categoryListingAdapter;

    public static CategorySelectFragment newInstance() {
        return new CategorySelectFragment();
    }

    @Override
    @NonNull
    protected FragmentCategorySelectBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category_select, viewGroup, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig
                .with("Category Select")
                .build();
    }

    /**
     * The fetch starts before setupRecycler creates the adapter. categoriesFetched dereferences
     * categoryListingAdapter, so it relies on the result arriving after this method returns.
     */
    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        picasso = MelvatixApplication.get(getApplicationContext()).getComponent().picasso();
        categoryApi = new CategoryApi(getContext(), this);
        categoryApi.fetchRemoteCategories();
        setupRecycler();
    }

    private void setupRecycler() {
        categoryListingAdapter = new CategoryListingAdapter(picasso, this);
        binding().recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recycler.setAdapter(categoryListingAdapter);
    }

    /**
     * The whole list goes to the adapter through setCategories, with no filtering here.
     */
    @Override
    public void categoriesFetched(List<Category> categories) {
        categoryListingAdapter.setCategories(categories);
    }

    @Override
    public void seriesSelected() {
        pushNavigationFragment(CategorySeriesFragment.newInstance());
    }

    @Override
    public void mostPlayedSelected() {
        pushNavigationFragment(CategoryMostViewedFragment.newInstance());
    }

    /**
     * The category's name becomes the page title, and its id selects the videos in
     * CategoryVideosFragment's category mode.
     */
    @Override
    public void categorySelected(Category category) {
        pushNavigationFragment(CategoryVideosFragment.newCategoryInstance(category.name(), category.id()));
    }

    /**
     * Only a toast is shown; the list is left as it was and nothing retries the fetch.
     */
    @Override
    public void categoriesFailed() {
        Toast.makeText(getContext(), R.string.error_fetch_categories_failed_title, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        categoryApi.unsubscribe();
    }
}
