package com.melvatix.app.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: the way in to Home, finding and tapping list rows, what the player got. */
final class HomeScreens {
    /** A seed user who subscribes to Travel and Space, bookmarks posts 2 and 7 and follows Li Wei. */
    static final String EMAIL = "alice@example.com";
    static final String PASSWORD = "alice-pass-1";
    private static final long WAIT = 30000;

    private HomeScreens() {
    }

    /**
     * From the launcher to Home as a signed-in user who accepted the privacy policy before; with
     * the home tutorial not yet seen it shows over the feed and is closed here, as a user does.
     */
    static HomeActivity openHome(AppRunner app) {
        return openHome(app, EMAIL, PASSWORD);
    }

    static HomeActivity openHome(AppRunner app, String email, String password) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        app.signIn(email, password);
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, WAIT);
        HomeActivity home = (HomeActivity) app.current();
        closeTutorial(app);
        return home;
    }

    /** Closes the coach marks that show over a screen the first time (a tap anywhere). */
    static void closeTutorial(AppRunner app) {
        app.waitUntil(() -> app.dialog() != null, WAIT);
        app.dialog().findViewById(R.id.layout_root).performClick();
        app.waitUntil(() -> app.dialog() == null, WAIT);
    }

    /** A browser for http links, so that the app's "open in the browser" has somewhere to go. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("http");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void waitForText(AppRunner app, String text) {
        app.waitForText(text, WAIT);
    }

    /** Waits until a row with this text is in a shown list (scrolled to it). */
    static void waitForRow(AppRunner app, String text) {
        app.waitUntil(() -> findText(app, text) != null, WAIT);
    }

    static void waitUntil(AppRunner app, java.util.function.BooleanSupplier condition) {
        app.waitUntil(condition, WAIT);
    }

    /**
     * The shown text view with this text on the screen on top (the dialog if one shows), scrolling
     * the shown lists to it if need be.
     */
    static View findText(AppRunner app, String text) {
        View found = AppRunner.find(app.top(), text);
        if (found == null) {
            for (RecyclerView list : lists(app.top(), new ArrayList<>())) {
                // Home's title and page strips repeat forever; only finite lists are scrolled.
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                for (int i = 0; found == null && i < count && count < 1000; i++) {
                    list.scrollToPosition(i);
                    app.advance(20);
                    found = AppRunner.find(app.top(), text);
                }
            }
        }
        return found;
    }

    /** Taps the row that shows this text, as a finger on it does: the row takes the click. */
    static void tapRow(AppRunner app, String text) {
        clickableAround(app, text).performClick();
        app.idle();
    }

    static void longPressRow(AppRunner app, String text) {
        View row = findText(app, text);
        assertNotNull("No \"" + text + "\" on the screen: " + app.visibleText(), row);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.idle();
    }

    static View clickableAround(AppRunner app, String text) {
        View view = findText(app, text);
        assertNotNull("No \"" + text + "\" on the screen: " + app.visibleText(), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.isShown()) {
            if (view instanceof RecyclerView) {
                found.add((RecyclerView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    lists(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    /** What HomeActivity handed to the player sheet: the arguments of the player's current mode. */
    static Bundle player(HomeActivity home) {
        Fragment player = home.getSupportFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        Fragment mode = player.getChildFragmentManager().findFragmentById(R.id.player_fragment_container);
        return mode == null ? null : mode.getArguments();
    }

    static Video playerVideo(HomeActivity home) {
        return argument(player(home), Video.class);
    }

    static Serie playerSerie(HomeActivity home) {
        return argument(player(home), Serie.class);
    }

    /** The one argument of this type in the bundle (the mode fragments keep their keys private). */
    static <T extends Parcelable> T argument(Bundle arguments, Class<T> type) {
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                if (type.isInstance(arguments.get(key))) {
                    return type.cast(arguments.get(key));
                }
            }
        }
        return null;
    }

    /** The pixels the stand-in server recorded, as JSON. */
    static String pixels() {
        return AppRunner.serverState("pixels");
    }
}
