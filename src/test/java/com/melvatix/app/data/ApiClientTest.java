/*
 * Sends GraphQL queries and mutations through the ApolloClient from the app's dependency
 * component, against the server AppRunner sets up. One test checks that post filters and cursors
 * page the data; the other checks that creating a playlist needs a signed-in user.
 */
package com.melvatix.app.data;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.melvatix.app.AppRunner;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.queries.CreatePlaylist;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.type.PlaylistInput;
import com.melvatix.app.type.PostFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's own ApolloClient (ApiModule's) against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Fetched from the component on each call, so the tests use the same client the app uses.
     */
    private static ApolloClient client() {
        return MelvatixApplication.getComponent(RuntimeEnvironment.getApplication()).apolloClient();
    }

    @Test
    public void queryVariablesFilterAndPageTheStore() throws Exception {
        // Created only for the setup its constructor does; the runner itself is not used
        // afterwards.
        new AppRunner();
        Response<Posts.Data> first = client().query(Posts.builder()
                .filter(PostFilters.builder().categoryId(2).limit(2).build()).build()).execute();
        List<Posts.Item> items = first.data().posts().items();
        // Category 2 with a limit of 2 returns two Food posts and a cursor for the rest.
        assertEquals(2, items.size());
        for (Posts.Item item : items) {
            assertEquals("Food", item.fragments().videoDetails().category().name());
        }

        Response<Posts.Data> rest = client().query(Posts.builder()
                .filter(PostFilters.builder().categoryId(2).limit(2).cursor(first.data().posts().nextCursor()).build())
                .build()).execute();
        // Passing that cursor yields the one remaining post and a null cursor, so the category
        // holds three posts in all.
        assertEquals(1, rest.data().posts().items().size());
        assertNull(rest.data().posts().nextCursor());
    }

    @Test
    public void mutationChangesTheStoreForTheSignedInUser() throws Exception {
        AppRunner app = new AppRunner();
        Response<CreatePlaylist.Data> guest = client().mutate(CreatePlaylist.builder()
                .input(PlaylistInput.builder().title("Road trip").isPrivate(true).build()).build()).execute();
        // Before sign-in the mutation fails, with the custom error code unauthorized.
        assertTrue(guest.hasErrors());
        assertEquals("unauthorized", guest.errors().get(0).customAttributes().get("code"));

        app.signIn("alice@example.com", "alice-pass-1");
        Response<CreatePlaylist.Data> created = client().mutate(CreatePlaylist.builder()
                .input(PlaylistInput.builder().title("Road trip").isPrivate(true).build()).build()).execute();
        assertFalse(created.hasErrors());
        assertEquals("Road trip", created.data().createPlaylist().title());
        assertTrue(created.data().createPlaylist().isPrivate());
        // After sign-in the same input succeeds, and the server's playlists state now holds the
        // quoted title.
        assertTrue(AppRunner.serverState("playlists").contains("\"Road trip\""));
    }
}
