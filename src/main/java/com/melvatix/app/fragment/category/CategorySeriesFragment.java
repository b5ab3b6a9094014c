/*
 * Shows a paged list of series. onLoadMore asks SeriesApi for the next batch, seriesFetched
 * appends it to HomeSeriesAdapter and ends the loading state, and seriesFailed passes the error to
 * PagingRecyclerWithError. A tap plays the series through HomeActivity. A long press opens
 * ChooseSerieVideoFragmentDialog, whose choice comes back through onSerieVideoSelected and is also
 * played by HomeActivity.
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
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.home.root.HomeSeriesAdapter;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.SeriesApi;
import com.melvatix.app.databinding.FragmentCategoriesPageBinding;
import com.melvatix.app.dialog.ChooseSerieVideoFragmentDialog;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;

import java.util.List;

public class CategorySeriesFragment extends BaseFragment<FragmentCategoriesPageBinding> implements SeriesApi.SeriesApiListener, PagingRecyclerWithError.Listener, ChooseSerieVideoFragmentDialog.Listener {

    ScreenUtils screenUtils;

    private HomeSeriesAdapter adapter;
    private SeriesApi seriesApi;

    public static CategorySeriesFragment newInstance() {
        return new CategorySeriesFragment();
    }

    @Override
    @NonNull
    protected FragmentCategoriesPageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_categories_page, viewGroup, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig
                .with("Category Serie")
                .build();
    }

    /**
     * The recycler listener is set inside setupRecycler before this direct onLoadMore call, which
     * requests the first page right away.
     */
    @Override
    protected void onViewBindingCreated() {
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
        seriesApi = new SeriesApi(getContext(), this);
        binding().textTitle.setText(R.string.category_series);
        binding().buttonBack.setOnClickListener((__) -> popNavigationFragment());
        setupRecycler();
        onLoadMore();
    }

    /**
     * Both click handlers and onSerieVideoSelected cast the host to HomeActivity, so this fragment
     * needs that activity as its host.
     */
    private void setupRecycler() {
        adapter = new HomeSeriesAdapter(new HomeSeriesAdapter.OnSeriesListener() {
            @Override
            public void onSerieLongClicked(Serie serie) {
                // The dialog is shown on the child fragment manager with this fragment as its
                // listener, so the chosen video arrives in onSerieVideoSelected.
                ChooseSerieVideoFragmentDialog fragment = ChooseSerieVideoFragmentDialog.newInstance(serie);
                fragment.setListener(CategorySeriesFragment.this);
                fragment.show(getChildFragmentManager(), fragment.getTag());
            }

            @Override
            public void onSerieClicked(Serie serie) {
                ((HomeActivity) getActivity()).playSerie(serie);
            }
        });
        binding().recycler.setListener(this);
        binding().recycler.getErrorView().setSmallErrorMargin(0);
        PagingRecycler recycler = binding().recycler.getRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
    }

    /**
     * Called once from onViewBindingCreated for the first page and later through the paging
     * recycler. No page number is passed here, so any paging position lives inside SeriesApi.
     */
    @Override
    public void onLoadMore() {
        seriesApi.fetchSeries();
    }

    /**
     * Series are appended, not replaced, so each batch grows the list before loadingFinished ends
     * the loading state.
     */
    @Override
    public void seriesFetched(List<Serie> series) {
        adapter.addSeries(series);
        binding().recycler.loadingFinished();
    }

    /**
     * The throwable goes to the recycler's error view, and the adapter keeps the pages already
     * loaded.
     */
    @Override
    public void seriesFailed(Throwable throwable) {
        binding().recycler.loadingFailed(throwable);
    }

    @Override
    public void onDestroyView() {
        if (seriesApi != null) {
            seriesApi.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * The dialog's series, video list, start position, key and orientation flag go unchanged to
     * HomeActivity.playSerie.
     */
    @Override
    public void onSerieVideoSelected(Serie serie, List<Video> videos, int position, String key, boolean isVertical) {
        ((HomeActivity) getActivity()).playSerie(serie, videos, position, key, isVertical);
    }
}
