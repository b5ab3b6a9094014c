// Stand-in for the app's GraphQL backend, which can't be had: the in-memory store behind
// apiserver.ApiServer. Tables of rows (plain Maps and Lists, as graphql-java's default fetchers read
// them), seeded from the class path resource /apiserver/seed.json; "{base}" in a seed string becomes
// the server's own address.
package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
  final String base;
  private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
  private final Map<String, Map<String, Object>> defaults = new LinkedHashMap<>();

  Store(String base) {
    this.base = base;
    reset();
  }

  /** Drops every change and loads the seed again. */
  @SuppressWarnings("unchecked")
  void reset() {
    JSONObject seed;
    try (InputStream in = Store.class.getResourceAsStream("/apiserver/seed.json")) {
      seed = new JSONObject(readAll(in).replace("{base}", base));
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("apiserver/seed.json", e);
    }
    tables.clear();
    defaults.clear();
    Map<String, Object> d = (Map<String, Object>) fromJson(seed.optJSONObject("defaults"));
    for (Map.Entry<String, Object> e : d.entrySet()) {
      defaults.put(e.getKey(), (Map<String, Object>) e.getValue());
    }
    Map<String, Object> t = (Map<String, Object>) fromJson(seed.optJSONObject("tables"));
    for (Map.Entry<String, Object> e : t.entrySet()) {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Object row : (List<Object>) e.getValue()) {
        rows.add(withDefaults(e.getKey(), (Map<String, Object>) row));
      }
      tables.put(e.getKey(), rows);
    }
  }

  /** The live rows of a table (an empty table is made on first use). */
  List<Map<String, Object>> table(String name) {
    List<Map<String, Object>> rows = tables.get(name);
    if (rows == null) {
      rows = new ArrayList<>();
      tables.put(name, rows);
    }
    return rows;
  }

  Map<String, Object> find(String table, Object id) {
    if (id == null) {
      return null;
    }
    for (Map<String, Object> row : table(table)) {
      if (same(row.get("id"), id)) {
        return row;
      }
    }
    return null;
  }

  List<Map<String, Object>> where(String table, String key, Object value) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> row : table(table)) {
      if (same(row.get(key), value)) {
        out.add(row);
      }
    }
    return out;
  }

  /** The rows of the table whose id is in ids, in the order of ids. */
  List<Map<String, Object>> byIds(String table, List<?> ids) {
    List<Map<String, Object>> out = new ArrayList<>();
    if (ids != null) {
      for (Object id : ids) {
        Map<String, Object> row = find(table, id);
        if (row != null) {
          out.add(row);
        }
      }
    }
    return out;
  }

  /** Adds a row, filled in with the table's defaults. */
  Map<String, Object> insert(String table, Map<String, Object> row) {
    Map<String, Object> full = withDefaults(table, row);
    table(table).add(full);
    return full;
  }

  int nextId(String table) {
    int max = 0;
    for (Map<String, Object> row : table(table)) {
      max = Math.max(max, ((Number) row.get("id")).intValue());
    }
    return max + 1;
  }

  JSONArray dump(String table) {
    return (JSONArray) toJson(table(table));
  }

  private Map<String, Object> withDefaults(String table, Map<String, Object> row) {
    Map<String, Object> full = new LinkedHashMap<>();
    Map<String, Object> d = defaults.get(table);
    if (d != null) {
      for (Map.Entry<String, Object> e : d.entrySet()) {
        full.put(e.getKey(), copy(e.getValue()));
      }
    }
    full.putAll(row);
    return full;
  }

  @SuppressWarnings("unchecked")
  private static Object copy(Object value) {
    return value instanceof List ? new ArrayList<>((List<Object>) value) : value;
  }

  static boolean same(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).longValue() == ((Number) b).longValue();
    }
    return a == null ? b == null : a.equals(b);
  }

  /** org.json values to Maps, Lists and scalars. */
  static Object fromJson(Object value) {
    if (value instanceof JSONObject) {
      JSONObject o = (JSONObject) value;
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(o.opt(key)));
      }
      return map;
    }
    if (value instanceof JSONArray) {
      JSONArray a = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < a.length(); i++) {
        list.add(fromJson(a.opt(i)));
      }
      return list;
    }
    if (value == JSONObject.NULL || value == null) {
      return null;
    }
    return value;
  }

  /** Maps, Lists and scalars to org.json values, keeping nulls as JSON null. */
  static Object toJson(Object value) {
    try {
      if (value instanceof Map) {
        JSONObject o = new JSONObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
          o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
        }
        return o;
      }
      if (value instanceof List) {
        JSONArray a = new JSONArray();
        for (Object item : (List<?>) value) {
          a.put(toJson(item));
        }
        return a;
      }
      return value == null ? JSONObject.NULL : value;
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }
}
