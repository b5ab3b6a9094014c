package com.melvatix.app.profile;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.melvatix.app.AppRunner.preferences;

/** Ways into the profile screens for the tests of this package, and what a screen part shows. */
final class Screens {
    private Screens() {
    }

    /** Launches the app for a signed-in user, past the privacy gate and the Home tutorial. */
    static AppRunner signedIn(String email, String password) {
        return signedIn(new AppRunner(), email, password);
    }

    static AppRunner signedIn(AppRunner app, String email, String password) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveBooleanValue("PRIVACY_ALERT_FLAG", true);
        app.signIn(email, password);
        preferences().setHomeTutorialSeen(true);
        app.launch();
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        return app;
    }

    /** Taps the Account button of Home's bottom bar. */
    static void openAccountTab(AppRunner app) {
        click(app, app.current().findViewById(R.id.button_account));
    }

    static void click(AppRunner app, View view) {
        view.performClick();
        app.idle();
        app.follow();
    }

    /** The showing fragment of that type, searched through every fragment of the top activity. */
    static <T extends Fragment> T fragment(AppRunner app, Class<T> type) {
        Activity activity = app.current();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** The texts shown under the fragment's view, a line each ("" while it is not there). */
    static String text(AppRunner app, Class<? extends Fragment> type) {
        Fragment fragment = fragment(app, type);
        return fragment == null ? "" : text(fragment.getView());
    }

    static String text(View view) {
        return AppRunner.visibleText(view);
    }
}
