// Stand-in for the app's GraphQL backend, which can't be had: series, people, follows and bookmarks.
// A series is featured by its "isFeatured" column; people are the users whose "isContributor" is
// set; a follow is a row {followerId, userId} of the "follows" table and a bookmark (the Up Next
// list) a row {userId, postId, date} of the "bookmarks" table, read back as Post.isBookmarked in
// ContentResolvers and as PublicProfile.isFollowedByMe and the follower counts in AccountResolvers.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BrowseResolvers extends Resolvers {
  BrowseResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-browse.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("series", this::series)
        .dataFetcher("users", this::users));
    wiring.type("Mutation", t -> t
        .dataFetcher("follow", this::follow)
        .dataFetcher("bookmark", this::bookmark));
  }

  /** Series, newest first, kept where isFeatured is as the filters give, one cursor page at a time. */
  private Object series(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> s : store.table("series")) {
      if (f.get("isFeatured") == null || f.get("isFeatured").equals(Boolean.TRUE.equals(s.get("isFeatured")))) {
        rows.add(s);
      }
    }
    sort(rows, s -> date(s.get("publishDate")), true);
    return page(rows, (String) f.get("cursor"), (Integer) f.get("limit"), 10);
  }

  /**
   * Users kept by every filter given: people (contributors), userId, followerOf (the followers of
   * that user), followedBy (the users that user follows), isFollowingMe / isFollowedByMe (signed in
   * only), search (in the display name); sorted by DISPLAY_NAME or, for PEOPLE_DEFAULT and no sort,
   * by id, ascending unless order is DESC; one cursor page at a time.
   */
  private Object users(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>(store.table("users"));
    if (f.get("people") != null) {
      rows.removeIf(u -> !f.get("people").equals(Boolean.TRUE.equals(u.get("isContributor"))));
    }
    if (f.get("userId") != null) {
      rows.removeIf(u -> !Store.same(u.get("id"), f.get("userId")));
    }
    if (f.get("followerOf") != null) {
      rows.removeIf(u -> !follows(u.get("id"), f.get("followerOf")));
    }
    if (f.get("followedBy") != null) {
      rows.removeIf(u -> !follows(f.get("followedBy"), u.get("id")));
    }
    if (f.get("isFollowingMe") != null) {
      int me = requireMe(env);
      rows.removeIf(u -> follows(u.get("id"), me) != (Boolean) f.get("isFollowingMe"));
    }
    if (f.get("isFollowedByMe") != null) {
      int me = requireMe(env);
      rows.removeIf(u -> follows(me, u.get("id")) != (Boolean) f.get("isFollowedByMe"));
    }
    String search = (String) f.get("search");
    if (search != null && !search.trim().isEmpty()) {
      String term = search.trim().toLowerCase(Locale.ROOT);
      rows.removeIf(u -> !String.valueOf(u.get("displayName")).toLowerCase(Locale.ROOT).contains(term));
    }
    boolean descending = "DESC".equals(f.get("order"));
    if ("DISPLAY_NAME".equals(f.get("sort"))) {
      sort(rows, u -> String.valueOf(u.get("displayName")).toLowerCase(Locale.ROOT), descending);
    } else {
      sort(rows, u -> ((Number) u.get("id")).intValue(), descending);
    }
    return page(rows, (String) f.get("cursor"), (Integer) f.get("limit"), 10);
  }

  /** The signed-in user follows (FOLLOW) or stops following (UNFOLLOW) a user. */
  private Object follow(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> in = input(env, "input");
    Object userId = in.get("userId");
    if (store.find("users", userId) == null) {
      throw new ApiError("userNotFound", "No user " + userId);
    }
    boolean follow = "FOLLOW".equals(String.valueOf(in.get("action")));
    Map<String, Object> existing = null;
    for (Map<String, Object> r : store.table("follows")) {
      if (Store.same(r.get("followerId"), me) && Store.same(r.get("userId"), userId)) {
        existing = r;
      }
    }
    if (follow && existing == null) {
      store.insert("follows", row("followerId", me, "userId", userId));
    } else if (!follow && existing != null) {
      store.table("follows").remove(existing);
    }
    return row("ok", true);
  }

  /** Adds the posts to the signed-in user's bookmarks (BOOKMARK) or takes them out (UNBOOKMARK). */
  private Object bookmark(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> in = input(env, "input");
    List<Integer> ids = get(in, "postIds");
    for (Integer id : ids) {
      if (store.find("posts", id) == null) {
        throw new ApiError("notFound", "No post " + id);
      }
    }
    boolean bookmark = "BOOKMARK".equals(String.valueOf(in.get("action")));
    for (Integer id : ids) {
      Map<String, Object> existing = relation("bookmarks", me, null, id);
      if (bookmark && existing == null) {
        store.insert("bookmarks", row("userId", me, "postId", id, "date", now()));
      } else if (!bookmark && existing != null) {
        store.table("bookmarks").remove(existing);
      }
    }
    return row("ok", true);
  }

  private boolean follows(Object followerId, Object userId) {
    for (Map<String, Object> r : store.table("follows")) {
      if (Store.same(r.get("followerId"), followerId) && Store.same(r.get("userId"), userId)) {
        return true;
      }
    }
    return false;
  }
}
