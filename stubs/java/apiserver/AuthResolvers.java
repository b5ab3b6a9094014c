// Stand-in for the app's GraphQL backend, which can't be had: sign in, registration, password reset and SMS codes.
// Sessions are started by AccountResolvers.signIn. An SMS code is not sent anywhere: it is kept in the
// "smsCodes" table (phone, code, date, used), which a test reads through GET /admin/state?what=smsCodes.
// A password reset is kept in the "passwordResets" table in place of an email.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;

final class AuthResolvers extends Resolvers {
  /** How long a code is good for, and the window in which at most MAX_CODES are sent to one number. */
  private static final Duration CODE_LIFETIME = Duration.ofMinutes(10);
  private static final int MAX_CODES = 5;

  private final SecureRandom random = new SecureRandom();

  AuthResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-auth.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Mutation", t -> t
        .dataFetcher("loginWithPassword", this::loginWithPassword)
        .dataFetcher("registerProfile", this::registerProfile)
        .dataFetcher("resetPassword", this::resetPassword)
        .dataFetcher("requestSmsVerificationCode", this::requestSmsVerificationCode)
        .dataFetcher("loginWithPhoneNumber", this::loginWithPhoneNumber)
        .dataFetcher("signUpWithPhoneNumber", this::signUpWithPhoneNumber));
  }

  private Object loginWithPassword(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env, "input");
    Map<String, Object> user = userByEmail((String) in.get("email"));
    if (user == null) {
      throw new ApiError("userNotFound", "No user with this email");
    }
    if (!in.get("password").equals(user.get("password"))) {
      throw new ApiError("invalidPassword", "Wrong password");
    }
    return AccountResolvers.signIn(store, user);
  }

  private Object registerProfile(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env, "input");
    String email = ((String) in.get("email")).trim();
    if (userByEmail(email) != null) {
      throw new ApiError("duplicateEmail", "This email is already registered");
    }
    Map<String, Object> user = store.insert("users", row("id", store.nextId("users"), "email", email,
        "password", in.get("password"), "firstName", in.get("firstName"), "lastName", in.get("lastName"),
        "displayName", in.get("displayName"), "photoUrl", in.get("photoUrl")));
    return AccountResolvers.signIn(store, user);
  }

  /** Null with the error for an unknown email (the app reads a null result as "wrong email"). */
  private Object resetPassword(DataFetchingEnvironment env) {
    Map<String, Object> user = userByEmail(env.getArgument("email"));
    if (user == null) {
      throw new ApiError("userNotFound", "No user with this email");
    }
    store.insert("passwordResets", row("userId", user.get("id"), "email", user.get("email"), "date", now()));
    return row("ok", true);
  }

  private Object requestSmsVerificationCode(DataFetchingEnvironment env) {
    String phone = phoneNumber(env.getArgument("number"));
    Instant since = Instant.now().minus(CODE_LIFETIME);
    int recent = 0;
    for (Map<String, Object> c : store.where("smsCodes", "phone", phone)) {
      if (date(c.get("date")).isAfter(since)) {
        recent++;
      }
    }
    if (recent >= MAX_CODES) {
      throw new ApiError("tooManyRequests", "Too many codes for this number; try again later");
    }
    String code = String.format("%06d", random.nextInt(1000000));
    store.insert("smsCodes", row("phone", phone, "code", code, "date", now(), "used", false));
    return row("ok", true);
  }

  private Object loginWithPhoneNumber(DataFetchingEnvironment env) {
    String phone = phoneNumber(env.getArgument("number"));
    useCode(phone, env.getArgument("code"));
    List<Map<String, Object>> users = store.where("users", "phoneNumber", phone);
    if (users.isEmpty()) {
      throw new ApiError("userNotFound", "No user with this number");
    }
    return AccountResolvers.signIn(store, users.get(0));
  }

  private Object signUpWithPhoneNumber(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env, "input");
    String phone = phoneNumber(in.get("phoneNumber"));
    String email = ((String) in.get("email")).trim();
    if (!store.where("users", "phoneNumber", phone).isEmpty()) {
      throw new ApiError("duplicateNumber", "This number is already registered");
    }
    if (userByEmail(email) != null) {
      throw new ApiError("duplicateEmail", "This email is already registered");
    }
    useCode(phone, (String) in.get("verificationCode"));
    Map<String, Object> user = store.insert("users", row("id", store.nextId("users"), "email", email,
        "displayName", in.get("displayName"), "phoneNumber", phone));
    return AccountResolvers.signIn(store, user);
  }

  private Map<String, Object> userByEmail(String email) {
    for (Map<String, Object> u : store.table("users")) {
      if (email.trim().equalsIgnoreCase((String) u.get("email"))) {
        return u;
      }
    }
    return null;
  }

  /** The number without spaces, dashes, dots and brackets: an optional "+" and 7 to 15 digits, else invalidNumber. */
  private static String phoneNumber(Object number) {
    String n = number.toString().replaceAll("[\\s\\-.()]", "");
    if (!n.matches("\\+?[0-9]{7,15}")) {
      throw new ApiError("invalidNumber", "Not a phone number");
    }
    return n;
  }

  /** Uses up the number's latest code if it is the one given, unused and not expired; else invalidCode. */
  private void useCode(String phone, String code) {
    List<Map<String, Object>> codes = store.where("smsCodes", "phone", phone);
    Map<String, Object> last = codes.isEmpty() ? null : codes.get(codes.size() - 1);
    if (last == null || Boolean.TRUE.equals(last.get("used")) || !last.get("code").equals(code.trim())
        || date(last.get("date")).isBefore(Instant.now().minus(CODE_LIFETIME))) {
      throw new ApiError("invalidCode", "Wrong or expired code");
    }
    last.put("used", true);
  }
}
