package com.melvatix.app.playlists;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.playlists.UserPlaylistsApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.up_next.UpNextRootFragment;
import com.melvatix.app.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.melvatix.app.AppRunner.preferences;

/**
 * The app from its launcher to Home for a seed user, and the Up Next tab's screens: finding what
 * a fragment shows, tapping rows and buttons, touching views, and reading the server's store.
 */
final class Library {

    static final int TIMEOUT = 20000;

    final AppRunner app = new AppRunner();
    HomeActivity home;

    /** Launches the app with the privacy consent given and the tutorials seen, as a returning user. */
    Library start() {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        preferences().setHomeTutorialSeen(true);
        preferences().setPlayerTutorialSeen(true);
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, TIMEOUT);
        home = (HomeActivity) app.current();
        return this;
    }

    /** Signs in as a seed user, then launches the app. */
    Library signedIn(String email, String password) {
        app.signIn(email, password);
        return start();
    }

    /** Taps Up Next on Home's bottom bar and waits for the tabs. */
    void openUpNext() {
        click(home.findViewById(R.id.button_up_next));
        app.waitUntil(() -> fragment(UpNextRootFragment.class) != null, TIMEOUT);
    }

    /** Shows the Up Next tab with the given title. */
    void openTab(String title) {
        click(AppRunner.find(fragment(UpNextRootFragment.class).getView(), title));
    }

    /** The added fragment of this type with a view, the latest one if several. */
    <T extends Fragment> T fragment(Class<T> type) {
        List<Fragment> found = new ArrayList<>();
        collect(home.getSupportFragmentManager().getFragments(), type, found);
        return found.isEmpty() ? null : type.cast(found.get(found.size() - 1));
    }

    private static void collect(List<Fragment> fragments, Class<?> type, List<Fragment> found) {
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (type.isInstance(fragment) && fragment.getView() != null) {
                found.add(fragment);
            }
            collect(fragment.getChildFragmentManager().getFragments(), type, found);
        }
    }

    /** Waits until the fragment of this type shows the text, and returns the text's view. */
    View waitForText(Class<? extends Fragment> type, String text) {
        app.waitUntil(() -> fragment(type) != null && AppRunner.find(fragment(type).getView(), text) != null, TIMEOUT);
        return AppRunner.find(fragment(type).getView(), text);
    }

    /** Whether the fragment of this type shows the text. */
    boolean shows(Class<? extends Fragment> type, String text) {
        return AppRunner.find(fragment(type).getView(), text) != null;
    }

    /**
     * Opens another user's playlist as their profile's list does: fetched by UserPlaylistsApi and
     * pushed onto Home, not editable.
     */
    void openPlaylistOf(int userId, String title) {
        List<Playlist> fetched = new ArrayList<>();
        UserPlaylistsApi api = new UserPlaylistsApi(home, null, new PlaylistListApiListener() {
            @Override
            public void playlistsFetched(List<Playlist> playlists) {
                fetched.addAll(playlists);
            }

            @Override
            public void playlistsFailed(Throwable error) {
                throw new AssertionError(error);
            }
        });
        api.setUserId(userId);
        api.fetchPlaylists();
        app.waitUntil(() -> !fetched.isEmpty(), TIMEOUT);
        for (Playlist playlist : fetched) {
            if (playlist.title().equals(title)) {
                home.pushNavigationFragment(PlaylistDetailsFragment.newInstance(playlist, false));
            }
        }
        app.advance(300);
    }

    /** The shown view with this id under the view, or null. */
    static View shown(View view, int id) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the fragment's list holds the text in some row, scrolling to the end as a user would. */
    boolean listShows(Class<? extends Fragment> type, String text) {
        RecyclerView list = fragment(type).getView().findViewById(R.id.paging_recycler_inner);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.advance(100);
        return AppRunner.find(list, text) != null;
    }
    /** The list row (the recycler's child) that shows the text. */
    static View row(View text) {
        View view = text;
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row that shows the text, as a finger on it would: the nearest clickable parent. */
    void tapRow(View text) {
        View view = text;
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Clicks the view and lets the main thread run; started activities are left to the caller. */
    void click(View view) {
        // A switch toggles on a click without needing a listener of its own.
        if (!view.performClick() && !(view instanceof Checkable)) {
            throw new AssertionError("Nothing handles a click on " + view);
        }
        app.advance(300);
    }

    /** Sends a touch gesture to the view: down at the first point, moves through the others, up. */
    void drag(View view, float[][] points, long holdMillis) {
        long downTime = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        app.advance(holdMillis);
        for (int i = 1; i < points.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
            app.advance(50);
        }
        float[] last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, last[0], last[1], 0));
        app.advance(500);
    }

    /** Where the view's centre lies in the coordinates of the other view. */
    static float[] centreIn(View view, View other) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        other.getLocationInWindow(origin);
        return new float[] {at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f};
    }

    /** The rows of a table of the server's store. */
    static List<JSONObject> state(String table) {
        try {
            JSONArray rows = new JSONArray(AppRunner.serverState(table));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                list.add(rows.getJSONObject(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row of the table whose column has the value, or null. */
    static JSONObject stateRow(String table, String column, Object value) {
        for (JSONObject row : state(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.opt(column)))) {
                return row;
            }
        }
        return null;
    }

    /** The user's rating of the resource (POST or PLAYLIST) on the server, or null. */
    static JSONObject rating(int userId, String type, int id) {
        for (JSONObject row : state("ratings")) {
            if (row.optInt("userId") == userId && type.equals(row.optString("resourceType")) && row.optInt("resourceId") == id) {
                return row;
            }
        }
        return null;
    }

    /** Whether the user has bookmarked the post on the server. */
    static boolean bookmarked(int userId, int postId) {
        for (JSONObject row : state("bookmarks")) {
            if (row.optInt("userId") == userId && row.optInt("postId") == postId) {
                return true;
            }
        }
        return false;
    }

    /** The ids of the posts in the playlist on the server, in order, as "[1,4]". */
    static String postIds(int playlistId) {
        return stateRow("playlists", "id", playlistId).optJSONArray("postIds").toString();
    }
}
