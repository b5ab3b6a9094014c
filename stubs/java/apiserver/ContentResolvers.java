// Stand-in for the app's GraphQL backend, which can't be had: posts (videos), series, categories
// and ads, answered from apiserver.Store.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ContentResolvers extends Resolvers {

  ContentResolvers(Store store) {
    super(store);
  }

  @Override void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("posts", this::posts)
        .dataFetcher("categories", env -> store.table("categories"))
        .dataFetcher("ads", this::ads)
        .dataFetcher("splashscreenAd", env -> splashscreenAd())
        .dataFetcher("cnShakeBackground", env -> store.table("shakeBackgrounds").get(0)));
    wiring.type("Post", t -> t
        .dataFetcher("category", env -> store.find("categories", source(env).get("categoryId")))
        .dataFetcher("series", env -> store.find("series", source(env).get("seriesId")))
        .dataFetcher("editors", env -> store.byIds("users", get(source(env), "editorIds")))
        .dataFetcher("globalRating", env -> globalRating("POST", source(env).get("id")))
        .dataFetcher("isSubscribed", env -> me(env) == null ? null
            : relation("subscriptions", me(env), "POST", source(env).get("id")) != null)
        .dataFetcher("isBookmarked", env -> me(env) == null ? null
            : relation("bookmarks", me(env), null, source(env).get("id")) != null)
        .dataFetcher("isWatched", env -> relation("views", me(env), null, source(env).get("id")) != null)
        .dataFetcher("userRating", env -> {
          Map<String, Object> rating = relation("ratings", me(env), "POST", source(env).get("id"));
          return rating != null ? rating.get("rating") : null;
        }));
    wiring.type("Series", t -> t
        .dataFetcher("videosCount", env -> store.where("posts", "seriesId", source(env).get("id")).size()));
    wiring.type("Category", t -> t
        .dataFetcher("isSubscribed", env -> me(env) == null ? null
            : relation("subscriptions", me(env), "CATEGORY", source(env).get("id")) != null));
    wiring.type("Ad", t -> t
        .dataFetcher("post", env -> adPost(source(env))));
  }

  @SuppressWarnings("unchecked")
  private Object posts(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    Integer me = me(env);
    List<Map<String, Object>> rows = new ArrayList<>(store.table("posts"));

    List<Object> ids = get(f, "ids");
    if (ids != null) {
      keep(rows, p -> ids.stream().anyMatch(id -> Store.same(id, p.get("id"))));
    }
    List<Object> slugs = get(f, "slugs");
    if (slugs != null) {
      keep(rows, p -> slugs.contains(p.get("slug")));
    }
    for (String key : new String[] {"seriesId", "categoryId"}) {
      if (f.get(key) != null) {
        keep(rows, p -> Store.same(p.get(key), f.get(key)));
      }
    }
    if (f.get("tagId") != null) {
      keep(rows, p -> hasId(get(p, "tagIds"), f.get("tagId")));
    }
    Map<String, Object> playlist = store.find("playlists", f.get("playlistId"));
    if (f.get("playlistId") != null) {
      List<Object> inPlaylist = playlist != null ? get(playlist, "postIds") : Collections.emptyList();
      keep(rows, p -> hasId(inPlaylist, p.get("id")));
    }
    for (String flag : new String[] {"isDailyContent", "isFeatured", "isFeaturedMobile", "isFeaturedAppleTv"}) {
      if (f.get(flag) != null) {
        keep(rows, p -> f.get(flag).equals(p.get(flag)));
      }
    }
    String[][] mine = {{"isBookmarked", "bookmarks", null}, {"isWatchedByUser", "views", null},
        {"isRatedByUser", "ratings", "POST"}, {"isSubscribed", "subscriptions", "POST"}};
    for (String[] m : mine) {
      Boolean wanted = get(f, m[0]);
      if (wanted != null) {
        int user = requireMe(env);
        keep(rows, p -> (relation(m[1], user, m[2], p.get("id")) != null) == wanted);
      }
    }
    if (Boolean.TRUE.equals(f.get("forYou"))) {
      int user = requireMe(env);
      keep(rows, p -> relation("subscriptions", user, "CATEGORY", p.get("categoryId")) != null
          || ((List<?>) get(p, "tagIds")).stream().anyMatch(tag -> relation("subscriptions", user, "TAG", tag) != null));
    }
    Map<String, Object> related = store.find("posts", f.get("relatedTo"));
    if (f.get("relatedTo") != null) {
      keep(rows, p -> related != null && p != related && (Store.same(p.get("categoryId"), related.get("categoryId"))
          || ((List<?>) get(p, "tagIds")).stream().anyMatch(tag -> hasId(get(related, "tagIds"), tag))));
    }
    Object ratedBy = f.get("isRatedBy");
    if (ratedBy != null) {
      keep(rows, p -> relation("ratings", ((Number) ratedBy).intValue(), "POST", p.get("id")) != null);
    }

    String sort = get(f, "sort");
    if (sort == null) {
      sort = playlist != null ? "PLAYLIST_ORDER" : "PUBLISH_DATE";
    }
    String order = get(f, "order");
    boolean descending = order != null ? order.equals("DESC") : !sort.equals("PLAYLIST_ORDER");
    switch (sort) {
      case "RANDOM":
        Collections.shuffle(rows);
        break;
      case "PLAYLIST_ORDER":
        List<Object> inOrder = playlist != null ? get(playlist, "postIds") : Collections.emptyList();
        sort(rows, p -> indexOfId(inOrder, p.get("id")), descending);
        break;
      case "VIEWS_COUNT":
        sort(rows, p -> ((Number) p.get("viewsCount")).longValue(), descending);
        break;
      case "BOOKMARK_DATE":
        sort(rows, p -> dateOf(relation("bookmarks", me, null, p.get("id"))), descending);
        break;
      case "RATE_DATE":
        Integer rater = ratedBy != null ? ((Number) ratedBy).intValue() : me;
        sort(rows, p -> dateOf(relation("ratings", rater, "POST", p.get("id"))), descending);
        break;
      case "WATCHED_DATE":
        sort(rows, p -> dateOf(relation("views", me, null, p.get("id"))), descending);
        break;
      default:
        sort(rows, p -> date(p.get("publishDate")), descending);
    }

    Map<String, Object> page = page(rows, get(f, "cursor"), get(f, "limit"), 10);
    if (ratedBy != null) {
      // ratedByRating: the rating that the user named by isRatedBy gave the post.
      List<Object> items = new ArrayList<>();
      for (Object item : (List<?>) page.get("items")) {
        Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) item);
        copy.put("ratedByRating", relation("ratings", ((Number) ratedBy).intValue(), "POST", copy.get("id")).get("rating"));
        items.add(copy);
      }
      page.put("items", items);
    }
    return page;
  }

  private Object ads(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>(store.table("ads"));
    for (String key : new String[] {"id", "type", "isMood"}) {
      if (f.get(key) != null) {
        keep(rows, a -> Store.same(a.get(key), f.get(key)));
      }
    }
    if ("INDEX".equals(f.get("order"))) {
      sort(rows, a -> (Integer) a.get("index"), "DESC".equals(f.get("sort")));
    }
    return row("items", rows, "count", rows.size());
  }

  /**
   * The post an ad shows (its ContentId). An ad with an "adTargetUrl" column is a click-through ad:
   * its post carries that URL, which a tap on the ad in the feed opens; the post's own row is
   * left as it is.
   */
  private Object adPost(Map<String, Object> ad) {
    Map<String, Object> post = store.find("posts", ad.get("ContentId"));
    if (post == null || ad.get("adTargetUrl") == null) {
      return post;
    }
    Map<String, Object> shown = new LinkedHashMap<>(post);
    shown.put("adTargetUrl", ad.get("adTargetUrl"));
    return shown;
  }

  /** The splash ad running now, if any. */
  private Object splashscreenAd() {
    Instant now = Instant.now();
    for (Map<String, Object> ad : store.table("splashscreenAds")) {
      if (!date(ad.get("startDate")).isAfter(now) && date(ad.get("endDate")).isAfter(now)) {
        return ad;
      }
    }
    return null;
  }

  private static void keep(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
    rows.removeIf(test.negate());
  }

  static boolean hasId(List<?> ids, Object id) {
    return indexOfId(ids, id) != null;
  }

  private static Integer indexOfId(List<?> ids, Object id) {
    for (int i = 0; i < ids.size(); i++) {
      if (Store.same(ids.get(i), id)) {
        return i;
      }
    }
    return null;
  }

  private static Instant dateOf(Map<String, Object> relationRow) {
    return relationRow != null ? date(relationRow.get("date")) : null;
  }
}
