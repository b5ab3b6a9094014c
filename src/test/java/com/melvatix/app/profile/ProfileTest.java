/*
 * Robolectric tests of the profile screens against the app's test server. They cover the own
 * account's counters, feed, followers, history and ratings, other users' profiles with follow
 * toggling, a failed load with retry, and the contact dialog. Most tests sign in through Screens,
 * open the Account tab, then poll with a 10000 ms limit for a fragment's visible text, joined one
 * line per text. Some tests first act as another account, sending a Follow mutation through the
 * app's Apollo client, then sign in again on the same AppRunner so that server change shows.
 * Server effects are checked by searching AppRunner.serverState as JSON text.
 */
package com.melvatix.app.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.apollographql.apollo.exception.ApolloException;
import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.fragment.playlist.PlaylistDetailsFragment;
import com.melvatix.app.fragment.profile.account.AccountFeedFragment;
import com.melvatix.app.fragment.profile.account.AccountFollowerFollowingFragment;
import com.melvatix.app.fragment.profile.account.AccountInfoFragment;
import com.melvatix.app.fragment.profile.account.AccountRatingsFragment;
import com.melvatix.app.fragment.profile.account.AccountWatchedFragment;
import com.melvatix.app.fragment.profile.user.UserFollowerFollowingFragment;
import com.melvatix.app.fragment.profile.user.UserPlaylistsFragment;
import com.melvatix.app.fragment.profile.user.UserProfileFragment;
import com.melvatix.app.fragment.profile.user.UserProfileInfoFragment;
import com.melvatix.app.fragment.profile.user.UserRatingsFragment;
import com.melvatix.app.fragment.settings.SettingsFragment;
import com.melvatix.app.queries.Follow;
import com.melvatix.app.type.FollowAction;
import com.melvatix.app.type.FollowingInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static com.melvatix.app.profile.Screens.click;
import static com.melvatix.app.profile.Screens.fragment;
import static com.melvatix.app.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own account, its feed, history and followers, other users' profiles, and contact. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String ALICE = "alice@example.com";
    private static final String ALICE_PASSWORD = "alice-pass-1";

    /** Opens the Account tab and waits for the profile's counters. */
    private static void openAccount(AppRunner app, String followers) {
        Screens.openAccountTab(app);
        // Text is "" while the fragment is not showing, so the wait keeps polling instead of
        // failing early. A wrong follower string waits the full 10000 ms and fails.
        app.waitUntil(() -> text(app, AccountInfoFragment.class).contains(followers), 10000);
    }

    /** The signed-in user follows a user through the Follow mutation. */
    private static void follow(int userId) throws ApolloException {
        // Uses the app component's Apollo client, so the mutation carries whichever session is
        // current; the caller signs in first. execute() returns only with the response, so the
        // follow exists before the next step.
        MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).apolloClient().mutate(Follow.builder()
                .following(FollowingInput.builder().userId(userId).action(FollowAction.FOLLOW).build()).build()).execute();
    }

    /** The list row showing that text. */
    private static View row(View list, String text) {
        // Climbs from the view holding the text to the child whose parent is a RecyclerView, which
        // is the whole list item. The text must sit inside a RecyclerView item, since there is no
        // other stopping point.
        View view = AppRunner.find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The drawable resource on a user row's follow button. */
    private static int followIcon(View list, String name) {
        // Robolectric's drawable shadow records the resource id the drawable was built from, which
        // lets the icon be compared with R.drawable constants.
        return shadowOf(((ImageView) row(list, name).findViewById(R.id.follow_unfollow)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void accountShowsCountersAndOpensSettings() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        // Waiting for the follower count also proves that the profile has loaded.
        openAccount(app, "1 follower");

        // Bob follows Alice; Alice follows Li Wei.
        View info = fragment(app, AccountInfoFragment.class).getView();
        assertEquals("1", ((TextView) info.findViewById(R.id.count_followers)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.count_following)).getText().toString());
        // The three menu entries appear in this order in the joined text.
        assertTrue(text(info).contains("Feed\nRatings and history\nDownloads"));

        // The settings button is looked up on the activity, not inside the fragment.
        click(app, app.current().findViewById(R.id.button_settings));
        app.waitUntil(() -> fragment(app, SettingsFragment.class) != null, 10000);
    }

    @Test
    public void failedProfileOffersRetry() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        // Reads the current token by blocking on the first value of the preferences' observable,
        // so it can be restored later.
        String token = AppRunner.preferences().getAuthorization().toBlocking().first();
        // An invalid token makes the profile request fail.
        AppRunner.preferences().setAuthorization("expired");
        Screens.openAccountTab(app);
        app.waitForText("Could not load the profile", 10000);
        // On failure only the error and its Retry are shown, never the info fragment.
        assertNull(fragment(app, AccountInfoFragment.class));

        AppRunner.preferences().setAuthorization(token);
        // With the token restored, Retry must load the profile without reopening the tab.
        app.tap("Retry");
        app.waitUntil(() -> text(app, AccountInfoFragment.class).contains("1 follower"), 10000);
    }

    @Test
    public void followByAnotherUserShowsInFeedAndFollowers() throws Exception {
        AppRunner app = new AppRunner();
        // This sign-in only makes the other account's session current for follow(1); the app is
        // not launched yet.
        app.signIn("chen@example.com", "chen-pass-3");
        follow(1);
        // Signing in again on the same runner switches the session, and the follower count rises
        // from 1 to 2.
        Screens.signedIn(app, ALICE, ALICE_PASSWORD);
        openAccount(app, "2 followers");

        app.waitUntil(() -> text(app, AccountFeedFragment.class).contains("Chen Jing followed you"), 10000);
        // The whole feed is compared newest first, so the new follow must be the first line.
        assertEquals("Chen Jing followed you\nBob followed you\nLi Wei created a new playlist Li Wei's films\n",
                text(app, AccountFeedFragment.class));
        // The follow also leaves a notification of type follow on the server.
        assertTrue(AppRunner.serverState("notifications").contains("\"type\":\"follow\""));

        click(app, fragment(app, AccountInfoFragment.class).getView().findViewById(R.id.layout_followers));
        app.waitUntil(() -> text(app, AccountFollowerFollowingFragment.class).contains("Chen Jing"), 10000);
        // The list starts with the count and its label, then the followers, one per line.
        assertEquals("2\n2 followers\nBob\nChen Jing\n", text(app, AccountFollowerFollowingFragment.class));
    }

    @Test
    public void feedShowsRatingsByFollowedUsersAndOfOwnPlaylists() throws Exception {
        AppRunner app = new AppRunner();
        app.signIn("chen@example.com", "chen-pass-3");
        // The account follows user 2, whose ratings then reach this account's feed.
        follow(2);
        Screens.signedIn(app, "chen@example.com", "chen-pass-3");
        openAccount(app, "0 followers");

        // Chen follows Bob, who rated Chen's playlist Calm and, before that, two videos; newest first.
        app.waitUntil(() -> text(app, AccountFeedFragment.class).contains("Calm"), 10000);
        // The rating wording comes from the string resource, so the expected text follows that
        // resource.
        String rated = RuntimeEnvironment.getApplication().getString(R.string.feed_rated);
        assertEquals("Bob rated your playlist Calm Playlist\nBob " + rated + " Shanghai Jazz\nBob " + rated
                + " Yangtze I: The Source\n", text(app, AccountFeedFragment.class));
    }

    @Test
    public void searchFollowersByNameAndFollowBack() throws Exception {
        AppRunner app = new AppRunner();
        app.signIn("chen@example.com", "chen-pass-3");
        follow(1);
        Screens.signedIn(app, ALICE, ALICE_PASSWORD);
        openAccount(app, "2 followers");
        click(app, fragment(app, AccountInfoFragment.class).getView().findViewById(R.id.layout_followers));
        app.waitUntil(() -> text(app, AccountFollowerFollowingFragment.class).contains("Chen Jing"), 10000);

        View list = fragment(app, AccountFollowerFollowingFragment.class).getView();
        // The search asks the server for the followers whose name holds the text.
        ((EditText) list.findViewById(R.id.edit_search)).setText("zz");
        // No follower's name contains "zz", so the wait ends once the list no longer shows the
        // seeded follower.
        app.waitUntil(() -> !text(list).contains("Bob"), 10000);
        ((EditText) list.findViewById(R.id.edit_search)).setText("ch");
        app.waitUntil(() -> text(list).contains("Chen Jing"), 10000);
        // The "ch" search keeps only the matching follower.
        assertFalse(text(list).contains("Bob"));

        // Following back raises the own following count (UserFollowedEvent); a second tap undoes it.
        assertEquals("a row not followed", R.drawable.ic_following_account, followIcon(list, "Chen Jing"));
        click(app, row(list, "Chen Jing").findViewById(R.id.follow_unfollow));
        // In the joined text the following count sits above its label, rising here from 1 to 2.
        app.waitUntil(() -> text(app, AccountInfoFragment.class).contains("2\nFollowing"), 10000);
        // The server holds the new follow as the pair followerId 1, userId 3.
        assertTrue(AppRunner.serverState("follows").contains("{\"followerId\":1,\"userId\":3}"));
        assertEquals("a followed row's button", R.drawable.ic_follow_account_alt, followIcon(list, "Chen Jing"));

        // A second tap on the same button unfollows: the count drops back to 1 and the pair leaves
        // the server state.
        click(app, row(list, "Chen Jing").findViewById(R.id.follow_unfollow));
        app.waitUntil(() -> text(app, AccountInfoFragment.class).contains("1\nFollowing"), 10000);
        assertFalse(AppRunner.serverState("follows").contains("{\"followerId\":1,\"userId\":3}"));
    }

    @Test
    public void watchedVideoComesFirstInHistory() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        // This Realm backs the VideoActionsApi and is closed at the end of the test.
        Realm realm = MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).realm();
        // Marks video 2 as watched through the app's own API. The server records it
        // asynchronously, hence the wait on the views state.
        new VideoActionsApi(realm, RuntimeEnvironment.getApplication()).setWatched(2);
        app.waitUntil(() -> AppRunner.serverState("views").contains("\"postId\":2"), 10000);

        openAccount(app, "1 follower");
        app.tap("Ratings and history");
        app.waitUntil(() -> text(app, AccountWatchedFragment.class).contains("Yangtze II"), 10000);
        // The newly watched video heads the list, ahead of those already in history.
        assertEquals("Yangtze II: The Gorges\nYangtze III: The Delta\nYangtze I: The Source\n5\n",
                text(app, AccountWatchedFragment.class));
        realm.close();
    }

    @Test
    public void emptyHistoryAndOwnRatings() {
        AppRunner app = Screens.signedIn("bob@example.com", "bob-pass-2");
        openAccount(app, "0 followers");
        app.tap("Ratings and history");
        // This account has no watched videos, so only the empty message shows.
        app.waitUntil(() -> text(app, AccountWatchedFragment.class).contains("No watched videos yet"), 10000);

        // No tab opens the own ratings; shown on Home's stack, they list Bob's two ratings.
        ((HomeActivity) app.current()).pushNavigationFragment(AccountRatingsFragment.newInstance());
        app.waitUntil(() -> text(app, AccountRatingsFragment.class).contains("Shanghai Jazz"), 10000);
        // Each rated title is followed by its score on the next line.
        assertEquals("Shanghai Jazz\n5\nYangtze I: The Source\n4\n", text(app, AccountRatingsFragment.class));
    }

    @Test
    public void followedUserProfileShowsPlaylistsAndFollowers() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        openAccount(app, "1 follower");
        click(app, fragment(app, AccountInfoFragment.class).getView().findViewById(R.id.layout_following));
        app.waitUntil(() -> text(app, AccountFollowerFollowingFragment.class).contains("Li Wei"), 10000);

        // Clicking the row's root opens that user's profile.
        click(app, row(fragment(app, AccountFollowerFollowingFragment.class).getView(), "Li Wei"));
        app.waitUntil(() -> text(app, UserPlaylistsFragment.class).contains("Li Wei's films"), 10000);
        View header = fragment(app, UserProfileFragment.class).getView();
        // The header button reads Following because this user is already followed.
        assertTrue(text(header).startsWith("Li Wei\nFollowing\n"));
        assertTrue(text(app, UserRatingsFragment.class).contains("No ratings yet"));
        assertTrue(text(app, UserProfileInfoFragment.class).contains("2\n2 followers\n0\nFollowing\nRatings\nPlaylists\n"));

        click(app, fragment(app, UserProfileInfoFragment.class).getView().findViewById(R.id.layout_followers));
        app.waitUntil(() -> text(app, UserFollowerFollowingFragment.class).contains("Bob"), 10000);
        // The followed user's follower list includes the signed-in account.
        assertEquals("2 followers\nAlice\nBob\n", text(app, UserFollowerFollowingFragment.class));

        // Tapping in this state unfollows. The button turns to Follow and the pair leaves the
        // server state.
        click(app, header.findViewById(R.id.button_follow_unfollow));
        app.waitUntil(() -> text(header).startsWith("Li Wei\nFollow\n"), 10000);
        assertFalse(AppRunner.serverState("follows").contains("{\"followerId\":1,\"userId\":4}"));

        // A playlist row on the profile opens the playlist details.
        click(app, row(fragment(app, UserPlaylistsFragment.class).getView(), "Li Wei's films"));
        app.waitUntil(() -> fragment(app, PlaylistDetailsFragment.class) != null, 10000);
    }

    @Test
    public void followerProfileShowsRatingsAndFollows() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        openAccount(app, "1 follower");
        click(app, fragment(app, AccountInfoFragment.class).getView().findViewById(R.id.layout_followers));
        app.waitUntil(() -> text(app, AccountFollowerFollowingFragment.class).contains("Bob"), 10000);

        click(app, row(fragment(app, AccountFollowerFollowingFragment.class).getView(), "Bob"));
        app.waitUntil(() -> text(app, UserRatingsFragment.class).contains("Shanghai Jazz"), 10000);
        // Bob's own ratings, as Bob gave them, in either order.
        assertTrue(text(app, UserRatingsFragment.class).contains("Shanghai Jazz\n5\n"));
        assertTrue(text(app, UserRatingsFragment.class).contains("Yangtze I: The Source\n4\n"));
        // The playlists pane loads on its own, so its empty message is polled separately.
        app.waitUntil(() -> text(app, UserPlaylistsFragment.class).contains("No playlists yet"), 10000);

        View header = fragment(app, UserProfileFragment.class).getView();
        assertTrue(text(header).startsWith("Bob\nFollow\n"));
        // Tapping in this state follows, recorded as the pair followerId 1, userId 2.
        click(app, header.findViewById(R.id.button_follow_unfollow));
        app.waitUntil(() -> text(header).startsWith("Bob\nFollowing\n"), 10000);
        assertTrue(AppRunner.serverState("follows").contains("{\"followerId\":1,\"userId\":2}"));
    }

    @Test
    public void contactOpensMailChooserWithServerAddress() {
        AppRunner app = Screens.signedIn(ALICE, ALICE_PASSWORD);
        openAccount(app, "1 follower");

        // Without a mail app there is only a message.
        click(app, app.current().findViewById(R.id.button_contact));
        // The contact button opens a dialog, whose entries are searched within its decor view.
        app.waitForText("Technical support", 10000);
        click(app, AppRunner.find(app.dialog().getWindow().getDecorView(), "Technical support"));
        // With no app able to handle the mail intent, only this toast appears and no activity
        // starts.
        assertEquals("No activities found", ShadowToast.getTextOfLatestToast());

        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:marketing@melvatix.example.com"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registers a fake mail app for exactly this SENDTO intent in Robolectric's package
        // manager, so the second attempt resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        // Moves the clock 1000 ms before tapping contact again.
        app.advance(1000);
        click(app, app.current().findViewById(R.id.button_contact));
        app.waitForText("Marketing", 10000);
        // The entry is clicked directly and then idled, not through Screens.click.
        AppRunner.find(app.dialog().getWindow().getDecorView(), "Marketing").performClick();
        app.idle();

        // The app starts a chooser that wraps the mail intent, rather than the mail intent itself.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, target.getAction());
        assertEquals("mailto:marketing@melvatix.example.com", target.getDataString());
        // Choosing an entry is also reported to the server, which stores the chosen address.
        assertTrue(AppRunner.serverState("contacts").contains("marketing@melvatix.example.com"));
    }
}
