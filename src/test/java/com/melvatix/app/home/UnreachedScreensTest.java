package com.melvatix.app.home;

import com.melvatix.app.AppRunner;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.fragment.home.TestFragment;
import com.melvatix.app.fragment.home.VideoDetailsFragment;
import com.melvatix.app.fragment.home.VideosListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.melvatix.app.home.HomeScreens.*;
import static org.junit.Assert.assertTrue;

/** The home screens no code path opens (video details, the video list, the test page) open in Home. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    @Test
    public void theyOpenThroughTheirNewInstance() {
        AppRunner app = new AppRunner();
        HomeActivity home = openHome(app);
        waitForRow(app, "Yangtze III: The Delta");
        tapRow(app, "Yangtze III: The Delta");
        app.waitUntil(() -> playerVideo(home) != null, 10000);
        Video video = playerVideo(home);
        closeTutorial(app);
        home.hidePlaybackControls();

        // With a list (series mode): without one its pager asks Tabs for fragments, which are none.
        ArrayList<Video> series = new ArrayList<>();
        series.add(video);
        home.pushNavigationFragment(VideoDetailsFragment.newInstance(series, video, 1));
        waitForText(app, video.title());
        home.pushNavigationFragment(VideosListFragment.newInstance());
        home.pushNavigationFragment(TestFragment.newInstance());
        app.advance(500);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TestFragment && f.isResumed()));
    }
}
