/*
 * Runs PersonalizationActivity against the test server, either for a freshly registered user or
 * for a signed-in seeded user, and reads the result back from the server's subscriptions table.
 * The activity is started with or without the go-to-home extra. Its two steps, categories then
 * topics, are personalization fragments in one activity, and the helpers act on the last one
 * added. Items are found by scrolling the recycler, ticked state is read from the checkbox
 * drawable, and subscriptions returns the sorted ids of one resource type for the current userId.
 */
package com.melvatix.app.personalization;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apollographql.apollo.exception.ApolloException;
import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.activity.PersonalizationActivity;
import com.melvatix.app.dagger.component.ApplicationComponent;
import com.melvatix.app.fragment.ProfileBasicDetails;
import com.melvatix.app.fragment.personalization.PersonalizationBaseFragment;
import com.melvatix.app.queries.RegisterProfile;
import com.melvatix.app.type.ProfileInput;


import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourite categories and topics after sign-up, personalization again from Settings; Skip, an emptied selection and a failed save.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizationTest {
    /**
     * The Skip label both steps show, tapped by its text.
     */
    private static final String SKIP = "Skip";

    /**
     * JUnit builds a new instance for each test method, so every test gets its own runner.
     */
    private final AppRunner app = new AppRunner();
    /**
     * The user whose rows subscriptions reads: set by register, or by hand after signing in as a
     * seeded user.
     */
    private int userId;

    @Test
    public void newUserTicksCategoriesAndGoesOnToTopics() {
        register("dana@example.com");
        app.start(personalization(true));
        app.waitForText("Travel", 10000);
        // The step's title comes first in the visible text, which tells the categories step from
        // the topics step.
        assertTrue(app.visibleText().startsWith("CATEGORIES\n"));
        assertTrue(app.visibleText().contains("Pick the categories you like"));
        // Continue stays hidden while no category is ticked.
        assertFalse("Continue waits for a ticked category", continueShown());

        tick("Travel");
        tick("Music");
        assertTrue(ticked("Travel"));
        assertFalse(ticked("Food"));
        tapContinue();
        app.waitForText("Pick the topics you like", 10000);

        assertTrue(app.visibleText().startsWith("TOPICS\n"));
        // Continue saved the two ticked categories; ids come back sorted, so the order of the
        // ticks doesn't matter.
        assertEquals(Arrays.asList(1, 4), subscriptions("CATEGORY"));
        // Only topics both for mobile and for personalization are offered.
        app.waitForText("Street food", 10000);
        for (String topic : new String[]{"Mountains", "Tea"}) {
            assertTrue(app.visibleText().contains(topic));
        }
        for (String topic : new String[]{"Space", "Jazz", "Rivers"}) {
            assertFalse(app.visibleText().contains(topic));
        }
    }

    @Test
    public void newUserSkipsCategoriesTicksTopicsAndReachesHome() {
        register("dana@example.com");
        app.start(personalization(true));
        app.waitForText("Travel", 10000);
        // Skip moves on to topics without saving any category.
        app.tap(SKIP);
        app.waitForText("Mountains", 10000);
        assertTrue(app.visibleText().startsWith("TOPICS\n"));

        tick("Mountains");
        tick("Tea");
        tapContinue();
        // With the go-to-home extra, finishing the topics step opens Home.
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);

        // Topics are stored as TAG rows, Mountains and Tea as 1 and 6; no CATEGORY row exists,
        // since that step was skipped.
        assertEquals(Arrays.asList(1, 6), subscriptions("TAG"));
        assertEquals(Collections.emptyList(), subscriptions("CATEGORY"));
    }

    @Test
    public void fromSettingsTheChoicesShowTickedAndChangesAreSavedWithoutGoingHome() {
        // Alice has Travel and the topic Space (not offered here) from the seed.
        app.signIn("alice@example.com", "alice-pass-1");
        // signIn doesn't go through register, so the seeded user's id is set here for
        // subscriptions.
        userId = 1;
        // Kept so the test can later see that this activity finishes instead of opening another.
        Activity settingsStep = app.start(personalization(false));
        app.waitForText("Travel", 10000);
        assertTrue(ticked("Travel"));
        // A selection loaded from the server shows Continue only after a tap.
        assertFalse("a loaded selection shows no Continue until a tap", continueShown());

        // Travel is unticked and Food ticked, so the save holds Food alone.
        tick("Travel");
        tick("Food");
        tapContinue();
        app.waitForText("Mountains", 10000);
        tick("Mountains");
        tick("Tea");
        tapContinue();
        // Without the extra the step finishes and no activity is current.
        app.waitUntil(settingsStep::isFinishing, 10000);
        assertNull("without the flag the flow only finishes, back to Settings", app.current());
        // Categories hold only Food (2); topics keep the seeded Space (3), which this screen
        // doesn't list, beside Mountains and Tea (1 and 6).
        assertEquals(Collections.singletonList(2), subscriptions("CATEGORY"));
        assertEquals(Arrays.asList(1, 3, 6), subscriptions("TAG"));

        // Opened again: the saved choices show ticked. Unticking one topic unsubscribes only it.
        app.start(personalization(false));
        app.waitForText("Travel", 10000);
        assertTrue(ticked("Food"));
        assertFalse(ticked("Travel"));
        // Categories are skipped; then only Mountains is unticked, so id 1 leaves the topics, 3
        // and 6 stay, and the category stays 2.
        app.tap(SKIP);
        app.waitForText("Mountains", 10000);
        assertTrue(ticked("Mountains"));
        assertTrue(ticked("Tea"));
        assertFalse(ticked("Street food"));
        tick("Mountains");
        tapContinue();
        // Waits on the server, since this save shows no text to wait for.
        app.waitUntil(() -> subscriptions("TAG").equals(Arrays.asList(3, 6)), 10000);
        assertEquals(Collections.singletonList(2), subscriptions("CATEGORY"));
    }

    @Test
    public void anEmptiedSelectionHidesContinueAndSkippingBothStepsChangesNothing() {
        register("dana@example.com");
        Activity step = app.start(personalization(true));
        app.waitForText("Travel", 10000);
        // Ticking then unticking the same item empties the selection again, and Continue hides
        // with it.
        tick("Travel");
        assertTrue(continueShown());
        tick("Travel");
        assertFalse(continueShown());

        app.tap(SKIP);
        app.waitForText("Mountains", 10000);
        // Skip on the last step finishes the activity at once; with the extra, Home follows and
        // neither step saved anything.
        app.tap(SKIP);
        assertTrue(step.isFinishing());
        app.waitUntil(() -> app.current() instanceof HomeActivity, 10000);
        assertEquals(Collections.emptyList(), subscriptions("CATEGORY"));
        assertEquals(Collections.emptyList(), subscriptions("TAG"));
    }

    @Test
    public void aFailedSaveOffersRetryWhichSendsTheChoiceAgain() {
        register("dana@example.com");
        app.start(personalization(true));
        app.waitForText("Travel", 10000);
        tick("Food");

        // The session has ended on the server: the save fails with "unauthorized".
        ApplicationComponent component = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication());
        // The current token is kept so it can be put back before Retry; toBlocking().first() reads
        // the stored value from the observable.
        String authorization = component.preferences().getAuthorization().toBlocking().first();
        // An unknown token makes the server refuse the save.
        component.preferences().setAuthorization("expired");
        tapContinue();
        app.waitForText("Could not save your choices", 10000);
        assertEquals(Collections.emptyList(), subscriptions("CATEGORY"));

        component.preferences().setAuthorization(authorization);
        // With the token back, Retry sends the same Food choice again and the flow goes on to
        // topics.
        app.tap("Retry");
        app.waitForText("Pick the topics you like", 10000);
        assertEquals(Collections.singletonList(2), subscriptions("CATEGORY"));
    }

    @Test
    public void categoriesThatCannotLoadOfferRetry() throws Exception {
        register("dana@example.com");
        // The server can't be reached while the step opens.
        AppRunner.stopServer();
        try {
            app.start(personalization(true));
            app.waitForText("Could not load the categories", 10000);
            assertFalse(app.visibleText().contains("Travel"));
        } finally {
            AppRunner.startServer();
        }
        app.tap("Retry");
        app.waitForText("Travel", 10000);
    }

    /** Signs up as the sign-up form does: RegisterProfile, then the new id and token are stored. */
    private void register(String email) {
        // The checked ApolloException is wrapped so a failed sign-up fails the test.
        try {
            ApplicationComponent component = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication());
            // execute() blocks until the answer comes; the profile fragment carries the new id and
            // access token.
            ProfileBasicDetails profile = component.apolloClient().mutate(RegisterProfile.builder()
                    .profile(ProfileInput.builder().displayName("Dana").firstName("Dana").lastName("Xu")
                            .email(email).password("dana-pass-7").build())
                    .build()).execute().data().registerProfile().fragments().profileBasicDetails();
            // Id and token are stored as sign-up stores them, so the app acts as this user; userId
            // also feeds subscriptions.
            component.preferences().setUserId(profile.id());
            component.preferences().setAuthorization(profile.accessToken());
            userId = profile.id();
        } catch (ApolloException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent of sign-up (with KEY_GO_TO_HOME) or of Settings (without). */
    private static Intent personalization(boolean goToHome) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizationActivity.class);
        if (goToHome) {
            // The key is written out as a string, so it has to equal the key the activity reads
            // for the extra to count.
            intent.putExtra(".PersonalizationActivity.KEY_GO_TO_HOME", true);
        }
        return intent;
    }

    /** The step on top: the last personalization fragment added. */
    private View step() {
        // Both steps can be in the fragment manager at once, so the walk from the end takes the
        // newest one.
        List<Fragment> fragments = ((AppCompatActivity) app.current()).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof PersonalizationBaseFragment && fragments.get(i).isAdded()) {
                return fragments.get(i).getView();
            }
        }
        throw new AssertionError("No personalization step");
    }

    /** The grid item of a category or topic, scrolled into view. */
    private View item(String name) {
        // Holders exist only for laid-out rows, so each position is scrolled to and idled before
        // its holder is looked up; a null holder is passed over.
        RecyclerView recycler = step().findViewById(R.id.recycler);
        for (int position = 0; position < recycler.getAdapter().getItemCount(); position++) {
            recycler.scrollToPosition(position);
            app.idle();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.text)).getText().toString())) {
                return holder.itemView;
            }
        }
        // The message carries the visible text, so a failed lookup shows what was on the screen.
        throw new AssertionError("No item " + name + " on the screen: " + app.visibleText());
    }

    /** A tap on an item (its name passes the tap on to the item). */
    private void tick(String name) {
        item(name).performClick();
        // Lets the tap's effects run for 300 ms of test time before the next check.
        app.advance(300);
    }

    private boolean ticked(String name) {
        ImageView checkbox = item(name).findViewById(R.id.image_checkbox);
        // Ticked state shows only in which drawable the checkbox was created from; the checked
        // vector's resource id means ticked.
        return shadowOf(checkbox.getDrawable()).getCreatedFromResId() == R.drawable.vector_checkbox_checked;
    }

    /** Continue of the step on top (the step beneath keeps its own). */
    private void tapContinue() {
        View button = step().findViewById(R.id.button_continue);
        // Fails with a clear message if Continue is hidden, rather than clicking a button no user
        // could see.
        assertTrue("Continue shows", button.isShown());
        button.performClick();
        app.idle();
    }

    private boolean continueShown() {
        return step().findViewById(R.id.button_continue).isShown();
    }

    /** The ids this user is subscribed to on the server, of one type, in order. */
    private List<Integer> subscriptions(String type) {
        try {
            // The table comes as a JSON array of rows, each holding userId, resourceType and
            // resourceId.
            JSONArray rows = new JSONArray(AppRunner.serverState("subscriptions"));
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).getInt("userId") == userId && type.equals(rows.getJSONObject(i).getString("resourceType"))) {
                    ids.add(rows.getJSONObject(i).getInt("resourceId"));
                }
            }
            // Sorted so tests compare ids without relying on the server's row order.
            Collections.sort(ids);
            return ids;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
