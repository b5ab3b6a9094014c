// Stand-in for the app's GraphQL backend, which can't be had: a small HTTP server on 127.0.0.1 that
// runs the app's own operation documents with graphql-java against stubs/resources/apiserver/
// schema.graphqls (with each area's schema-AREA.graphqls that extends it), over the in-memory apiserver.Store (seeded from apiserver/seed.json).
//
//   POST /graphql        {query, variables, operationName} -> {data, errors}; an error carries the
//                        app's code as a top-level "code" next to "message". "Authorization: Bearer
//                        <token from a login mutation>" names the user.
//   POST /admin/reset    drops every change: the store is seeded again.
//   GET  /admin/state?what=TABLE   the rows of one store table as a JSON array.
//   GET  /pixel?...      a tracking pixel: records its query string in the "pixels" table.
//   GET  /img/NAME       a solid-colour PNG (colour from NAME); GET /video/NAME a placeholder file.
//   GET  /privacyapp.html  the privacy policy page (apiserver/privacyapp.html), where privacy_url points.
//
// Start: new ApiServer().start(8090) (api_url in res/values is http://127.0.0.1:8090/graphql), or
// the main method: java apiserver.ApiServer [port].
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExceptionWhileDataFetching;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.execution.CoercedVariables;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiServer {
  /** ISO-8601 strings, passed through as they are. */
  private static final GraphQLScalarType DATE_TIME = GraphQLScalarType.newScalar()
      .name("DateTime")
      .coercing(new Coercing<Object, String>() {
        @Override public String serialize(Object value, GraphQLContext context, Locale locale) {
          return value.toString();
        }

        @Override public Object parseValue(Object value, GraphQLContext context, Locale locale) {
          return value.toString();
        }

        @Override public Object parseLiteral(Value<?> value, CoercedVariables variables, GraphQLContext context, Locale locale) {
          if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
          }
          throw new CoercingParseLiteralException("DateTime must be a string");
        }
      })
      .build();

  private HttpServer http;
  private Store store;
  private AccountResolvers accounts;
  private GraphQL graphQL;

  public static void main(String[] args) throws IOException {
    new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
  }

  public ApiServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
    accounts = new AccountResolvers(store);
    PlaylistResolvers playlists = new PlaylistResolvers(store);
    RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().scalar(DATE_TIME);
    StringBuilder schema = new StringBuilder(resource("schema.graphqls"));
    for (Resolvers r : new Resolvers[] {new ContentResolvers(store), playlists, new SearchResolvers(store, playlists), accounts,
        new AuthResolvers(store), new PersonalizationResolvers(store), new BrowseResolvers(store), new PlaybackResolvers(store),
        new PlaylistEditResolvers(store), new ProfileResolvers(store), new SettingsResolvers(store)}) {
      r.wire(wiring);
      if (r.schema() != null) {
        schema.append('\n').append(resource(r.schema()));
      }
    }
    graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schema.toString()), wiring.build())).build();

    http.createContext("/graphql", ex -> respond(ex, "application/json; charset=utf-8", () -> graphql(ex)));
    http.createContext("/admin/reset", ex -> {
      store.reset();
      respond(ex, "application/json", "{\"ok\":true}".getBytes(StandardCharsets.UTF_8));
    });
    http.createContext("/admin/state", ex -> respond(ex, "application/json; charset=utf-8",
        () -> store.dump(query(ex).get("what")).toString().getBytes(StandardCharsets.UTF_8)));
    http.createContext("/admin/appletv-code", ex -> respond(ex, "application/json; charset=utf-8", () -> SettingsResolvers.appleTvCode(store)));
    http.createContext("/pixel", ex -> {
      String query = ex.getRequestURI().getRawQuery();
      store.insert("pixels", Resolvers.row("query", query != null ? query : "", "date", Resolvers.now()));
      respond(ex, "image/png", () -> png(0xffffff, 1, 1));
    });
    http.createContext("/img/", ex -> respond(ex, "image/png", () -> png(colour(ex.getRequestURI().getPath()), 64, 36)));
    http.createContext("/upload", ex -> SettingsResolvers.upload(store, ex));
    http.createContext("/uploads/", ex -> SettingsResolvers.uploaded(store, ex));
    http.createContext("/video/", ex -> respond(ex, "video/mp4",
        ("placeholder video " + ex.getRequestURI().getPath() + "\n").getBytes(StandardCharsets.UTF_8)));
    http.createContext("/privacyapp.html", ex -> respond(ex, "text/html; charset=utf-8",
        () -> resource("privacyapp.html").getBytes(StandardCharsets.UTF_8)));
    http.createContext("/playback/", new PlaybackResolvers(store)::catalog);
    http.createContext("/captions/", new PlaybackResolvers(store)::captions);
    http.start();
    return this;
  }

  private static String resource(String name) throws IOException {
    try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/" + name)) {
      return Store.readAll(in);
    }
  }

  public void stop() {
    http.stop(0);
  }

  @SuppressWarnings("unchecked")
  private byte[] graphql(HttpExchange ex) throws IOException, JSONException {
    JSONObject request = new JSONObject(Store.readAll(ex.getRequestBody()));
    Object variables = Store.fromJson(request.optJSONObject("variables"));
    Map<Object, Object> context = new LinkedHashMap<>();
    Integer userId = accounts.userFor(ex.getRequestHeaders().getFirst("Authorization"));
    if (userId != null) {
      context.put(Resolvers.USER_ID, userId);
    }
    ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
        .query(request.optString("query"))
        .operationName(request.isNull("operationName") ? null : request.optString("operationName"))
        .variables(variables != null ? (Map<String, Object>) variables : Collections.<String, Object>emptyMap())
        .graphQLContext(context)
        .build());

    JSONObject response = new JSONObject();
    if (result.isDataPresent()) {
      response.put("data", Store.toJson(result.getData()));
    }
    if (!result.getErrors().isEmpty()) {
      JSONArray errors = new JSONArray();
      for (GraphQLError error : result.getErrors()) {
        errors.put(errorJson(error));
      }
      response.put("errors", errors);
    }
    return response.toString().getBytes(StandardCharsets.UTF_8);
  }

  private static JSONObject errorJson(GraphQLError error) throws JSONException {
    JSONObject json = new JSONObject();
    Throwable cause = error instanceof ExceptionWhileDataFetching ? ((ExceptionWhileDataFetching) error).getException() : null;
    if (cause instanceof Resolvers.ApiError) {
      json.put("message", cause.getMessage());
      json.put("code", ((Resolvers.ApiError) cause).code);
    } else {
      json.put("message", error.getMessage());
    }
    if (error.getPath() != null) {
      json.put("path", Store.toJson(error.getPath()));
    }
    if (error.getLocations() != null && !error.getLocations().isEmpty()) {
      JSONArray locations = new JSONArray();
      for (SourceLocation l : error.getLocations()) {
        locations.put(new JSONObject().put("line", l.getLine()).put("column", l.getColumn()));
      }
      json.put("locations", locations);
    }
    return json;
  }

  private static Map<String, String> query(HttpExchange ex) {
    Map<String, String> params = new LinkedHashMap<>();
    String query = ex.getRequestURI().getQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
      }
    }
    return params;
  }

  private interface Body {
    byte[] make() throws Exception;
  }

  /** Sends 200 with the body, or 500 with the error when making it fails. */
  private static void respond(HttpExchange ex, String contentType, Body body) throws IOException {
    byte[] bytes;
    int status = 200;
    try {
      bytes = body.make();
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      contentType = "text/plain; charset=utf-8";
      bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static void respond(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
    respond(ex, contentType, () -> bytes);
  }

  /** A colour from the name, light enough to be seen as a placeholder. */
  private static int colour(String name) {
    int h = name.hashCode();
    return ((0x40 + (h & 0x7f)) << 16) | ((0x40 + ((h >> 8) & 0x7f)) << 8) | (0x40 + ((h >> 16) & 0x7f));
  }

  /** A width x height PNG of one RGB colour. */
  static byte[] png(int rgb, int width, int height) throws IOException {
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
      for (int y = 0; y < height; y++) {
        z.write(0); // filter: none
        for (int x = 0; x < width; x++) {
          z.write(rgb >> 16);
          z.write(rgb >> 8);
          z.write(rgb);
        }
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(png);
    out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
    DataOutputStream h = new DataOutputStream(ihdr);
    h.writeInt(width);
    h.writeInt(height);
    h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter, no interlace
    chunk(out, "IHDR", ihdr.toByteArray());
    chunk(out, "IDAT", raw.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return png.toByteArray();
  }

  private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
    byte[] name = type.getBytes(StandardCharsets.US_ASCII);
    CRC32 crc = new CRC32();
    crc.update(name);
    crc.update(data);
    out.writeInt(data.length);
    out.write(name);
    out.write(data);
    out.writeInt((int) crc.getValue());
  }
}
