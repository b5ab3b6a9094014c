// Stand-in for the app's GraphQL backend, which can't be had: profiles, notifications and contacts (the
// users query, which Users reads, is in BrowseResolvers).
// The signed-in user's profile is their "users" row with the accessToken of their latest session.
// Notifications are worked out at query time from the store, so whichever mutation wrote the rows
// needs to know nothing about them:
//   follow         a "follows" row whose userId is me (the notifier is the follower);
//   playlistLove   a PLAYLIST rating by someone else of a playlist of mine;
//   playlistCreate a public playlist made by a user I follow;
//   postLove       a POST rating by a user I follow.
// Each (source row, recipient) gets a row of the "notifications" table the first time it is seen,
// which keeps its id, its date (the source's own date, else that moment) and whether it has been
// sent yet: isNew is true until the notification has been returned once. A notification goes away
// with its source row (an unfollow, an unrate, a deleted playlist). Newest first.
// The contact addresses are the first row of the "contacts" table.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileResolvers extends Resolvers {
  ProfileResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-profile.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("profile", env -> profile(store, store.find("users", requireMe(env))))
        .dataFetcher("notifications", this::notifications)
        .dataFetcher("cnContact", env -> store.table("contacts").get(0)));
    wiring.type("Playlist", t -> t
        .dataFetcher("thumbnailUrl", env -> {
          Object own = source(env).get("imageUrl");
          List<Map<String, Object>> posts = store.byIds("posts", get(source(env), "postIds"));
          return own != null || posts.isEmpty() ? own : posts.get(0).get("imageUrl");
        }));
    wiring.type("Post", t -> t
        .dataFetcher("thumbnailUrl", env -> source(env).get("imageUrl")));
  }

  /** The user's row as a Profile: a copy with the accessToken of the user's latest session. */
  static Map<String, Object> profile(Store store, Map<String, Object> user) {
    if (user == null) {
      throw new ApiError("userNotFound", "No such user");
    }
    Map<String, Object> profile = new LinkedHashMap<>(user);
    List<Map<String, Object>> sessions = store.where("sessions", "userId", user.get("id"));
    profile.put("accessToken", sessions.isEmpty() ? "" : sessions.get(sessions.size() - 1).get("accessToken"));
    return profile;
  }

  @SuppressWarnings("unchecked")
  private Object notifications(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> items = new ArrayList<>();
    for (Map<String, Object> follow : store.where("follows", "userId", me)) {
      Map<String, Object> follower = store.find("users", follow.get("followerId"));
      if (follower != null) {
        items.add(item(follow, me, "follow", follower, null, null, follower.get("displayName") + " followed you"));
      }
    }
    List<Object> followed = new ArrayList<>();
    for (Map<String, Object> follow : store.where("follows", "followerId", me)) {
      followed.add(follow.get("userId"));
    }
    for (Map<String, Object> rating : store.table("ratings")) {
      Map<String, Object> rater = store.find("users", rating.get("userId"));
      if (rater == null || Store.same(rater.get("id"), me)) {
        continue;
      }
      if ("PLAYLIST".equals(rating.get("resourceType"))) {
        Map<String, Object> playlist = store.find("playlists", rating.get("resourceId"));
        if (playlist != null && Store.same(playlist.get("userId"), me)) {
          items.add(item(rating, me, "playlistLove", rater, playlist, null,
              rater.get("displayName") + " rated your playlist " + playlist.get("title")));
        }
      } else if ("POST".equals(rating.get("resourceType")) && ContentResolvers.hasId(followed, rater.get("id"))) {
        Map<String, Object> post = store.find("posts", rating.get("resourceId"));
        if (post != null) {
          items.add(item(rating, me, "postLove", rater, null, post, rater.get("displayName") + " rated " + post.get("title")));
        }
      }
    }
    for (Map<String, Object> playlist : store.table("playlists")) {
      Map<String, Object> owner = store.find("users", playlist.get("userId"));
      if (owner != null && !Boolean.TRUE.equals(playlist.get("isPrivate")) && ContentResolvers.hasId(followed, owner.get("id"))) {
        items.add(item(playlist, me, "playlistCreate", owner, playlist, null,
            owner.get("displayName") + " created a new playlist " + playlist.get("title")));
      }
    }
    if (f.get("isNew") != null) {
      items.removeIf(i -> !f.get("isNew").equals(i.get("isNew")));
    }
    // Newest first; among equal dates (follows carry none of their own), the later notification first.
    sort(items, i -> (Integer) i.get("id"), true);
    sort(items, i -> date(i.get("date")), true);
    Map<String, Object> page = page(items, get(f, "cursor"), get(f, "limit"), 20);
    for (Object i : (List<?>) page.get("items")) {
      Map<String, Object> notification = get((Map<String, Object>) i, "notification");
      notification.put("sent", true);
    }
    return page;
  }

  /** One feed item for the recipient, with its row of the "notifications" table (made on first sight). */
  private Map<String, Object> item(Map<String, Object> source, int recipient, String type, Map<String, Object> notifier,
      Map<String, Object> playlist, Map<String, Object> post, String message) {
    Map<String, Object> notification = null;
    for (Map<String, Object> n : store.table("notifications")) {
      if (n.get("source") == source && Store.same(n.get("userId"), recipient)) {
        notification = n;
      }
    }
    if (notification == null) {
      Object date = source.get("date") != null ? source.get("date") : source.get("createdDate");
      notification = store.insert("notifications", row("id", store.nextId("notifications"), "userId", recipient,
          "type", type, "date", date != null ? date : now(), "sent", false, "source", source));
    }
    return row("id", notification.get("id"), "isNew", !Boolean.TRUE.equals(notification.get("sent")), "message", message,
        "type", type, "playlist", playlist, "post", post, "notifier", notifier, "date", notification.get("date"),
        "notification", notification);
  }
}
