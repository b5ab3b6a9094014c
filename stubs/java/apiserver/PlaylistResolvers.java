// Stand-in for the app's GraphQL backend, which can't be had: playlists (moods included) of
// apiserver.Store, listed, created and filled.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PlaylistResolvers extends Resolvers {

  PlaylistResolvers(Store store) {
    super(store);
  }

  @Override void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t.dataFetcher("playlists", this::playlists));
    wiring.type("Mutation", t -> t
        .dataFetcher("createPlaylist", this::createPlaylist)
        .dataFetcher("addToPlaylist", this::addToPlaylist));
    wiring.type("Playlist", t -> t
        .dataFetcher("url", env -> store.base + "/playlists/" + source(env).get("id"))
        .dataFetcher("imageUrl", env -> {
          List<Map<String, Object>> posts = posts(source(env));
          Object own = source(env).get("imageUrl");
          return own != null || posts.isEmpty() ? own : posts.get(0).get("imageUrl");
        })
        .dataFetcher("videosCount", env -> posts(source(env)).size())
        .dataFetcher("contentDurationMs", env -> durationMs(source(env)))
        .dataFetcher("globalRating", env -> globalRating("PLAYLIST", source(env).get("id")))
        .dataFetcher("user", env -> store.find("users", source(env).get("userId"))));
  }

  /** Playlists the caller may see: all but other users' private ones. */
  List<Map<String, Object>> visible(Integer me) {
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> p : store.table("playlists")) {
      if (!Boolean.TRUE.equals(p.get("isPrivate")) || Store.same(p.get("userId"), me)) {
        rows.add(p);
      }
    }
    return rows;
  }

  List<Map<String, Object>> posts(Map<String, Object> playlist) {
    return store.byIds("posts", get(playlist, "postIds"));
  }

  Integer durationMs(Map<String, Object> playlist) {
    int sum = 0;
    for (Map<String, Object> post : posts(playlist)) {
      Integer ms = (Integer) post.get("contentDurationMs");
      sum += ms != null ? ms : 0;
    }
    return sum;
  }

  private Object playlists(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = visible(me(env));
    if (Boolean.TRUE.equals(f.get("myOwn"))) {
      int me = requireMe(env);
      rows.removeIf(p -> !Store.same(p.get("userId"), me));
    }
    if (f.get("userId") != null) {
      rows.removeIf(p -> !Store.same(p.get("userId"), f.get("userId")));
    }
    for (String flag : new String[] {"isMood", "cnDownloadPlaylist"}) {
      if (f.get(flag) != null) {
        rows.removeIf(p -> !f.get(flag).equals(p.get(flag)));
      }
    }
    String[][] ownerFlags = {{"isEditors", "isEditor"}, {"isContributors", "isContributor"}};
    for (String[] o : ownerFlags) {
      if (f.get(o[0]) != null) {
        rows.removeIf(p -> !f.get(o[0]).equals(store.find("users", p.get("userId")).get(o[1])));
      }
    }
    Object sort = f.get("sort");
    if (sort != null) {
      boolean descending = f.get("order") != null ? "DESC".equals(f.get("order")) : !"TITLE".equals(sort);
      sort(rows, p -> "TITLE".equals(sort) ? (String) p.get("title") : date(p.get("createdDate")), descending);
    }
    return page(rows, get(f, "cursor"), get(f, "limit"), 10);
  }

  private Object createPlaylist(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> in = input(env, "input");
    return store.insert("playlists", row("id", store.nextId("playlists"), "title", in.get("title"),
        "subtitle", in.get("subtitle"), "isPrivate", in.get("isPrivate"), "userId", me, "createdDate", now()));
  }

  private Object addToPlaylist(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> playlist = store.find("playlists", env.getArgument("playlistId"));
    if (playlist == null || !Store.same(playlist.get("userId"), me)) {
      throw new ApiError("playlistNotFound", "No such playlist of yours");
    }
    Object postId = env.getArgument("postId");
    if (store.find("posts", postId) == null) {
      throw new ApiError("postNotFound", "No such video");
    }
    List<Object> postIds = get(playlist, "postIds");
    if (!ContentResolvers.hasId(postIds, postId)) {
      postIds.add(postId);
    }
    return row("ok", true);
  }
}
