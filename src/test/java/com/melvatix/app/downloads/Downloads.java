package com.melvatix.app.downloads;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.up_next.DownloadsFragment;
import com.melvatix.app.fragment.up_next.UpNextRootFragment;
import com.melvatix.app.utils.PreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.robolectric.Shadows.shadowOf;

/**
 * Home for a seed user, the services the app starts (run as Android runs an IntentService: each
 * intent on the service's own worker thread), the Downloads page, and what the app keeps on the
 * device (Realm rows and files).
 */
final class Downloads {

    /** A tall phone screen, so that Home lays out the cards of its first page at once. */
    static final String SCREEN = "w360dp-h1600dp";
    static final int TIMEOUT = 30000;

    final AppRunner app = new AppRunner();
    HomeActivity home;
    private final Map<Class<?>, ServiceController<? extends IntentService>> services = new HashMap<>();
    private final Map<Class<?>, Integer> startIds = new HashMap<>();

    /** Signs in, then opens Home as the app does after the launcher (consent, tutorials and ad seen). */
    Downloads signedIn(String email, String password) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        UserPreferences preferences = AppRunner.preferences();
        preferences.setHomeTutorialSeen(true);
        preferences.setPlayerTutorialSeen(true);
        preferences.setAdSeenTimestamp(System.currentTimeMillis());
        app.signIn(email, password);
        home = (HomeActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        return this;
    }

    /**
     * Starts the services the app has asked for, and keeps starting those it asks for next, until
     * the condition holds; the main looper idles meanwhile (the catalogue answers on it).
     */
    void runServicesUntil(BooleanSupplier condition) {
        app.waitUntil(() -> {
            startQueuedServices();
            return condition.getAsBoolean();
        }, TIMEOUT);
    }

    /** Waits until every service has stopped itself, then destroys them. */
    void stopServices() {
        runServicesUntil(() -> {
            for (Class<?> type : services.keySet()) {
                if (!stopped(type)) {
                    return false;
                }
            }
            return true;
        });
        for (ServiceController<? extends IntentService> service : services.values()) {
            service.destroy();
        }
        services.clear();
    }

    /**
     * As the system does: a service that is not running is created; each intent goes to its
     * onStartCommand, which hands it to the service's own worker thread.
     */
    @SuppressWarnings("unchecked")
    private void startQueuedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends IntentService> type = (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
                if (services.containsKey(type) && stopped(type)) {
                    services.remove(type).destroy();
                }
                if (!services.containsKey(type)) {
                    services.put(type, Robolectric.buildService(type, intent).create());
                }
                startIds.put(type, startIds.getOrDefault(type, 0) + 1);
                services.get(type).withIntent(intent).startCommand(0, startIds.get(type));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether the service has stopped itself after its latest intent. */
    private boolean stopped(Class<?> type) {
        return shadowOf(services.get(type).get()).getStopSelfId() == startIds.get(type);
    }

    /** Taps Up Next on Home's bottom bar, then its Downloads tab, and returns the Downloads page. */
    View openDownloads() {
        openUpNextTab("Downloads");
        app.waitUntil(() -> fragment(DownloadsFragment.class) != null && fragment(DownloadsFragment.class).getView().isShown(), TIMEOUT);
        return fragment(DownloadsFragment.class).getView();
    }

    /** Goes to Home, then opens Downloads anew. */
    View reopenDownloads() {
        tap(home.findViewById(R.id.home_navigation_bar).findViewById(R.id.button_home));
        return openDownloads();
    }

    /** Taps Up Next on Home's bottom bar (unless it is shown), then its tab with this title. */
    void openUpNextTab(String title) {
        UpNextRootFragment root = fragment(UpNextRootFragment.class);
        if (root == null || !root.getView().isShown()) {
            tap(home.findViewById(R.id.home_navigation_bar).findViewById(R.id.button_up_next));
            app.waitUntil(() -> fragment(UpNextRootFragment.class) != null && fragment(UpNextRootFragment.class).getView().isShown(), TIMEOUT);
        }
        tap(AppRunner.find(fragment(UpNextRootFragment.class).getView(), title));
    }

    /** Waits until the page shows the text, and returns the list row that shows it. */
    View waitForRow(View page, String text) {
        app.waitUntil(() -> AppRunner.find(page, text) != null, TIMEOUT);
        return row(AppRunner.find(page, text));
    }

    /** The added fragment of this type that has a view, or null. */
    <T extends Fragment> T fragment(Class<T> type) {
        return find(home.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view as a finger would: the nearest clickable view that holds it takes it. */
    void tap(View view) {
        if (view == null) {
            throw new AssertionError("Nothing to tap on: " + app.visibleText());
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.advance(300);
        app.follow();
    }

    /** Taps a download button (DownloadButton takes taps on its icon). */
    void tapDownload(View downloadButton) {
        tap(downloadButton.findViewById(R.id.button));
    }
    /** The list row (the child of the recycler) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The app's stored row of the video, as an unmanaged copy, or null. */
    static VideoDb stored(int videoId) {
        Realm realm = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).realm();
        try {
            VideoDb video = VideoDb.getVideo(realm, videoId);
            return video == null ? null : realm.copyFromRealm(Collections.singletonList(video)).get(0);
        } finally {
            realm.close();
        }
    }

    /** The app's stored row of the playlist, as an unmanaged copy with its videos, or null. */
    static PlaylistDb storedPlaylist(int playlistId) {
        Realm realm = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).realm();
        try {
            PlaylistDb playlist = PlaylistDb.getPlaylist(realm, playlistId);
            return playlist == null ? null : realm.copyFromRealm(Collections.singletonList(playlist)).get(0);
        } finally {
            realm.close();
        }
    }

    /** Where the app keeps the video's download. */
    static File file(int videoId) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), videoId + ".mp4");
    }

    /**
     * Holds a download on the service's thread at its first progress report, after the screens
     * have been handed the report, until released: the screen can be looked at meanwhile.
     */
    public static final class ProgressGate {
        final CountDownLatch release = new CountDownLatch(1);

        @Subscribe(threadMode = ThreadMode.POSTING, priority = -1)
        public void onVideoUpdatedEvent(VideoUpdatedEvent event) throws InterruptedException {
            if (event.isFromDownload() && !event.getVideo().downloaded()) {
                release.await(TIMEOUT, TimeUnit.MILLISECONDS);
            }
        }
    }
}
