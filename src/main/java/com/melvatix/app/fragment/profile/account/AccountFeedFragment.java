/*
 * Shows a list of Feed items in a paging recycler with empty and error states. Once the view
 * binding exists, the fragment builds a FeedAdapter with the injected Picasso and wires the
 * recycler to call back into this fragment. It then calls onLoadMore to trigger the first FeedApi
 * fetch. Results are appended to the adapter, and failures are handed to the recycler's error
 * view. Destroying the view unsubscribes the FeedApi.
 */
package com.melvatix.app.fragment.profile.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.adapter.account.FeedAdapter;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.data.remote.api.account.FeedApi;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class AccountFeedFragment extends BaseFragment<FragmentRecyclerWithEmptyBinding> implements FeedApi.FeedApiListener, PagingRecyclerWithError.Listener {

    @Inject
    Picasso picasso;

    private FeedAdapter adapter;
    private FeedApi feedApi;

    public static AccountFeedFragment newInstance() {
        return new AccountFeedFragment();
    }

    @Override
    @NonNull
    protected FragmentRecyclerWithEmptyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the picasso field, which onViewBindingCreated later passes to FeedAdapter.
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_with_empty, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        feedApi = new FeedApi(getContext(), this);

        adapter = new FeedAdapter(picasso,getContext());
        binding().getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_smoke));
        PagingRecycler recycler = binding().recycler.getRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registers this fragment for the PagingRecyclerWithError.Listener callbacks, so paging
        // requests from the recycler end up in onLoadMore.
        binding().recycler.setListener(this);
        binding().recycler.getErrorView().setDarkMode(true);
        recycler.setAdapter(adapter);
        binding().recycler.getEmptyText().setText(R.string.no_feed);
        // Starts the first fetch; the adapter is still empty here, so the guard in onLoadMore lets
        // it through.
        onLoadMore();
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("AccountFeed").build();
    }

    @Override
    public void onLoadMore() {
        // The feed is one page (FeedApi has no cursor): once it has arrived, a paging request
        // would append the same rows again.
        if (adapter.getItemCount() == 0) {
            feedApi.fetch();
        }
    }

    @Override
    public void feedFetched(List<Feed> feeds) {
        adapter.addFeeds(feeds);
        // If the fetched list is empty, the adapter count stays 0, so a later onLoadMore call
        // would still fetch again.
        binding().recycler.loadingFinished();
    }

    @Override
    public void feedFetchFailed(Throwable throwable) {
        // The throwable goes to the recycler, which switches from its loading state to its error
        // view.
        binding().recycler.loadingFailed(throwable);
    }

    @Override
    public void onDestroyView() {
        // Releases FeedApi while the binding still exists, since both callbacks above go through
        // binding().
        feedApi.unsubscribe();
        super.onDestroyView();
    }

}
