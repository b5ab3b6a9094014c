/*
 * Builds the search results screen: three result tabs (videos, series, playlists) in a pager, a
 * sort picker, and a fade for the results area. One CustomInputSearchApi does the fetching, and
 * this class is its listener. Term, filter and sort changes flow from the search view and sort
 * dialog into the API, and fetched lists flow back out to the matching tab fragment, which gets
 * them only while it is attached. Each tab's sort value and result count are stored in the API by
 * tab index. The label binding is refreshed from whichever tab is current. destroy() ends the API
 * subscription and drops the fragment reference, which the attachment guards check.
 */
package com.melvatix.app.fragment.search.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.search.CustomInputSearchApi;
import com.melvatix.app.databinding.FragmentSearchBinding;
import com.melvatix.app.dialog.ChooseSearchSortDialogFragment;
import com.melvatix.app.fragment.search.SearchFragment;
import com.melvatix.app.fragment.search.SearchPlaylistsFragment;
import com.melvatix.app.fragment.search.SearchSeriesFragment;
import com.melvatix.app.fragment.search.SearchVideosFragment;
import com.melvatix.app.queries.Search;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.SearchViewWithFiltering;
import com.melvatix.app.view.SlidingTabStrip;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsHelper implements RequestMore, SearchViewWithFiltering.Listener,
        CustomInputSearchApi.SearchResultsListener {

    /**
     * Tab indices shared by the pager, the per-tab sort values and counts in searchApi, and
     * clearDataForPosition; getFragmentForPosition and getTitleForPosition use the same numbers as
     * the literals 0 and 1.
     */
    public static final int VIDEOS = 0;
    public static final int SERIES = 1;
    public static final int PLAYLISTS = 2;
    private static final int PAGE_COUNT = 3;

    private FragmentSearchBinding binding;
    private SearchFragment context;
    private CustomInputSearchApi searchApi;

    /**
     * Each pair holds the tab title's string resource id (first) and the results fragment for that
     * tab (second).
     */
    private Pair<Integer, SearchVideosFragment> videoResultsFragment;

    private Pair<Integer, SearchSeriesFragment> seriesResultsFragment;

    private Pair<Integer, SearchPlaylistsFragment> playlistsResultsFragment;

    public SearchResultsHelper(SearchFragment context, Realm realm, FragmentSearchBinding binding) {
        this.context = context;
        this.binding = binding;

        // Passes this helper as the results listener, so every fetch result comes back through the
        // callbacks below.
        searchApi = new CustomInputSearchApi(context.getContext(), realm, this);

        binding.setResultCount(0);
        // The pager starts on index 0, so the first sort label shown is the videos tab's.
        binding.setSortBy(searchApi.getSortValue(VIDEOS).getStringResId());

        setupFragments();
        setupResultsPager();
        setupSortInput();

        // Runs an initial search with an empty term. It must come after setupFragments, because
        // onTermChanged clears all three fragments.
        onTermChanged("");
    }

    private void setupFragments() {
        videoResultsFragment = new Pair<>(R.string.tab_videos, SearchVideosFragment.newInstance());

        seriesResultsFragment = new Pair<>(R.string.tab_series, SearchSeriesFragment.newInstance());

        playlistsResultsFragment = new Pair<>(R.string.tab_playlists, SearchPlaylistsFragment.newInstance());

        videoResultsFragment.second.setRequestListener(this);
        seriesResultsFragment.second.setRequestListener(this);
        playlistsResultsFragment.second.setRequestListener(this);
    }

    /**
     * Sets the offscreen limit to the page count so all three tab fragments stay alive, and
     * results delivered for a tab the user is not viewing still find an attached fragment.
     */
    private void setupResultsPager() {
        // Set up pager and indicators
        binding.pagerResults.setOffscreenPageLimit(PAGE_COUNT);
        binding.pagerResults.setAdapter(new FragmentPagerAdapter(context.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built in setupFragments rather than new ones, so the
                // request listener set there stays in place.
                return getFragmentForPosition(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getTitleForPosition(position);
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
        });

        binding.pagerResults.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page change can arrive after destroy() has nulled context or the fragment has
                // detached; labels are only refreshed while it is still attached.
                if (context != null && context.isAttached()) {
                    updateSearchLabels();
                }
            }
        });

        binding.slidingTabLayout.setCustomTabView(R.layout.view_tab_indicator_player, R.id.text);
        binding.slidingTabLayout.setDistributeEvenly(false);
        binding.slidingTabLayout.setIndicatorThickness(
                context.getResources().getDimensionPixelSize(R.dimen.size_3));
        binding.slidingTabLayout.setSelectedIndicatorColors(
                ContextCompat.getColor(context.getContext(), R.color.laser));
        binding.slidingTabLayout.getTabStrip().setMode(SlidingTabStrip.Mode.BOTTOM);
        // Links the tab strip to the pager after the adapter is set, so the strip can read the
        // three page titles.
        binding.slidingTabLayout.setViewPager(binding.pagerResults);
    }

    private void setupSortInput() {
        binding.viewSearch.setListener(this);
        binding.layoutSortBy.setOnClickListener(DebouncingOnClickListener.with(v -> {
            ChooseSearchSortDialogFragment dialog =
                    ChooseSearchSortDialogFragment.newInstance(binding.pagerResults.getCurrentItem() == 1);
            dialog.setListener(sortValue -> {
                int currentItem = binding.pagerResults.getCurrentItem();
                // Clears the current tab's list, then stores the new sort for that same tab index,
                // then refreshes the sort label and count for it.
                clearDataForPosition(currentItem);
                searchApi.setSortValue(currentItem, sortValue);
                updateSearchLabels();
            });
            dialog.show(context.getChildFragmentManager(), dialog.getTag());
        }));
    }

    private void updateSearchLabels() {
        int currentItem = binding.pagerResults.getCurrentItem();
        // Count and sort label always reflect the current tab; e.g. switching to playlists shows
        // searchApi's count for index 2.
        binding.setResultCount(searchApi.getResultsCount(currentItem));
        binding.setSortBy(searchApi.getSortValue(currentItem).getStringResId());
    }

    @Override
    public void requestNextPage(int containerId) {
        // Result fragments pass their own container id straight through, so the API decides which
        // result type's next page to load.
        searchApi.fetchNextPage(containerId);
    }

    @Override
    public void onTermChanged(String term) {
        // A new term empties all three tabs before the search starts, so old results don't mix
        // with new ones.
        videoResultsFragment.second.clearVideos();
        seriesResultsFragment.second.clearSeries();
        playlistsResultsFragment.second.clearPlaylists();
        searchApi.performSearch(term);
    }

    @Override
    public void onFiltersApplied(List<Search.Category> categories, List<Search.Language> languages,
                                 Integer durationMinimum, Integer durationMaximum, Integer year) {
        // Filters are handed to the single searchApi, so every tab's list is emptied, not just the
        // visible one.
        clearDataForPosition(VIDEOS);
        clearDataForPosition(SERIES);
        clearDataForPosition(PLAYLISTS);

        List<Integer> categoriesToSend = null;

        // Converts selected categories to their ids, e.g. two categories with ids 3 and 7 become
        // [3, 7]; an empty selection is sent as null rather than an empty list.
        if (!categories.isEmpty()) {
            categoriesToSend = new ArrayList<>();
            for (Search.Category category : categories) {
                categoriesToSend.add(category.categoryId());
            }
        }

        List<Integer> languagesToSend = null;

        if (!languages.isEmpty()) {
            languagesToSend = new ArrayList<>();
            for (Search.Language language : languages) {
                languagesToSend.add(language.languageId());
            }
        }

        searchApi.setSearchFilters(categoriesToSend, languagesToSend,
                durationMinimum, durationMaximum, year);
    }

    @Override
    public void onResultShouldBeShownChanged(boolean shouldBeShown) {
        if (shouldBeShown) {
            // Cancelling a running fade-out fires its end callback, which sets GONE; setting
            // VISIBLE and full alpha afterwards overrides that.
            binding.layoutResults.animate().cancel();

            binding.layoutResults.setVisibility(View.VISIBLE);
            binding.layoutResults.setAlpha(1F);
        } else {
            binding.layoutResults.animate().cancel();
            // Fades from the current alpha to 0 over 400 ms, then hides the layout in the end
            // callback.
            binding.layoutResults.animate()
                    .setDuration(400)
                    .alpha(0F)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The fragment may have been destroyed or detached during the 400 ms
                            // fade.
                            if (context != null && context.isAttached()) {
                                binding.layoutResults.setVisibility(View.GONE);
                            }
                        }
                    })
                    .start();
        }
    }

    @Override
    public void suggestionsFetched(List<Search.Suggestion> suggestions) {
        binding.viewSearch.setSuggestions(suggestions);
        // Refreshes the count and sort label for the current tab whenever suggestions arrive.
        updateSearchLabels();
    }

    @Override
    public void videosFetched(List<Video> videos) {
        SearchVideosFragment videosFragment = videoResultsFragment.second;

        // Results for a detached fragment are dropped, not queued; the same check guards each
        // fetched and failed callback below.
        if (videosFragment.isAttached()) {
            videosFragment.videosFetched(videos);
        }
    }

    @Override
    public void videosFailed(Throwable throwable) {
        SearchVideosFragment videosFragment = videoResultsFragment.second;

        if (videosFragment.isAttached()) {
            videosFragment.videosFailed(throwable);
        }
    }

    @Override
    public void filtersFetched(Search.Aggs aggregations) {
        binding.viewSearch.setFilters(aggregations);
    }

    @Override
    public void seriesFetched(List<Serie> series) {
        SearchSeriesFragment seriesFragment = seriesResultsFragment.second;

        if (seriesFragment.isAttached()) {
            seriesFragment.seriesFetched(series);
        }
    }

    @Override
    public void seriesFailed(Throwable e) {
        SearchSeriesFragment seriesFragment = seriesResultsFragment.second;

        if (seriesFragment.isAttached()) {
            seriesFragment.seriesFailed(e);
        }
    }

    @Override
    public void playlistsFetched(List<Playlist> playlists) {
        SearchPlaylistsFragment playlistsFragment = playlistsResultsFragment.second;

        if (playlistsFragment.isAttached()) {
            playlistsFragment.playlistsFetched(playlists);
        }
    }

    @Override
    public void playlistsFailed(Throwable e) {
        SearchPlaylistsFragment playlistsFragment = playlistsResultsFragment.second;

        if (playlistsFragment.isAttached()) {
            playlistsFragment.playlistsFailed(e);
        }
    }

    /**
     * Empties one tab's list by index. Any index other than VIDEOS or SERIES, such as 5, falls to
     * the playlists branch.
     */
    private void clearDataForPosition(int position) {
        switch (position) {
            case VIDEOS:
                videoResultsFragment.second.clearVideos();
                break;
            case SERIES:
                seriesResultsFragment.second.clearSeries();
                break;
            default:
                playlistsResultsFragment.second.clearPlaylists();
                break;
        }
    }

    /**
     * Positions 0 and 1 map to videos and series; every other position returns the playlists
     * fragment, so the three-page count keeps it to index 2.
     */
    private Fragment getFragmentForPosition(int position) {
        switch (position) {
            case 0:
                return videoResultsFragment.second;
            case 1:
                return seriesResultsFragment.second;
            default:
                return playlistsResultsFragment.second;
        }
    }

    private String getTitleForPosition(int position) {
        switch (position) {
            case 0:
                return context.getString(videoResultsFragment.first);
            case 1:
                return context.getString(seriesResultsFragment.first);
            default:
                return context.getString(playlistsResultsFragment.first);
        }
    }

    public void destroy() {
        // Stops API delivery, then nulls context so the pending page-change and fade callbacks
        // skip their UI work.
        searchApi.unsubscribe();

        context = null;
    }
}
