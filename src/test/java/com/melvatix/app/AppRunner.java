package com.melvatix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.melvatix.app.dagger.component.ApplicationComponent;
import com.melvatix.app.data.database.CategoryDb;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.fragment.ProfileBasicDetails;
import com.melvatix.app.queries.LoginWithPassword;
import com.melvatix.app.type.PasswordLoginInput;
import com.melvatix.app.utils.PreferenceUtils;
import com.melvatix.app.data.local.preferences.UserPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric as Android would: the stand-in API server on this machine, the
 * manifest's launcher activity, and each activity that the app starts after it.
 */
public final class AppRunner {
    /** The stand-in API server, where res/values api_url points. */
    public static final String SERVER;
    private static ApiServer server;

    static {
        Uri api = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
        SERVER = api.getScheme() + "://" + api.getEncodedAuthority();
    }
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the stand-in API server once per JVM (api_url points at it). */
    public static synchronized void startServer() {
        if (server == null) {
            try {
                server = new ApiServer().start(Uri.parse(SERVER).getPort());
            } catch (BindException alreadyRunning) {
                // Another sandbox of this JVM started it already.
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stops the stand-in API server, as when it can't be reached. */
    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts from the seed: the server's store, and the app's local Realm data. */
    public AppRunner() {
        newProcess();
        startServer();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(SERVER + "/admin/reset")
                    .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Realm realm = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).realm();
        realm.executeTransaction(r -> {
            r.delete(VideoDb.class);
            r.delete(PlaylistDb.class);
            r.delete(SerieDb.class);
            r.delete(CategoryDb.class);
        });
        realm.close();
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static singletons; drop
     * the one that caches the first Application's preferences, as a new process would.
     */
    private static void newProcess() {
        try {
            for (String name : new String[] {"instance", "sharedPreferences"}) {
                Field field = PreferenceUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in as the login mutation does: the user's id and token go to the app's preferences. */
    public void signIn(String email, String password) {
        try {
            ApplicationComponent component = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication());
            Response<LoginWithPassword.Data> response = component.apolloClient().mutate(LoginWithPassword.builder()
                    .passwordLogin(PasswordLoginInput.builder().email(email).password(password).build())
                    .build()).execute();
            ProfileBasicDetails profile = response.data().loginWithPassword().fragments().profileBasicDetails();
            component.preferences().setUserId(profile.id());
            component.preferences().setAuthorization(profile.accessToken());
        } catch (ApolloException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UserPreferences preferences() {
        return MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).preferences();
    }

    /** The next activity the app asked for, taken before follow() would start it. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A table of the stand-in server's store, as JSON. */
    public static String serverState(String table) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(SERVER + "/admin/state?what=" + table).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity that the manifest names as the launcher. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top, after following the activities that the app started. */
    public Activity current() {
        follow();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The controller of an activity that this runner started, for driving its lifecycle. */
    public ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("not started by the app: " + activity);
    }

    /** Starts what the app asked for and ends what it finished. */
    public void follow() {
        Intent next;
        // An intent for another app (a chooser, a browser) stays queued for the test to read.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && next.getComponent() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (!controller.get().isFinishing()) {
                    controller.pause().stop();
                }
            }
            start(next);
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
                stack.remove(controller);
            }
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run, so delays and animations play out. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles and advances the clock until the condition holds; background work runs meanwhile. */
    public void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting; the screen shows: " + visibleText());
            }
            advance(50);
            follow();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the screen shows the given text. */
    public void waitForText(String text, long timeoutMillis) {
        waitUntil(() -> visibleText().contains(text), timeoutMillis);
    }

    /** The latest dialog, if one is showing. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The dialog's window if one shows, else the activity's on top. */
    public View top() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity activity = current();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /** Every shown text of the activity on top and of its dialog, a line each. */
    public String visibleText() {
        StringBuilder text = new StringBuilder();
        Activity activity = current();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), text);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    /** Every shown text under the view, a line each. */
    public static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** Taps the shown view whose text is the given text. */
    public void tap(String text) {
        tap(top(), text);
    }

    /** Taps the shown view under root whose text is the given text. */
    public void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on the screen: " + visibleText());
        }
        // The tap reaches the nearest view that handles clicks, as a touch would.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        follow();
    }

    /** The shown text view with this text under the view (the one on top when several), or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown() || view.getAlpha() == 0f) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Later children draw on top: the one the user sees and taps wins.
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes a PNG of the screen on top (the dialog if one shows). */
    public void screenshot(File file) throws IOException {
        View root = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
