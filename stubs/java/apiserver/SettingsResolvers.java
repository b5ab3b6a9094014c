// Stand-in for the app's GraphQL backend, which can't be had: profile, password and connection settings.
// updateProfile writes each non-null field of ProfileUpdateInput into the caller's "users" row
// (country/region id -1 clears it) and refuses an email another user has ("emailDuplicate").
// updatePassword needs the stored password as oldPassword when there is one ("invalidPassword");
// an account without one (social sign-in only) sets its first password with oldPassword null.
// A social connection is {provider, socialId, showInProfile, allowLookup} in the user's
// "connections"; as in AccountResolvers.loginWithSocialProvider, the provider's token stands for the
// social account's id ("socialAccountTaken" when another user has it linked, "connectionNotFound"
// when there is none to unlink).
// Apple TV: an admin POST /admin/appletv-code makes a fresh 6-digit code (a row of "appleTvCodes")
// and returns {"code": "123456"}; appletvLoginAuthorizeCode takes a code made so and not used yet
// and marks it used by the caller, anything else is "invalid".
// Photo upload (R.string.file_upload_url): POST /upload, multipart with a part named "file", and
// "Authorization: <the token claim of the caller's accessToken>" (as EditProfileApi sends it);
// the file is kept in the "uploads" table (Base64) and the answer is {"file": {"url": ".../uploads/NAME"}};
// GET /uploads/NAME serves it back.
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SettingsResolvers extends Resolvers {
  private static final SecureRandom RANDOM = new SecureRandom();

  private static final String[] PROFILE_FIELDS = {"email", "firstName", "lastName", "displayName", "receiveDailyNewsletter",
      "melvatixPicks", "receiveWeeklyNewsletter", "receiveTop5Films", "receiveOffers", "isPublic", "notifyOnNewFollowers",
      "notifyOnNewVideos", "notifyOnNewPlaylists", "notifyOnNewComments", "notifyOnPlaylistLoves", "notifyOnTopRatedVideos",
      "birthDate", "description", "gender", "photoUrl"};

  SettingsResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-settings.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Mutation", t -> t
        .dataFetcher("updateProfile", this::updateProfile)
        .dataFetcher("updatePassword", this::updatePassword)
        .dataFetcher("connectSocialProvider", this::connectSocialProvider)
        .dataFetcher("disconnectSocialProvider", this::disconnectSocialProvider)
        .dataFetcher("appletvLoginAuthorizeCode", this::appletvLoginAuthorizeCode));
  }

  private Object updateProfile(DataFetchingEnvironment env) {
    Map<String, Object> user = store.find("users", requireMe(env));
    Map<String, Object> in = input(env, "input");
    String email = (String) in.get("email");
    if (email != null) {
      for (Map<String, Object> u : store.table("users")) {
        if (email.trim().equalsIgnoreCase((String) u.get("email")) && !Store.same(u.get("id"), user.get("id"))) {
          throw new ApiError("emailDuplicate", "This email is already used by another account");
        }
      }
    }
    for (String field : PROFILE_FIELDS) {
      if (in.get(field) != null) {
        user.put(field, field.equals("email") ? email.trim() : in.get(field));
      }
    }
    String[][] places = {{"country", "countryId", "countries"}, {"region", "regionId", "regions"}};
    for (String[] p : places) {
      Map<String, Object> place = get(in, p[0]);
      if (place != null) {
        user.put(p[1], store.find(p[2], place.get("id")) != null ? place.get("id") : null);
      }
    }
    return ProfileResolvers.profile(store, user);
  }

  private Object updatePassword(DataFetchingEnvironment env) {
    Map<String, Object> user = store.find("users", requireMe(env));
    Map<String, Object> in = input(env, "input");
    Object stored = user.get("password");
    if (stored != null && !stored.equals(in.get("oldPassword"))) {
      throw new ApiError("invalidPassword", "The current password is wrong");
    }
    user.put("password", in.get("newPassword"));
    return row("ok", true);
  }

  private Object connectSocialProvider(DataFetchingEnvironment env) {
    Map<String, Object> user = store.find("users", requireMe(env));
    Map<String, Object> in = input(env, "input");
    Object provider = in.get("provider");
    for (Map<String, Object> u : store.table("users")) {
      List<Map<String, Object>> connections = get(u, "connections");
      for (Map<String, Object> c : connections) {
        if (c.get("provider").equals(provider) && c.get("socialId").equals(in.get("accessToken"))
            && !Store.same(u.get("id"), user.get("id"))) {
          throw new ApiError("socialAccountTaken", "This " + provider + " account is linked to another user");
        }
      }
    }
    List<Map<String, Object>> connections = get(user, "connections");
    connections.removeIf(c -> c.get("provider").equals(provider));
    Map<String, Object> connection = row("provider", provider, "socialId", in.get("accessToken"),
        "showInProfile", true, "allowLookup", true);
    connections.add(connection);
    return connection;
  }

  private Object disconnectSocialProvider(DataFetchingEnvironment env) {
    Map<String, Object> user = store.find("users", requireMe(env));
    Object provider = env.getArgument("provider");
    List<Map<String, Object>> connections = get(user, "connections");
    if (!connections.removeIf(c -> c.get("provider").equals(provider))) {
      throw new ApiError("connectionNotFound", "No " + provider + " account is linked");
    }
    return row("ok", true);
  }

  private Object appletvLoginAuthorizeCode(DataFetchingEnvironment env) {
    int me = requireMe(env);
    String code = ((String) env.getArgument("code")).trim();
    for (Map<String, Object> c : store.table("appleTvCodes")) {
      if (code.equals(c.get("code")) && c.get("userId") == null) {
        c.put("userId", me);
        c.put("authorizedDate", now());
        return row("ok", true);
      }
    }
    throw new ApiError("invalid", "This code is not valid");
  }

  /** POST /admin/appletv-code: a fresh code, as an Apple TV would show it. */
  static byte[] appleTvCode(Store store) throws JSONException {
    String code;
    do {
      code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
    } while (!store.where("appleTvCodes", "code", code).isEmpty());
    store.insert("appleTvCodes", row("code", code, "date", now(), "userId", null));
    return new JSONObject().put("code", code).toString().getBytes(StandardCharsets.UTF_8);
  }

  /** POST /upload: stores the multipart part "file" of the signed-in user, answers its URL. */
  static void upload(Store store, HttpExchange ex) throws IOException {
    try {
      if (!"POST".equals(ex.getRequestMethod())) {
        send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
        return;
      }
      List<Map<String, Object>> sessions = store.where("sessions", "token", ex.getRequestHeaders().getFirst("Authorization"));
      if (sessions.isEmpty()) {
        send(ex, 401, "application/json; charset=utf-8", json(new JSONObject().put("error", "unauthorized")));
        return;
      }
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      int b = type != null ? type.indexOf("boundary=") : -1;
      byte[] body = readAll(ex.getRequestBody());
      Part file = b < 0 ? null : filePart(body, type.substring(b + "boundary=".length()).replace("\"", "").trim());
      if (file == null) {
        send(ex, 400, "application/json; charset=utf-8", json(new JSONObject().put("error", "no file part")));
        return;
      }
      int id = store.nextId("uploads");
      String name = id + "-" + (file.filename != null ? file.filename : "file").replaceAll("[^A-Za-z0-9._-]", "_");
      store.insert("uploads", row("id", id, "name", name, "userId", sessions.get(0).get("userId"), "date", now(),
          "size", file.data.length, "data", Base64.getEncoder().encodeToString(file.data)));
      JSONObject answer = new JSONObject().put("file", new JSONObject().put("url", store.base + "/uploads/" + name));
      send(ex, 200, "application/json; charset=utf-8", json(answer));
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  /** GET /uploads/NAME: an uploaded file. */
  static void uploaded(Store store, HttpExchange ex) throws IOException {
    String name = ex.getRequestURI().getPath().substring("/uploads/".length());
    List<Map<String, Object>> rows = store.where("uploads", "name", name);
    if (rows.isEmpty()) {
      send(ex, 404, "text/plain; charset=utf-8", ("no upload " + name).getBytes(StandardCharsets.UTF_8));
      return;
    }
    String type = URLConnection.guessContentTypeFromName(name);
    send(ex, 200, type != null ? type : "application/octet-stream", Base64.getDecoder().decode((String) rows.get(0).get("data")));
  }

  private static final class Part {
    final String filename;
    final byte[] data;

    Part(String filename, byte[] data) {
      this.filename = filename;
      this.data = data;
    }
  }

  /** The part named "file" of a multipart/form-data body, or null. */
  private static Part filePart(byte[] body, String boundary) {
    byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int at = indexOf(body, delimiter, 0);
    while (at >= 0) {
      int start = at + delimiter.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
        return null; // the closing delimiter
      }
      int next = indexOf(body, delimiter, start);
      if (next < 0) {
        return null;
      }
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (headersEnd > 0 && headersEnd < next) {
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        if (headers.contains("name=\"file\"")) {
          int filenameAt = headers.indexOf("filename=\"");
          String filename = null;
          if (filenameAt >= 0) {
            int from = filenameAt + "filename=\"".length();
            filename = headers.substring(from, headers.indexOf('"', from));
          }
          int dataStart = headersEnd + 4;
          int dataEnd = next - 2; // the CRLF before the next delimiter
          byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
          System.arraycopy(body, dataStart, data, 0, data.length);
          return new Part(filename, data);
        }
      }
      at = next;
    }
    return null;
  }

  private static int indexOf(byte[] haystack, byte[] needle, int from) {
    outer:
    for (int i = from; i <= haystack.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) {
        if (haystack[i + j] != needle[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  private static byte[] json(JSONObject json) {
    return json.toString().getBytes(StandardCharsets.UTF_8);
  }

  private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }
}
