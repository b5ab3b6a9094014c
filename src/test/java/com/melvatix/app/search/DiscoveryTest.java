/*
 * Robolectric tests of the search tab through the SearchTab helper. They cover a mood playlist
 * built to fit a chosen time and handed to the player, and the toast when nothing fits. They also
 * cover shake detection, which opens a random-video card on the tab or fills the shake screen.
 * Results are read from the fragments' data bindings and from the player fragment's arguments, and
 * the shake threshold is probed just below and just above it.
 */
package com.melvatix.app.search;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentRandomVideoBinding;
import com.melvatix.app.databinding.FragmentShakeBinding;
import com.melvatix.app.fragment.player.mode.series_mode.PlaylistModeFragment;
import com.melvatix.app.fragment.search.RandomVideoFragment;
import com.melvatix.app.fragment.search.ShakeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A mood playlist for a time budget, and shake for a random video. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Every seeded video title; a randomly shown video must be one of these.
     */
    private static final List<String> SEED_TITLES = Arrays.asList("Yangtze I: The Source", "Yangtze II: The Gorges",
            "Yangtze III: The Delta", "Night Market: Taipei", "Night Market: Xi'an", "Tea Hills of Fujian",
            "Small Universe: Light", "Small Universe: Gravity", "Stars over the Gobi", "Shanghai Jazz",
            "A Guqin Lesson", "River Songs");

    @Test
    public void goBuildsAPlaylistThatFitsTheChosenTimeAndPlaysIt() {
        SearchTab tab = new SearchTab().open();
        // "Hungry" plays its videos newest first: Xi'an (7 min) and Taipei (8 min) fill 15 minutes
        // exactly; the tea hills (15 min) no longer fit.
        tab.showMood(2);
        // Time option 2 is the one labelled 15 min, as the next line checks.
        tab.pickTime(2);
        assertEquals("15 min", ((TextView) tab.search().findViewById(R.id.text_selected_time)).getText().toString());
        // A zero translation means the Go bar sits in its shown position once a time is picked.
        assertEquals(0f, tab.search().findViewById(R.id.layout_button_go).getTranslationY(), 0f);

        tab.app.tap("Go");
        tab.app.waitForText("Playing 1 of 2", SearchTab.WAIT);
        // The player lives in the playback-controls fragment, and the playing mode lives in its
        // child container.
        Fragment player = tab.home.getSupportFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        Fragment playing = player.getChildFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertTrue(playing instanceof PlaylistModeFragment);
        List<String> titles = new ArrayList<>();
        // The videos handed to the playlist mode, read back from its arguments under this key,
        // give the order they will play in.
        for (Video video : playing.getArguments().<Video>getParcelableArrayList(".SerieModeBaseFragment.KEY_VIDEOS")) {
            titles.add(video.title());
        }
        // Worked example: 7 + 8 = 15 minutes fills the budget exactly, so the 15-minute video is
        // left out and only two play.
        assertEquals(Arrays.asList("Night Market: Xi'an", "Night Market: Taipei"), titles);
        assertTrue(tab.app.visibleText().contains("Night Market: Xi'an"));
    }

    @Test
    public void aTimeNoVideoFitsInToastsAndPlaysNothing() {
        SearchTab tab = new SearchTab().open();
        // "Calm" starts with a 9 minute video; nothing fits in 5 minutes.
        tab.pickTime(0);
        tab.app.tap("Go");
        // Waits for any toast, then checks that it is the failure message.
        tab.app.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, SearchTab.WAIT);
        assertEquals(tab.home.getString(R.string.custom_playlist_failed), ShadowToast.getTextOfLatestToast());
        // Nothing was handed to the player, so its container stays hidden.
        assertEquals(View.GONE, tab.home.findViewById(R.id.player_fragment_container).getVisibility());
    }

    @Test
    public void shakingTheSearchTabShowsARandomVideoAndShakingAgainAnother() {
        SearchTab tab = new SearchTab().open();
        // Gravity plus a light movement stays under the threshold (15 m/s² above gravity).
        tab.shake(9.81f + 14f);
        // Advances 2000 ms so that any reaction to the shake would already have happened before
        // checking that no card opened.
        tab.app.advance(2000);
        assertNull(tab.fragment(RandomVideoFragment.class));

        // 25.81 m/s² is 16 above gravity and crosses the threshold, unlike the 23.81 before it.
        tab.shake(9.81f + 16f);
        tab.app.waitUntil(() -> tab.fragment(RandomVideoFragment.class) != null, SearchTab.WAIT);
        tab.app.advance(1000);
        View screen = tab.fragment(RandomVideoFragment.class).getView();
        // The shown video is read from the layout's data binding.
        Video first = DataBindingUtil.<FragmentRandomVideoBinding>getBinding(screen).getVideo();
        assertTrue(SEED_TITLES.contains(first.title()));
        assertTrue(tab.app.visibleText().contains(first.title()));

        // 30 m/s² is about 20 above gravity, well past the threshold.
        tab.shake(30f);
        // The comparison is by reference, so it waits for a new Video object to be bound; the
        // second title need not differ from the first.
        tab.app.waitUntil(() -> DataBindingUtil.<FragmentRandomVideoBinding>getBinding(screen).getVideo() != first, SearchTab.WAIT);
        Video second = DataBindingUtil.<FragmentRandomVideoBinding>getBinding(screen).getVideo();
        assertTrue(tab.app.visibleText().contains(second.title()));

        // Play closes the card and plays the video.
        screen.findViewById(R.id.button_play).performClick();
        // Waits for both conditions: the card is gone and the player container is visible.
        tab.app.waitUntil(() -> tab.fragment(RandomVideoFragment.class) == null
                && tab.home.findViewById(R.id.player_fragment_container).getVisibility() == View.VISIBLE, SearchTab.WAIT);
        assertTrue(tab.app.visibleText().contains(second.title()));
    }

    @Test
    public void theShakeScreenTurnsIntoTheShakenVideo() {
        SearchTab tab = new SearchTab().open();
        // The shake button opens the separate shake screen.
        tab.click(R.id.button_shake);
        tab.app.waitUntil(() -> tab.fragment(ShakeFragment.class) != null, SearchTab.WAIT);
        tab.app.advance(1000);
        View screen = tab.fragment(ShakeFragment.class).getView();
        // Before any shake, the video part of the screen is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_video).getVisibility());

        tab.shake(30f);
        tab.app.waitUntil(() -> DataBindingUtil.<FragmentShakeBinding>getBinding(screen).getVideo() != null, SearchTab.WAIT);
        tab.app.advance(1000);
        Video video = DataBindingUtil.<FragmentShakeBinding>getBinding(screen).getVideo();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_video).getVisibility());
        // Once the video arrives, the shake prompt is faded to zero alpha and the video layout is
        // shown.
        assertEquals(0f, screen.findViewById(R.id.layout_shake).getAlpha(), 0f);
        assertTrue(tab.app.visibleText().contains(video.title()));
    }
}
