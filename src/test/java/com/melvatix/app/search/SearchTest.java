/*
 * Robolectric tests that drive the Search tab through SearchTab. Each test opens a fresh app from
 * the launcher and types a keyword. Results load asynchronously, so each test waits with waitUntil
 * on the video list or result text, up to SearchTab.WAIT, before asserting counts, titles, filters
 * or sort order. The titles and counts asserted are the ones the server returns for "night",
 * "yangtze" and "a". Each keyword search returns four, three and at least ten videos respectively.
 */
package com.melvatix.app.search;

import android.view.View;
import android.widget.TextView;

import com.melvatix.app.R;
import com.melvatix.app.fragment.search.SearchPlaylistsFragment;
import com.melvatix.app.fragment.search.SearchSeriesFragment;
import com.melvatix.app.fragment.search.SearchVideosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search by keyword, filters and sort. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void keywordShowsMatchingVideosSeriesAndPlaylistsWithCounts() {
        SearchTab tab = new SearchTab().open();
        // The results layout stays hidden until a keyword is searched.
        assertFalse(tab.resultsShown());

        tab.type("night");
        // Waiting for a suggestion title confirms that the typing pause has passed and the
        // suggestion request has come back before the keyboard search key is pressed.
        tab.app.waitForText("Night Market: Taipei", SearchTab.WAIT);
        tab.submit();
        // Both conditions are polled together, because the results layout can show before the
        // adapter holds the four videos.
        tab.app.waitUntil(() -> tab.resultsShown() && tab.videoTitles().size() == 4, SearchTab.WAIT);
        // The list is compared in adapter order, so a change in the server's ranking fails this
        // line as well as a change in matches.
        assertEquals(Arrays.asList("Night Market: Taipei", "Night Market: Xi'an", "Stars over the Gobi", "Shanghai Jazz"),
                tab.videoTitles());
        // The count label follows the shown tab: four videos read "4 results", and a tab with one
        // item reads "1 result" in the singular.
        assertEquals("4 results", tab.resultCount());

        // showTab taps the tab title and advances 500 ms, so the count label has switched to that
        // tab before it is read.
        tab.showTab("Series");
        assertEquals("1 result", tab.resultCount());
        assertTrue(tab.tabText(SearchSeriesFragment.class).contains("Night Markets"));

        tab.showTab("Playlists");
        assertEquals("1 result", tab.resultCount());
        assertTrue(tab.tabText(SearchPlaylistsFragment.class).contains("Hungry"));
    }

    @Test
    public void aSuggestionSearchesForItselfAndEmptyTabsSayNoResults() {
        SearchTab tab = new SearchTab().open();
        tab.type("night");
        tab.app.waitForText("Night Markets", SearchTab.WAIT);
        // Tapping a suggestion both fills the field and runs the search; submit is never called in
        // this test.
        tab.app.tap("Night Markets");
        tab.app.waitUntil(() -> tab.resultsShown() && tab.tabText(SearchSeriesFragment.class).contains("Night Markets"), SearchTab.WAIT);
        assertEquals("Night Markets", ((TextView) tab.search().findViewById(R.id.edit_search)).getText().toString());
        // "0 results" is the count of the videos tab, shown first after a search, while the
        // playlists tab still lists "Hungry".
        assertEquals("0 results", tab.resultCount());
        assertTrue(tab.tabText(SearchVideosFragment.class).contains(tab.home.getString(R.string.no_results)));
        assertTrue(tab.tabText(SearchPlaylistsFragment.class).contains("Hungry"));
    }

    @Test
    public void erasingTheKeywordHidesTheResultsAndSearchesNothing() {
        SearchTab tab = new SearchTab().open();
        tab.type("night");
        tab.submit();
        tab.app.waitUntil(() -> tab.videoTitles().size() == 4, SearchTab.WAIT);

        // Typing an empty string hides the results and the suggestion list as soon as the 400 ms
        // typing pause has passed.
        tab.type("");
        assertFalse(tab.resultsShown());
        assertEquals(View.GONE, tab.search().findViewById(R.id.recycler_suggestions).getVisibility());

        // No search went out for the empty field (it would list all 12 videos): the last
        // keyword's results come back.
        tab.submit();
        // Two seconds of clock let any request return; four videos still listed prove that no
        // empty-keyword search replaced them.
        tab.app.advance(2000);
        assertTrue(tab.resultsShown());
        assertEquals(4, tab.videoTitles().size());
        assertEquals("4 results", tab.resultCount());
    }

    @Test
    public void filtersNarrowTheVideosAndClearingThemBringsAllBack() {
        SearchTab tab = new SearchTab().open();
        tab.type("night");
        tab.submit();
        tab.app.waitUntil(() -> tab.videoTitles().size() == 4, SearchTab.WAIT);

        // tapRow clicks the parent of the matched text, so each call hits the whole filter row
        // rather than its label.
        tab.click(R.id.button_filters);
        tab.tapRow("Category");
        tab.tapRow("Food");
        tab.app.tap("Apply");
        // The Food category keeps only the two night-market videos of the four.
        tab.app.waitUntil(() -> tab.videoTitles().size() == 2, SearchTab.WAIT);
        assertEquals(Arrays.asList("Night Market: Taipei", "Night Market: Xi'an"), tab.videoTitles());
        assertEquals("2 results", tab.resultCount());
        // The filters are for videos only.
        tab.showTab("Series");
        // The series count is unchanged at one, because the filter applies to the videos tab only.
        assertEquals("1 result", tab.resultCount());

        // With the category cleared, no category filter goes out (not an empty one, which would
        // match nothing); the year 2019 leaves one video.
        tab.click(R.id.button_filters);
        // Clearing first removes the Food category, so the year 2019 alone filters the four
        // "night" videos down to one.
        tab.app.tap("Clear all");
        tab.tapRow("Date");
        tab.tapRow("2019");
        tab.app.tap("Apply");
        tab.app.waitUntil(() -> tab.videoTitles().size() == 1, SearchTab.WAIT);
        assertEquals(Arrays.asList("Shanghai Jazz"), tab.videoTitles());
    }

    @Test
    public void aLengthThatANewKeywordLacksFallsBackToAnyLength() {
        SearchTab tab = new SearchTab().open();
        tab.type("night");
        tab.submit();
        tab.app.waitUntil(() -> tab.videoTitles().size() == 4, SearchTab.WAIT);
        tab.click(R.id.button_filters);
        tab.tapRow("Length");
        // "Over 20 min" leaves two of the four "night" videos.
        tab.tapRow("Over 20 min");
        tab.app.tap("Apply");
        tab.app.waitUntil(() -> tab.videoTitles().size() == 2, SearchTab.WAIT);

        // No Yangtze video is over 20 minutes, so its lengths offer no such row: the selection
        // goes back to any length, and applying the filters again brings all three.
        tab.type("yangtze");
        tab.submit();
        // With the length filter still set, "yangtze" gives an empty video list.
        tab.app.waitUntil(() -> tab.videoTitles().isEmpty(), SearchTab.WAIT);
        tab.click(R.id.button_filters);
        // The selected-length label is empty, which shows that the length choice fell back to any
        // length.
        assertEquals("", ((TextView) tab.search().findViewById(R.id.text_selected_length)).getText().toString());
        tab.app.tap("Apply");
        // Applying with any length lists all three Yangtze videos.
        tab.app.waitUntil(() -> tab.videoTitles().size() == 3, SearchTab.WAIT);
    }

    @Test
    public void sortReordersTheShownTabAndSeriesOfferTwoOrders() {
        SearchTab tab = new SearchTab().open();
        tab.type("a");
        tab.submit();
        // The single letter "a" matches enough items to fill ten videos.
        tab.app.waitUntil(() -> tab.videoTitles().size() == 10, SearchTab.WAIT);
        assertEquals("Most accurate", tab.sortBy());

        tab.click(R.id.layout_sort_by);
        tab.app.tap("Most popular");
        // Polling for the first title, not only the size, avoids asserting on the relevance order
        // that is still shown while the popular request runs.
        tab.app.waitUntil(() -> tab.videoTitles().size() == 10 && tab.videoTitles().get(0).equals("Night Market: Taipei"), SearchTab.WAIT);
        assertEquals(Arrays.asList("Night Market: Taipei", "Night Market: Xi'an", "Small Universe: Light"),
                tab.videoTitles().subList(0, 3));
        assertEquals("Most popular", tab.sortBy());

        // Each tab keeps its own order; series can only be sorted by relevance or date.
        tab.showTab("Series");
        // The series tab keeps its own order, so the label still reads "Most accurate" after the
        // videos tab switched.
        assertEquals("Most accurate", tab.sortBy());
        assertTrue(tab.tabText(SearchSeriesFragment.class).startsWith("Along the Yangtze"));
        tab.click(R.id.layout_sort_by);
        // The series sort dialog hides the popular and rated buttons, leaving relevance and date.
        assertEquals(View.GONE, tab.app.dialog().findViewById(R.id.button_most_popular).getVisibility());
        assertEquals(View.GONE, tab.app.dialog().findViewById(R.id.button_most_rated).getVisibility());
        tab.app.tap("Most recent");
        // Sorting by date puts "Small Universe" first, where "Along the Yangtze" led under
        // relevance.
        tab.app.waitUntil(() -> tab.tabText(SearchSeriesFragment.class).startsWith("Small Universe"), SearchTab.WAIT);
        assertEquals("Most recent", tab.sortBy());
    }
}
