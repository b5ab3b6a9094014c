/*
 * Builds the main search screen: a paged carousel of moods, a seek bar of time steps, a Go button
 * that turns the chosen mood and duration into a custom playlist, and a shake gesture that fetches
 * a random video. onViewBindingCreated takes Realm and ScreenUtils from the application component
 * and creates the SearchApi and shake helper with this fragment as listener. It then wires the
 * views and requests the first page of moods. SearchApi results come back through the listener
 * methods, which fill the mood adapter, push a RandomVideoFragment or start playback in
 * HomeActivity. The shake sensor stops on pause, when covered, when the search field expands and
 * after a shake; it restarts on resume, when back on top or when the field collapses.
 */
package com.melvatix.app.fragment.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.search.MoodAdapter;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.search.SearchApi;
import com.melvatix.app.databinding.FragmentSearchBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.fragment.category.CategoryPeopleFragment;
import com.melvatix.app.fragment.search.helper.SearchResultsHelper;
import com.melvatix.app.queries.GetShakeImageUrl;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ShakeHelper;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingViewPagerWithError;
import com.melvatix.app.view.SearchViewWithFiltering;
import com.melvatix.app.view.StepSeekBar;
import com.melvatix.app.view.pager.ScaleAlphaPageTransformer;

import io.realm.Realm;

import java.util.List;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements StepSeekBar
        .OnStepChangedListener, SearchApi.SearchApiListener, SearchViewWithFiltering.StateListener,
        PagingViewPagerWithError.Listener, ShakeHelper.ShakeListener {

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    /**
     * Display labels and their integer values come from two resource arrays and are matched by
     * index to the seek bar step.
     */
    String[] timeValues;
    int[] timeIntValues;
    private ShakeHelper shakeHelper;
    private SearchApi searchApi;
    private MoodAdapter moodAdapter;
    private SearchResultsHelper searchResultsHelper;
    private ScreenUtils screenUtils;
    private Realm realm;
    /**
     * Set by a shake and cleared only in onBackOnTop; while set, startSensor does nothing, so
     * onResume alone does not restart shaking.
     */
    private boolean sensorTriggered;
    /**
     * Set once the Go button slide-in starts and never cleared in this class, so the animation is
     * started at most once.
     */
    private boolean showingGoButton;
    /**
     * Stops the Go button from sending a second createPlaylist while one is pending;
     * customPlaylistCreated and customPlaylistFailed both clear it.
     */
    private boolean fetchingMoodPlaylist = false;

    @NonNull
    @Override
    protected FragmentSearchBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // The Realm obtained here is closed in onDestroyView.
        realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realm();
        searchApi = new SearchApi(getContext(), this);
        screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();

        timeValues = getResources().getStringArray(R.array.time_array);
        timeIntValues = getResources().getIntArray(R.array.time_array_values);

        // The helper takes the fragment, the Realm and the binding, so realm must be assigned
        // before this line.
        searchResultsHelper = new SearchResultsHelper(this, realm, binding());
        shakeHelper = new ShakeHelper(getContext(), this);

        binding().setIsChinese(true);
        setupViews();
        setupPagers();
        setupButtons();

        // Fetches the first mood page directly; later pages come through the pager's onLoadMore
        // callback.
        onLoadMore();
    }

    private void setupViews() {
        binding().viewSearch.setStateChangeListener(this);
        binding().seekbarTime.setOnStepChangedListener(this);
    }

    private void setupPagers() {
        moodAdapter = new MoodAdapter(getChildFragmentManager());
        binding().viewPager.getErrorView().setShowSmallErrorAsToast(true);
        binding().viewPager.getErrorView().setDarkMode(true);
        binding().viewPager.setListener(this);

        ViewPager pager = binding().viewPager.getViewPager();
        // Keeps up to three pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);
        pager.setPageMargin(getActivity().getResources().getDimensionPixelSize(R.dimen.size_4));
        pager.setPageTransformer(true, new ScaleAlphaPageTransformer());
    }

    private void setupButtons() {
        binding().buttonShake.setOnClickListener(DebouncingOnClickListener.with(view -> pushNavigationFragment(ShakeFragment.newInstance())));
        binding().buttonPeople.setOnClickListener(DebouncingOnClickListener.with(view -> pushNavigationFragment(CategoryPeopleFragment.newInstance
                ())));
        binding().buttonGo.setOnClickListener(DebouncingOnClickListener.with(view -> {
            if (!fetchingMoodPlaylist) {
                // The step is checked against the value array and the mood against null before a
                // playlist is requested; for example step 2 with a five-entry array sends
                // timeIntValues[2] with the mood under the pager's current page.
                int progress = binding().seekbarTime.getCurrentStep();
                Playlist mood = moodAdapter.getMoodAt(binding().viewPager.getViewPager().getCurrentItem());
                if (progress > -1 && progress < timeIntValues.length && mood != null) {
                    // Set before the request so that taps made before the result arrives are
                    // ignored.
                    fetchingMoodPlaylist = true;
                    searchApi.createPlaylist(mood, timeIntValues[progress]);
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        startSensor();
    }

    @Override
    public void onBackOnTop() {
        // Re-arms shaking when this fragment is on top again, for example after the pushed
        // RandomVideoFragment is popped.
        sensorTriggered = false;
        startSensor();
    }

    private void startSensor() {
        if (!sensorTriggered && isAttached() && isBound()) {
            shakeHelper.startSensor();
        }
    }

    @Override
    public void onStepChanged(int step) {
        binding().textSelectedTime.setText(timeValues[step]);
        showGoButton();
    }

    private void showGoButton() {
        // Animates only when the Go layout is not already at translation 0 and no slide-in has
        // started; it then slides to 0 over 200 ms.
        if (binding().layoutButtonGo.getTranslationY() != 0f && !showingGoButton) {
            showingGoButton = true;
            binding().layoutButtonGo.animate().translationY(0f).setDuration(200).start();
        }
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Search").build();
    }

    @Override
    public void randomVideoFetched(Video video) {
        pushNavigationFragment(RandomVideoFragment.newInstance(video));
    }

    @Override
    public void shakeBackgroundFetched(GetShakeImageUrl.CnShakeBackground shakeBackground) {}

    @Override
    public void onLoadMore() {
        searchApi.fetchMoods();
    }

    @Override
    public void moodsFetched(List<Playlist> moods) {
        // New moods are appended; the adapter is attached to the pager only on the first
        // successful fetch, so later pages extend the same adapter.
        moodAdapter.addMoods(moods);
        binding().viewPager.loadingFinished();
        if (binding().viewPager.getViewPager().getAdapter() == null) {
            binding().viewPager.getViewPager().setAdapter(moodAdapter);
        }

        // Runs on every mood page fetched. y is the top of the "choose mood" text minus size_8.
        // bottom is the space below the pager: screen height minus pager top minus pager height
        // minus size_8. For example, a 1920 px screen with the pager at 600 and 800 tall and
        // size_8 of 16 gives bottom 504.
        if (getActivity() instanceof HomeActivity) {
            int[] textLocation = new int[]{0, 0};
            int[] viewPagerLocation = new int[]{0, 0};
            binding().textChooseMood.getLocationOnScreen(textLocation);
            binding().viewPager.getLocationOnScreen(viewPagerLocation);
            int y = textLocation[1] - getResources().getDimensionPixelSize(R.dimen.size_8);
            int bottom = screenUtils.getScreenHeight() -
                    viewPagerLocation[1] -
                    binding().viewPager.getHeight() -
                    getResources().getDimensionPixelSize(R.dimen.size_8);
            ((HomeActivity) getActivity()).showSearchTutorial(y, bottom);
        }
    }

    @Override
    public void moodsFailed(Throwable error) {
        binding().viewPager.loadingFailed(error);
    }

    @Override
    public void customPlaylistCreated(Playlist playlist) {
        // The flag is cleared first, so Go works again even when the host is not HomeActivity;
        // playback starts at index 0 of the new playlist.
        fetchingMoodPlaylist = false;
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).playPlaylist(playlist, playlist.videos(), 0, null, true);
        }
    }

    @Override
    public void customPlaylistFailed() {
        fetchingMoodPlaylist = false;
        Toast.makeText(getContext(), getString(R.string.custom_playlist_failed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShakeDetected() {
        // After a shake, the sensor stays off and sensorTriggered stays set until onBackOnTop, so
        // only one random video is fetched per visit.
        if (!sensorTriggered) {
            sensorTriggered = true;
            searchApi.fetchRandomVideo();
            stopSensor();
        }
    }

    @Override
    public void onStateChanged(SearchViewWithFiltering.InputState state) {
        // An expanding or expanded search field turns shaking off; collapsing restarts it unless a
        // shake is pending, and other states leave the sensor as it is.
        switch (state) {
            case EXPANDING:
            case EXPANDED:
                stopSensor();
                break;
            case COLLAPSED:
                startSensor();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSensor();
    }

    @Override
    public void onCovered() {
        super.onCovered();
        stopSensor();
    }

    private void stopSensor() {
        shakeHelper.stopSensor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes Realm only if it was obtained and is still open, so a second close is skipped.
        if (realm != null && !realm.isClosed()) realm.close();
        searchResultsHelper.destroy();
        searchApi.unsubscribe();
    }
}
