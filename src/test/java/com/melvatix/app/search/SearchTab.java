package com.melvatix.app.search;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.videos.BaseVideosAdapter;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.fragment.search.SearchFragment;
import com.melvatix.app.fragment.search.SearchVideosFragment;
import com.melvatix.app.utils.PreferenceUtils;
import com.melvatix.app.view.PagingRecyclerWithError;
import com.melvatix.app.view.PagingViewPagerWithError;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app from its launcher to the Search tab of Home (signed in as Alice, tutorials seen, a phone
 * with an accelerometer), and what a user does there.
 */
final class SearchTab {
    /** Longest wait for the server or the app (a cold first test takes a while). */
    static final long WAIT = 30000;
    final AppRunner app = new AppRunner();
    HomeActivity home;
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    /** Launches the app and taps Search in the bottom bar; returns once the moods are shown. */
    SearchTab open() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.getInstance(context).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        UserPreferences preferences = MelvatixApplication.getComponent(context).preferences();
        preferences.setHomeTutorialSeen(true);
        preferences.setPlayerTutorialSeen(true);
        preferences.setSearchTutorialSeen(true);
        app.signIn("alice@example.com", "alice-pass-1");
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);

        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, WAIT);
        home = (HomeActivity) app.current();
        home.findViewById(R.id.button_search).performClick();
        app.idle();
        app.waitForText("Calm", WAIT);
        return this;
    }

    /** The shown fragment of the given type (the last one added), or null. */
    <T extends Fragment> T fragment(Class<T> type) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isAdded()) {
                return type.cast(fragments.get(i));
            }
        }
        return null;
    }

    View search() {
        return fragment(SearchFragment.class).getView();
    }

    void click(int id) {
        search().findViewById(id).performClick();
        app.idle();
    }

    /** Focuses the search field and types the text, then lets the typing pause pass. */
    void type(String text) {
        EditText edit = search().findViewById(R.id.edit_search);
        edit.requestFocus();
        edit.setText(text);
        app.advance(400);
    }

    /** The keyboard's search key. */
    void submit() {
        ((EditText) search().findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.advance(500);
    }

    boolean resultsShown() {
        return search().findViewById(R.id.layout_results).getVisibility() == View.VISIBLE;
    }

    String resultCount() {
        return ((TextView) search().findViewById(R.id.text_result_count)).getText().toString();
    }

    String sortBy() {
        return ((TextView) search().findViewById(R.id.view_4)).getText().toString();
    }

    /** Shows the result tab with the title, as a tap on it does. */
    void showTab(String title) {
        app.tap(title);
        app.advance(500);
    }

    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment child : fragment(SearchFragment.class).getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** The texts shown on a result tab. */
    String tabText(Class<? extends Fragment> type) {
        StringBuilder text = new StringBuilder();
        collect(tab(type).getView(), text);
        return text.toString();
    }

    /** Titles of the videos listed on the videos tab, in order. */
    List<String> videoTitles() {
        PagingRecyclerWithError recycler = tab(SearchVideosFragment.class).getView().findViewById(R.id.recycler);
        List<String> titles = new ArrayList<>();
        for (Video video : ((BaseVideosAdapter<?>) recycler.getRecycler().getAdapter()).getVideos()) {
            titles.add(video.title());
        }
        return titles;
    }

    /** Taps the row that holds the given text (a filter value or section). */
    void tapRow(String text) {
        View view = AppRunner.find(search(), text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on the screen: " + app.visibleText());
        }
        ((View) view.getParent()).performClick();
        app.advance(400);
    }

    /** Swipes the mood pager to the mood at the position. */
    void showMood(int position) {
        ((PagingViewPagerWithError) search().findViewById(R.id.view_pager)).getViewPager().setCurrentItem(position);
        app.advance(500);
    }

    /** Taps the time bar on the step (0 is the first of R.array.time_array). */
    void pickTime(int step) {
        View bar = search().findViewById(R.id.seekbar_time);
        int steps = bar.getResources().getStringArray(R.array.time_array).length;
        float start = bar.getPaddingLeft() + bar.getResources().getDimension(R.dimen.size_10);
        float end = bar.getWidth() - bar.getPaddingRight() - bar.getResources().getDimension(R.dimen.size_10);
        float x = start + (end - start) * step / (steps - 1);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        app.advance(500);
    }

    /** The phone moves with the given acceleration (m/s², gravity included) along one axis. */
    void shake(float acceleration) {
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer)
                        .setValues(new float[]{acceleration, 0f, 0f})
                        .build());
        app.idle();
    }

    private static void collect(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
