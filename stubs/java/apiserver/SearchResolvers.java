// Stand-in for the app's GraphQL backend, which can't be had: search over the posts, series and
// playlists of apiserver.Store, with the filters, sorts, numbered pages and aggregations that the
// app's Search document asks for.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class SearchResolvers extends Resolvers {
  /** Duration buckets of the length aggregation: [from, to) in ms, null = open. */
  private static final Integer[][] LENGTHS = {{0, 300000}, {300000, 1200000}, {1200000, null}};

  private final PlaylistResolvers playlists;

  SearchResolvers(Store store, PlaylistResolvers playlists) {
    super(store);
    this.playlists = playlists;
  }

  @Override void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("search", env -> row("term", input(env, "filters").get("term"))));
    wiring.type("SearchResult", t -> t
        .dataFetcher("videos", this::videos)
        .dataFetcher("series", this::series)
        .dataFetcher("playlists", this::playlists)
        .dataFetcher("suggestions", this::suggestions));
  }

  private Object videos(DataFetchingEnvironment env) {
    String term = term(env);
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> p : store.table("posts")) {
      if (matches(term, p, "title", "subtitle", "content")
          && in(p.get("categoryId"), f.get("categoryId"), get(f, "categoryIds"))
          && in(p.get("languageId"), f.get("languageId"), get(f, "languageIds"))
          && within(date(p.get("publishDate")), date(f.get("minDate")), date(f.get("maxDate")))
          && within((Integer) p.get("contentDurationMs"), get(f, "minDuration"), get(f, "maxDuration"))) {
        rows.add(p);
      }
    }
    String sort = get(f, "sort");
    boolean descending = !"ASC".equals(f.get("order"));
    if ("PUBLISH_DATE".equals(sort)) {
      sort(rows, p -> date(p.get("publishDate")), descending);
    } else if ("RATING".equals(sort)) {
      sort(rows, p -> globalRating("POST", p.get("id")), descending);
    } else if ("POPULARITY".equals(sort)) {
      sort(rows, p -> ((Number) p.get("viewsCount")).longValue(), descending);
    } else {
      sort(rows, p -> matches(term, p, "title") ? 0 : 1, false);
    }

    Map<String, Object> aggs = row(
        "years", count(rows, p -> date(p.get("publishDate")).atZone(ZoneOffset.UTC).getYear(), (year, n) -> row("year", year, "count", n)),
        "categories", count(rows, p -> p.get("categoryId"), (id, n) -> row("categoryId", id,
            "categoryName", store.find("categories", id).get("name"), "count", n)),
        "languages", count(rows, p -> p.get("languageId"), (id, n) -> row("languageId", id,
            "languageName", store.find("languages", id).get("name"), "count", n)),
        "length", lengths(rows, p -> (Integer) p.get("contentDurationMs")));
    return row("items", pageNumber(rows, get(f, "page"), get(f, "limit"), 10), "count", rows.size(), "aggs", aggs);
  }

  private Object series(DataFetchingEnvironment env) {
    String term = term(env);
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> s : store.table("series")) {
      if (matches(term, s, "title", "subtitle")) {
        rows.add(s);
      }
    }
    if ("PUBLISH_DATE".equals(f.get("sort"))) {
      sort(rows, s -> date(s.get("publishDate")), !"ASC".equals(f.get("order")));
    }
    return row("items", pageNumber(rows, get(f, "page"), get(f, "limit"), 10), "count", rows.size());
  }

  private Object playlists(DataFetchingEnvironment env) {
    String term = term(env);
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> p : playlists.visible(me(env))) {
      if (matches(term, p, "title", "subtitle")
          && within(date(p.get("createdDate")), date(f.get("minDate")), date(f.get("maxDate")))) {
        rows.add(p);
      }
    }
    String sort = get(f, "sort");
    boolean descending = !"ASC".equals(f.get("order"));
    if ("PUBLISH_DATE".equals(sort)) {
      sort(rows, p -> date(p.get("createdDate")), descending);
    } else if ("RATING".equals(sort)) {
      sort(rows, p -> globalRating("PLAYLIST", p.get("id")), descending);
    } else if ("POPULARITY".equals(sort)) {
      sort(rows, p -> playlists.posts(p).stream().mapToLong(v -> ((Number) v.get("viewsCount")).longValue()).sum(), descending);
    }
    Map<String, Object> aggs = row("length", lengths(rows, playlists::durationMs));
    return row("items", pageNumber(rows, get(f, "page"), get(f, "limit"), 10), "count", rows.size(), "aggs", aggs);
  }

  /** Titles of posts and series that contain the term, as search suggestions. */
  private Object suggestions(DataFetchingEnvironment env) {
    String term = term(env);
    Set<String> titles = new LinkedHashSet<>();
    if (!term.isEmpty()) {
      for (String table : new String[] {"posts", "series"}) {
        for (Map<String, Object> r : store.table(table)) {
          if (titles.size() < 5 && matches(term, r, "title")) {
            titles.add((String) r.get("title"));
          }
        }
      }
    }
    List<Object> out = new ArrayList<>();
    for (String title : titles) {
      out.add(row("text", title, "phrase", source(env).get("term")));
    }
    return out;
  }

  private static String term(DataFetchingEnvironment env) {
    return ((String) source(env).get("term")).trim().toLowerCase(Locale.ROOT);
  }

  private static boolean matches(String term, Map<String, Object> row, String... fields) {
    for (String field : fields) {
      Object value = row.get(field);
      if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(term)) {
        return true;
      }
    }
    return false;
  }

  /** value equals one, or is in many; true when neither is given. */
  private static boolean in(Object value, Object one, List<?> many) {
    return (one == null || Store.same(value, one))
        && (many == null || many.stream().anyMatch(m -> Store.same(value, m)));
  }

  private static <T extends Comparable<T>> boolean within(T value, T min, T max) {
    return (min == null || (value != null && value.compareTo(min) >= 0))
        && (max == null || (value != null && value.compareTo(max) <= 0));
  }

  private interface Bucket {
    Map<String, Object> make(Object key, int count);
  }

  private static List<Object> count(List<Map<String, Object>> rows, Function<Map<String, Object>, Object> key, Bucket bucket) {
    Map<Object, Integer> counts = new LinkedHashMap<>();
    for (Map<String, Object> r : rows) {
      Object k = key.apply(r);
      if (k != null) {
        counts.merge(k, 1, Integer::sum);
      }
    }
    List<Object> out = new ArrayList<>();
    for (Map.Entry<Object, Integer> e : counts.entrySet()) {
      out.add(bucket.make(e.getKey(), e.getValue()));
    }
    return out;
  }

  private static List<Object> lengths(List<Map<String, Object>> rows, Function<Map<String, Object>, Integer> durationMs) {
    List<Object> out = new ArrayList<>();
    for (Integer[] range : LENGTHS) {
      int n = 0;
      for (Map<String, Object> r : rows) {
        Integer ms = durationMs.apply(r);
        if (ms != null && ms >= range[0] && (range[1] == null || ms < range[1])) {
          n++;
        }
      }
      if (n > 0) {
        out.add(row("fromMs", range[0], "toMs", range[1], "count", n));
      }
    }
    return out;
  }
}
