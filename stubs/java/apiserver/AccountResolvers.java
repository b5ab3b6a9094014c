// Stand-in for the app's GraphQL backend, which can't be had: sign-in, sessions, profiles and the
// country and region lists, over apiserver.Store. A session token is JWT-shaped
// ("header.payload.sig", standard Base64 without padding) and its payload is {"token": "<random>"},
// as EditProfileApi reads it; the random value maps to the user in the "sessions" table.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountResolvers extends Resolvers {
  private static final SecureRandom random = new SecureRandom();

  AccountResolvers(Store store) {
    super(store);
  }

  @Override void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("countries", env -> store.table("countries"))
        .dataFetcher("regions", env -> store.where("regions", "countryId", env.getArgument("country"))));
    wiring.type("Mutation", t -> t
        .dataFetcher("loginWithSocialProvider", this::loginWithSocialProvider)
        .dataFetcher("logoutProfile", this::logoutProfile));
    wiring.type("Profile", t -> t
        .dataFetcher("followersCount", this::followersCount)
        .dataFetcher("followingCount", this::followingCount)
        .dataFetcher("hasPassword", env -> source(env).get("password") != null)
        .dataFetcher("country", env -> store.find("countries", source(env).get("countryId")))
        .dataFetcher("region", env -> store.find("regions", source(env).get("regionId"))));
    wiring.type("PublicProfile", t -> t
        .dataFetcher("followersCount", this::followersCount)
        .dataFetcher("followingCount", this::followingCount)
        .dataFetcher("isFollowingMe", env -> me(env) == null ? null : follows(source(env).get("id"), me(env)))
        .dataFetcher("isFollowedByMe", env -> me(env) == null ? null : follows(me(env), source(env).get("id")))
        .dataFetcher("peoplePosts", env -> {
          List<Map<String, Object>> posts = new ArrayList<>();
          for (Map<String, Object> p : store.table("posts")) {
            if (ContentResolvers.hasId(get(p, "editorIds"), source(env).get("id"))) {
              posts.add(p);
            }
          }
          return posts;
        }));
  }

  /** The signed-in user of an Authorization header ("Bearer <token>"), or null. */
  Integer userFor(String authorization) {
    if (authorization == null || !authorization.startsWith("Bearer ")) {
      return null;
    }
    String[] parts = authorization.substring("Bearer ".length()).trim().split("\\.");
    if (parts.length != 3) {
      return null;
    }
    try {
      // Decodes with the standard Base64 alphabet, where JWT uses the URL-safe one; a segment
      // containing '-' or '_' throws IllegalArgumentException here, which is caught and gives
      // null. The third, signature part is never checked.
      String payload = new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8);
      List<Map<String, Object>> sessions = store.where("sessions", "token", new JSONObject(payload).optString("token"));
      return sessions.isEmpty() ? null : (Integer) sessions.get(0).get("userId");
    } catch (IllegalArgumentException | JSONException e) {
      return null;
    }
  }

  private Object loginWithSocialProvider(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env, "input");
    Map<String, Object> user = null;
    // The stand-in takes the provider's token for the social account's id.
    for (Map<String, Object> u : store.table("users")) {
      List<Map<String, Object>> connections = get(u, "connections");
      for (Map<String, Object> c : connections) {
        if (c.get("provider").equals(in.get("provider")) && c.get("socialId").equals(in.get("accessToken"))) {
          user = u;
        }
      }
    }
    boolean existed = user != null;
    if (!existed) {
      List<Object> connections = new ArrayList<>();
      connections.add(row("provider", in.get("provider"), "socialId", in.get("accessToken"),
          "showInProfile", true, "allowLookup", true));
      Object name = in.get("displayName");
      user = store.insert("users", row("id", store.nextId("users"), "email", in.get("email"),
          "displayName", name != null ? name : in.get("provider") + " user", "connections", connections));
    }
    return row("profile", signIn(store, user), "userExisted", existed);
  }

  /** Deletes the caller's account ("注销") with its sessions, playlists and other rows. */
  private Object logoutProfile(DataFetchingEnvironment env) {
    Integer me = me(env);
    if (me == null) {
      throw new ApiError("userNotFound", "No signed-in user");
    }
    store.table("users").removeIf(u -> Store.same(u.get("id"), me));
    for (String table : new String[] {"sessions", "playlists", "bookmarks", "ratings", "views", "subscriptions", "follows"}) {
      store.table(table).removeIf(r -> Store.same(r.get("userId"), me) || Store.same(r.get("followerId"), me));
    }
    return row("ok", true);
  }

  /** Starts a session for the user: the Profile to hand back, with its new accessToken. */
  static Map<String, Object> signIn(Store store, Map<String, Object> user) {
    byte[] bytes = new byte[16];
    random.nextBytes(bytes);
    StringBuilder token = new StringBuilder();
    for (byte b : bytes) {
      token.append(String.format("%02x", b));
    }
    Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
    String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    String payload = b64.encodeToString(("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
    // The signature is a plain SHA-256 of "header.payload" with no key, whereas a JWT marked HS256
    // carries an HMAC-SHA256 computed with a secret key.
    String accessToken = header + "." + payload + "." + b64.encodeToString(sha256(header + "." + payload));
    store.insert("sessions", row("token", token.toString(), "userId", user.get("id"), "accessToken", accessToken));
    Map<String, Object> profile = new LinkedHashMap<>(user);
    profile.put("accessToken", accessToken);
    return profile;
  }

  private static byte[] sha256(String text) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private boolean follows(Object followerId, Object userId) {
    for (Map<String, Object> f : store.table("follows")) {
      if (Store.same(f.get("followerId"), followerId) && Store.same(f.get("userId"), userId)) {
        return true;
      }
    }
    return false;
  }

  private Object followersCount(DataFetchingEnvironment env) {
    return store.where("follows", "userId", source(env).get("id")).size();
  }

  private Object followingCount(DataFetchingEnvironment env) {
    return store.where("follows", "followerId", source(env).get("id")).size();
  }
}
