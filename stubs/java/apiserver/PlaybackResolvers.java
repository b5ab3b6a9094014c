// Stand-in for the app's GraphQL backend, which can't be had: single posts, views and ratings, and
// the video catalogue the Brightcove stand-in (com.brightcove.player.edge.Catalog) reads:
//   GET /playback/v1/accounts/{account}/videos/{videoId}   the post whose video has that id, as
//       {"id", "name", "duration" (ms), "poster", "sources": [{"src", "container", "type"}],
//       "text_tracks": [{"src", "srclang", "label", "kind"}]}; 404 with
//       [{"error_code": "VIDEO_NOT_FOUND", "message"}] when no post has it.
//   GET /captions/{videoId}.{lang}.vtt   a small WebVTT file for each of the post's
//       "captionLanguages" (language codes, in the posts table).
// A view is a row of the "views" table (userId, postId, date; one a user and post, its date the
// last view) and adds one to the post's viewsCount; a rating is a row of "ratings" (userId,
// resourceType POST or PLAYLIST, resourceId, rating, date).
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PlaybackResolvers extends Resolvers {
  private static final Pattern CATALOG_PATH = Pattern.compile("/playback/v1/accounts/[^/]+/videos/([^/]+)");
  private static final Pattern CAPTIONS_PATH = Pattern.compile("/captions/([^/.]+)\\.([^/.]+)\\.vtt");

  PlaybackResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-playback.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Mutation", t -> t
        .dataFetcher("createPostView", this::createPostView)
        .dataFetcher("rate", this::rate));
  }

  private Object createPostView(DataFetchingEnvironment env) {
    Map<String, Object> post = store.find("posts", env.getArgument("postId"));
    if (post == null) {
      throw new ApiError("postNotFound", "No such video");
    }
    post.put("viewsCount", ((Number) post.get("viewsCount")).intValue() + 1);
    Integer me = me(env);
    if (me != null) {
      Map<String, Object> view = relation("views", me, null, post.get("id"));
      if (view != null) {
        view.put("date", now());
      } else {
        store.insert("views", row("userId", me, "postId", post.get("id"), "date", now()));
      }
    }
    return row("ok", true);
  }

  private Object rate(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> in = input(env, "input");
    String type = get(in, "resourceType");
    Object id = in.get("resourceId");
    if (type.equals("POST") && store.find("posts", id) == null) {
      throw new ApiError("postNotFound", "No such video");
    }
    Map<String, Object> playlist = store.find("playlists", id);
    if (type.equals("PLAYLIST") && (playlist == null
        || Boolean.TRUE.equals(playlist.get("isPrivate")) && !Store.same(playlist.get("userId"), me))) {
      throw new ApiError("playlistNotFound", "No such playlist");
    }
    Map<String, Object> rating = relation("ratings", me, type, id);
    if ("UNRATE".equals(in.get("action"))) {
      store.table("ratings").remove(rating);
    } else if (rating != null) {
      rating.put("rating", in.get("rating"));
      rating.put("date", now());
    } else {
      store.insert("ratings", row("userId", me, "resourceType", type, "resourceId", id,
          "rating", in.get("rating"), "date", now()));
    }
    return row("ok", true);
  }

  /** GET /playback/v1/accounts/{account}/videos/{videoId}: see the top of this file. */
  void catalog(HttpExchange ex) throws IOException {
    Matcher m = CATALOG_PATH.matcher(ex.getRequestURI().getPath());
    Map<String, Object> post = m.matches() ? postWithVideo(m.group(1)) : null;
    if (post == null) {
      send(ex, 404, "application/json; charset=utf-8", Store.toJson(Collections.singletonList(
          row("error_code", "VIDEO_NOT_FOUND", "message", "The requested video could not be found"))).toString());
      return;
    }
    String videoId = m.group(1);
    List<Object> tracks = new ArrayList<>();
    List<Object> languages = get(post, "captionLanguages");
    for (Object lang : languages != null ? languages : Collections.emptyList()) {
      tracks.add(row("src", store.base + "/captions/" + videoId + "." + lang + ".vtt", "srclang", lang,
          "label", new Locale(lang.toString()).getDisplayLanguage(Locale.ENGLISH), "kind", "captions"));
    }
    Map<String, Object> video = row("id", videoId, "name", post.get("title"), "duration", post.get("contentDurationMs"),
        "poster", post.get("imageUrl"),
        "sources", Collections.singletonList(row("src", store.base + "/video/" + videoId + ".mp4",
            "container", "MP4", "type", "video/mp4")),
        "text_tracks", tracks);
    send(ex, 200, "application/json; charset=utf-8", Store.toJson(video).toString());
  }

  /** GET /captions/{videoId}.{lang}.vtt: see the top of this file. */
  void captions(HttpExchange ex) throws IOException {
    Matcher m = CAPTIONS_PATH.matcher(ex.getRequestURI().getPath());
    Map<String, Object> post = m.matches() ? postWithVideo(m.group(1)) : null;
    List<Object> languages = post != null ? get(post, "captionLanguages") : null;
    if (languages == null || !languages.contains(m.group(2))) {
      send(ex, 404, "text/plain; charset=utf-8", "No such captions\n");
      return;
    }
    String label = new Locale(m.group(2)).getDisplayLanguage(Locale.ENGLISH);
    send(ex, 200, "text/vtt; charset=utf-8", "WEBVTT\n\n"
        + "00:00:00.000 --> 00:00:05.000\n" + post.get("title") + " (" + label + ")\n");
  }

  /** The post whose video has this id, or null. */
  private Map<String, Object> postWithVideo(String videoId) {
    for (Map<String, Object> post : store.table("posts")) {
      Map<String, Object> video = get(post, "video");
      if (video != null && videoId.equals(video.get("videoId"))) {
        return post;
      }
    }
    return null;
  }

  private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
