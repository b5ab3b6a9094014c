// Stand-in for the app's GraphQL backend, which can't be had: what the resolver classes of
// apiserver share (the store, the caller's user, app errors, paging and sorting).
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

abstract class Resolvers {
  /** The key of the signed-in user's id in the GraphQL context (absent for a guest). */
  static final String USER_ID = "userId";

  final Store store;

  Resolvers(Store store) {
    this.store = store;
  }

  abstract void wire(RuntimeWiring.Builder wiring);

  /** The class path resource (in apiserver/) that extends schema.graphqls for this area, if any. */
  String schema() {
    return null;
  }

  /** An error the app reads by its code: ApiServer writes it as {"message", "code", "path"}. */
  static final class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String message) {
      super(message);
      this.code = code;
    }
  }

  static Integer me(DataFetchingEnvironment env) {
    return env.getGraphQlContext().get(USER_ID);
  }

  static int requireMe(DataFetchingEnvironment env) {
    Integer me = me(env);
    if (me == null) {
      throw new ApiError("unauthorized", "You need to sign in");
    }
    return me;
  }

  /** The row whose field is asked for. */
  static Map<String, Object> source(DataFetchingEnvironment env) {
    return env.getSource();
  }

  /** An input-object argument as a Map (empty when the argument is absent or null). */
  static Map<String, Object> input(DataFetchingEnvironment env, String name) {
    Map<String, Object> value = env.getArgument(name);
    return value != null ? value : Collections.<String, Object>emptyMap();
  }

  @SuppressWarnings("unchecked")
  static <T> T get(Map<String, Object> row, String key) {
    return (T) row.get(key);
  }

  static Map<String, Object> row(Object... keysAndValues) {
    Map<String, Object> row = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      row.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return row;
  }

  static Instant date(Object iso) {
    return iso == null ? null : Instant.parse(iso.toString());
  }

  static String now() {
    return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
  }

  /** The user's row in a relation table (bookmarks, views: by postId; ratings, subscriptions: by type and resourceId). */
  Map<String, Object> relation(String table, Integer userId, String resourceType, Object id) {
    if (userId == null) {
      return null;
    }
    for (Map<String, Object> r : store.table(table)) {
      boolean match = resourceType == null ? Store.same(r.get("postId"), id)
          : resourceType.equals(r.get("resourceType")) && Store.same(r.get("resourceId"), id);
      if (match && Store.same(r.get("userId"), userId)) {
        return r;
      }
    }
    return null;
  }

  /** Mean of all ratings of a resource, or null when it has none. */
  Double globalRating(String resourceType, Object id) {
    int n = 0;
    double sum = 0;
    for (Map<String, Object> r : store.table("ratings")) {
      if (resourceType.equals(r.get("resourceType")) && Store.same(r.get("resourceId"), id)) {
        n++;
        sum += ((Number) r.get("rating")).doubleValue();
      }
    }
    return n == 0 ? null : sum / n;
  }

  /** Sorts in place by key, nulls last whatever the direction. */
  static <T> void sort(List<T> rows, Function<T, Comparable<?>> key, boolean descending) {
    Comparator<T> c = (a, b) -> {
      @SuppressWarnings("unchecked") Comparable<Object> x = (Comparable<Object>) key.apply(a);
      Comparable<?> y = key.apply(b);
      if (x == null || y == null) {
        return x == null ? (y == null ? 0 : 1) : -1;
      }
      return descending ? -x.compareTo(y) : x.compareTo(y);
    };
    rows.sort(c);
  }

  /** One cursor page: {items, nextCursor}; the cursor is the next offset, null after the last page. */
  static Map<String, Object> page(List<?> rows, String cursor, Integer limit, int defaultLimit) {
    int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
    int to = Math.min(rows.size(), from + (limit != null ? limit : defaultLimit));
    List<Object> items = from < to ? new ArrayList<Object>(rows.subList(from, to)) : new ArrayList<>();
    return row("items", items, "nextCursor", to < rows.size() ? String.valueOf(to) : null);
  }

  /** One numbered page (1 = first) of rows. */
  static List<Object> pageNumber(List<?> rows, Integer page, Integer limit, int defaultLimit) {
    int size = limit != null ? limit : defaultLimit;
    int from = Math.max(0, ((page != null ? page : 1) - 1) * size);
    int to = Math.min(rows.size(), from + size);
    return from < to ? new ArrayList<Object>(rows.subList(from, to)) : new ArrayList<>();
  }
}
