/*
 * Opens the player by routes other than a tap on Home: a browsable link to the test server
 * resolved through the package manager, IntentRouter's focused-video screen, and
 * UserProfileActivity's own player sheet. PlayerSheet opens each screen, signed out where both
 * credentials are null, and its helpers together with PlaybackTest's text and waitForTitle read
 * the sheet. link asserts that the manifest routes the URL to HomeActivity before the intent is
 * started.
 */
package com.melvatix.app.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.melvatix.app.AppRunner;
import com.melvatix.app.IntentRouter;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.FocusedVideoActivity;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.UserProfileActivity;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.VideoActionsApi;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.melvatix.app.player.PlaybackTest.text;
import static com.melvatix.app.player.PlaybackTest.waitForTitle;
import static com.melvatix.app.player.PlayerSheet.tap;
import static com.melvatix.app.AppRunner.visibleText;
import static com.melvatix.app.player.PlayerSheet.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Links, the focused-video screen and UserProfileActivity: the ways into playback other than a tap on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PlayerSheet.SCREEN)
public class LinksTest {

    /** A shared story link opens Home, which plays the story's video. */
    @Test
    public void storyLinkPlaysItsVideo() {
        AppRunner app = new AppRunner();

        // The story path names no video; Home looks up the story and plays its video.
        HomeActivity home = (HomeActivity) PlayerSheet.open(app, null, null, link("/story/tea-hills"));

        View sheet = PlayerSheet.sheet(home);
        waitForTitle(app, sheet, "Tea Hills of Fujian");
        // Waits up to 30 s for the end time to read 15:00, the length of that video.
        app.waitUntil(() -> "15:00".contentEquals(text(sheet, R.id.text_end_time)), 30000);
    }

    /** A series link plays the video its last segment names; a link to no video plays nothing. */
    @Test
    public void seriesLinkPlaysItsVideoAndAnUnknownOneNothing() {
        AppRunner app = new AppRunner();

        HomeActivity home = (HomeActivity) PlayerSheet.open(app, null, null, link("/series/night-markets/night-market-taipei"));

        View sheet = PlayerSheet.sheet(home);
        waitForTitle(app, sheet, "Night Market: Taipei");

        // A second Home, from a link to no story: the feed loads but the player container stays
        // gone.
        HomeActivity other = (HomeActivity) app.start(link("/story/no-such-story"));
        waitForText(app, PlayerSheet.content(other), "Small Universe: Gravity");
        // Two seconds of test time give a player the chance to show before the check.
        app.advance(2000);
        assertEquals(View.GONE, other.findViewById(R.id.player_fragment_container).getVisibility());
    }

    /** The focused-video screen, as IntentRouter starts it from Home, shows the video's card. */
    @Test
    public void focusedVideoScreenShowsTheVideo() {
        AppRunner app = new AppRunner();
        HomeActivity home = PlayerSheet.openHome(app, null, null);
        Realm realm = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).realm();
        // A one-slot array lets the callback lambda store the answer, which the wait below then
        // polls for.
        Video[] video = new Video[1];
        new VideoActionsApi(realm, home).getVideoDetails(8, details -> video[0] = details, null);
        app.waitUntil(() -> video[0] != null, 30000);

        // The router builds the intent from Home with the video and its shared views and starts
        // it.
        IntentRouter.startFocusedVideoActivityFrom(home).withVideo(video[0]).withSharedViews();

        Activity focused = app.current();
        assertTrue(String.valueOf(focused), focused instanceof FocusedVideoActivity);
        String shown = visibleText(focused.findViewById(R.id.layout_container));
        // The card shows the title and its subtitle on consecutive lines.
        assertTrue(shown, shown.contains("Small Universe: Gravity\nDropping things on purpose"));
        // Closes the Realm instance the test took from the component.
        realm.close();
    }

    /**
     * UserProfileActivity holds a player sheet of its own: shown, it opens expanded; back
     * collapses it before it leaves the screen, and the sheet's close hides it.
     */
    @Test
    public void userProfileScreenHostsThePlayerSheet() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra(UserProfileActivity.USER_ACCOUNT, 1);
        UserProfileActivity profile = (UserProfileActivity) PlayerSheet.open(app, null, null, intent);
        View container = profile.findViewById(R.id.player_fragment_container);
        // The sheet stays gone until showPlaybackControls.
        assertEquals(View.GONE, container.getVisibility());
        ViewPagerBottomSheetBehavior<View> behavior = ViewPagerBottomSheetBehavior.from(container);

        profile.showPlaybackControls();
        app.advance(1000);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(ViewPagerBottomSheetBehavior.STATE_EXPANDED, behavior.getState());

        // The first back collapses the expanded sheet and keeps the screen open.
        profile.onBackPressed();
        app.advance(1000);
        assertEquals(ViewPagerBottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertFalse(profile.isFinishing());

        // A tap on the header expands the collapsed sheet again.
        tap(app, PlayerSheet.sheet(profile).findViewById(R.id.layout_header));
        app.advance(1000);
        assertEquals(ViewPagerBottomSheetBehavior.STATE_EXPANDED, behavior.getState());

        // Back collapses the sheet, then its close button hides the container.
        profile.onBackPressed();
        app.advance(1000);
        tap(app, PlayerSheet.sheet(profile).findViewById(R.id.button_close));
        app.advance(1000);
        assertEquals(View.GONE, container.getVisibility());

        // With the sheet gone, back leaves the screen.
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
    }

    /** The link as the system hands it over: to the activity whose intent filter takes it. */
    private static Intent link(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppRunner.SERVER + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity with flags 0 picks the activity whose filter matches; if none does,
        // handler is null and the assertEquals fails before handler is dereferenced.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(HomeActivity.class.getName(), handler == null ? null : handler.activityInfo.name);
        // The component is set so app.start launches the activity the system resolved.
        return intent.setComponent(new ComponentName(handler.activityInfo.packageName, handler.activityInfo.name));
    }
}
