// Stand-in for the app's GraphQL backend, which can't be had: changes to a user's own playlists
// (title, subtitle and privacy; the order of its posts, kept in the playlist's "postIds"; removing a
// post). Another user's playlist, or none, is "playlistNotFound"; a post not in the playlist is
// "postNotFound".
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.List;
import java.util.Map;

final class PlaylistEditResolvers extends Resolvers {
  PlaylistEditResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-playlistedit.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Mutation", t -> t
        .dataFetcher("updatePlaylist", this::updatePlaylist)
        .dataFetcher("updatePlaylistPost", this::updatePlaylistPost)
        .dataFetcher("removeFromPlaylist", this::removeFromPlaylist));
  }

  private Object updatePlaylist(DataFetchingEnvironment env) {
    Map<String, Object> playlist = ownPlaylist(env);
    Map<String, Object> in = input(env, "input");
    playlist.put("title", in.get("title"));
    playlist.put("subtitle", in.get("subtitle"));
    playlist.put("isPrivate", in.get("isPrivate"));
    return playlist;
  }

  /** Moves postId to just BEFORE or AFTER referencePostId. */
  private Object updatePlaylistPost(DataFetchingEnvironment env) {
    List<Object> postIds = get(ownPlaylist(env), "postIds");
    Object postId = env.getArgument("postId");
    Object referenceId = env.getArgument("referencePostId");
    int from = indexOf(postIds, postId);
    if (from < 0 || indexOf(postIds, referenceId) < 0) {
      throw new ApiError("postNotFound", "The video is not in this playlist");
    }
    if (!Store.same(postId, referenceId)) {
      Object moved = postIds.remove(from);
      int at = indexOf(postIds, referenceId);
      postIds.add("AFTER".equals(env.getArgument("mode")) ? at + 1 : at, moved);
    }
    return row("ok", true);
  }

  private Object removeFromPlaylist(DataFetchingEnvironment env) {
    List<Object> postIds = get(ownPlaylist(env), "postIds");
    int at = indexOf(postIds, env.getArgument("postId"));
    if (at < 0) {
      throw new ApiError("postNotFound", "The video is not in this playlist");
    }
    postIds.remove(at);
    return row("ok", true);
  }

  private Map<String, Object> ownPlaylist(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> playlist = store.find("playlists", env.getArgument("playlistId"));
    if (playlist == null || !Store.same(playlist.get("userId"), me)) {
      throw new ApiError("playlistNotFound", "No such playlist of yours");
    }
    return playlist;
  }

  private static int indexOf(List<Object> ids, Object id) {
    for (int i = 0; i < ids.size(); i++) {
      if (Store.same(ids.get(i), id)) {
        return i;
      }
    }
    return -1;
  }
}
