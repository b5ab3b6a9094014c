/*
 * Checks the subtitle picker in the player sheet against the caption files that the server
 * provides. The test plays a video as a guest and listens on the Brightcove view's event emitter
 * for "selectClosedCaptionTrack". This records the caption URI that the app asks the player to
 * load. It then fetches that URI with OkHttp to confirm that the file belongs to the chosen
 * language. The subtitles label's text colour shows the state: white with no language chosen,
 * laser while captions are on.
 */
package com.melvatix.app.player;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.view.BaseVideoView;
import com.melvatix.app.AppRunner;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.melvatix.app.player.PlayerSheet.tap;
import static com.melvatix.app.AppRunner.visibleText;
import static com.melvatix.app.player.PlayerSheet.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The subtitle picker lists the video's caption languages and switches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PlayerSheet.SCREEN)
public class SubtitlesTest {

    @Test
    public void pickerSwitchesCaptionLanguageAndTurnsThemOff() throws Exception {
        AppRunner app = new AppRunner();
        HomeActivity home = PlayerSheet.openHome(app, null, null);
        waitForText(app, PlayerSheet.content(home), "Small Universe: Gravity");
        app.tap(PlayerSheet.content(home), "Small Universe: Gravity");
        View sheet = PlayerSheet.sheet(home);
        TextView subtitles = sheet.findViewById(R.id.text_subtitles);
        // Waiting until the label is shown matters, because PlayerSheet.tap below throws on a view
        // that is not shown.
        app.waitUntil(subtitles::isShown, 30000);
        assertEquals(ContextCompat.getColor(home, R.color.white), subtitles.getCurrentTextColor());
        // The listener is registered before the picker opens, so the selection made in it is
        // caught; exactly one entry is expected afterwards.
        List<Uri> selected = new ArrayList<>();
        ((BaseVideoView) sheet.findViewById(R.id.brightcove_video_view)).getEventEmitter()
                .on("selectClosedCaptionTrack", event -> selected.add((Uri) event.properties.get("captionUri")));

        tap(app, subtitles);

        View picker = app.dialog().getWindow().getDecorView();
        // The expected text lists the title, both caption languages, the off option and Cancel in
        // screen order, each followed by a newline.
        assertEquals("Choose subtitles\nEnglish\nChinese\nTurn off subtitles\nCancel\n", visibleText(picker));
        app.tap(picker, "Chinese");

        // Picking a language closes the picker, so no dialog remains.
        assertNull(app.dialog());
        assertEquals(1, selected.size());
        // The URI is passed as the assertion message, so a failure shows which address was chosen.
        assertTrue(selected.get(0).toString(), selected.get(0).toString().startsWith(AppRunner.SERVER + "/captions/"));
        // The file body must name the Chinese track, which proves that the URI points to the
        // picked language and not just to any caption file; try-with-resources closes the
        // response.
        try (Response captions = new OkHttpClient().newCall(new Request.Builder().url(selected.get(0).toString()).build()).execute()) {
            assertTrue(captions.body().string().contains("Small Universe: Gravity (Chinese)"));
        }
        assertEquals(ContextCompat.getColor(home, R.color.laser), subtitles.getCurrentTextColor());

        tap(app, subtitles);
        // Turning subtitles off also closes the picker and returns the label to white.
        app.tap(app.dialog().getWindow().getDecorView(), "Turn off subtitles");

        assertNull(app.dialog());
        assertEquals(ContextCompat.getColor(home, R.color.white), subtitles.getCurrentTextColor());
    }
}
