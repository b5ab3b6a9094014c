/*
 * Launches the focused-video screen from HomeActivity through a chain of calls:
 * startFocusedVideoActivityFrom(activity), then withVideo(video), then withSharedViews(views). The
 * last call puts the video into an Intent and starts the activity. When views are given, each is
 * paired with its own transition name, so the new screen opens with a shared-element animation.
 * The video travels from withVideo to the launch through a field of the outer Starter object, not
 * as an argument.
 */
package com.melvatix.app;

import android.content.Intent;
import android.support.v4.util.Pair;
import android.view.View;

import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Video;

public final class IntentRouter {

    /**
     * Throwing stops any instance from being made, even through reflection; the class only offers
     * static entry points.
     */
    private IntentRouter() {
        throw new AssertionError();
    }

    public static final class Starter {
        public static final class FocusedVideoActivity {
            private final HomeActivity activity;
            /**
             * Only WithVideo's constructor sets this field. It stays null until withVideo runs,
             * and a second withVideo call overwrites it for every WithVideo made from this
             * starter.
             */
            private Video video;

            FocusedVideoActivity(HomeActivity activity) {
                this.activity = activity;
            }

            public final WithVideo withVideo(Video video) {
                return new WithVideo(video);
            }

            public final class WithVideo {
                WithVideo(Video video) {
                    FocusedVideoActivity.this.video = video;
                }

                public final void withSharedViews(View... viewArray) {
                    // The array is null only when a caller passes null explicitly. A call with no
                    // arguments gives an empty array, which reaches the no-transition branch
                    // below.
                    if (viewArray == null) {
                        startFocusedVideoActivity(activity, video);
                    } else {
                        startFocusedVideoActivity(activity, video, viewArray);
                    }
                }
            }
        }
    }

    /**
     * The activity class shares a name with the Starter.FocusedVideoActivity nested type, so it is
     * written fully qualified.
     */
    static void startFocusedVideoActivity(HomeActivity activity, Video video, View... viewArray) {
        final Intent starterIntent = new Intent(activity, com.melvatix.app.activity.FocusedVideoActivity.class);
        starterIntent.putExtra(com.melvatix.app.activity.FocusedVideoActivity.KEY_VIDEO, video);
        // An empty array starts the activity with no scene-transition options.
        if (viewArray.length != 0) {
            final android.support.v4.util.Pair<View, String>[] TRANSITION_ARRAY = createPairsArray(viewArray.length);
            for (int i = 0; i < viewArray.length; i++) {
                final View view = viewArray[i];
                // Use the view's own transition name
                TRANSITION_ARRAY[i] = Pair.create(view, view.getTransitionName());
            }
            final android.os.Bundle options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TRANSITION_ARRAY).toBundle();
            activity.startActivity(starterIntent, options);
        } else {
            activity.startActivity(starterIntent);
        }
    }

    public static Starter.FocusedVideoActivity startFocusedVideoActivityFrom(HomeActivity activity) {
        return new Starter.FocusedVideoActivity(activity);
    }

    @android.support.annotation.NonNull
    private static android.support.v4.util.Pair<View, String>[] createPairsArray(int size) {
        return (android.support.v4.util.Pair<View, String>[]) new android.support.v4.util.Pair[size];
    }
}
