package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the user-account part of the app's REST API (ApiStandIn hands it the requests):
 * the users of the seed data and those who register, kept in memory. Log in by e-mail and password,
 * by a Facebook account (its id and the access token app.manager.FacebookManager hands out for it,
 * "fb-token-" + id) or a Google id token (an unsigned JWT whose claims
 * name the account); register (an e-mail already used is refused); a new account has a role and a
 * package (newUser); password-reset links; the user's details and settings by the auth key a login
 * hands out; log out; the user roles. Refusals: 400 a
 * missing field, 401 wrong credentials or key, 404 an unknown e-mail, 409 an e-mail in use.
 */
final class UserAccounts {
    private final Seed seed;
    /** auth key -> user id, one a login. */
    private final Map<String, Integer> sessions = new HashMap<>();

    UserAccounts(Seed seed) {
        this.seed = seed;
    }

    /** The id of the user logged in under this auth key, or null (the add-property routes ask). */
    synchronized Integer userOf(String authKey) {
        return authKey == null ? null : sessions.get(authKey);
    }

    /** The answer to an account request, or null for a path that is not one. */
    synchronized MockResponse answer(String path, Map<String, String> in) {
        switch (path) {
            case "/api7/login": {
                JsonObject user = seed.find("users", "email", lower(required(in, "email")));
                if (user == null || !Seed.str(user, "password").equals(required(in, "password"))) {
                    return refuse(401, "wrong e-mail or password");
                }
                return ApiStandIn.json(200, login(user, "email"));
            }
            case "/api7/login/facebook": {
                String id = required(in, "id");
                if (!required(in, "access_token").equals("fb-token-" + id)) {
                    return refuse(401, "access token not of Facebook account " + id);
                }
                return ApiStandIn.json(200, login(socialUser("facebook_id", id, in.get("email"), in.get("name")), "facebook"));
            }
            case "/api7/login/google": {
                String[] parts = required(in, "id_token").split("\\.");
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                return ApiStandIn.json(200, login(socialUser("google_id", Seed.str(claims, "sub"), Seed.str(claims, "email"),
                        Seed.str(claims, "name")), "google"));
            }
            case "/api7/register": {
                String email = lower(required(in, "email"));
                if (seed.find("users", "email", email) != null) {
                    return refuse(409, "e-mail already registered: " + email);
                }
                JsonObject user = newUser(required(in, "name"), email);
                user.addProperty("password", required(in, "password"));
                user.addProperty("phone", in.get("phone"));
                int roleId = Integer.parseInt(in.getOrDefault("role_id", "0"));
                if (roleId != 0) {
                    user.addProperty("role_id", roleId);
                }
                return ApiStandIn.json(200, login(user, "email"));
            }
            case "/api7/forgot-password": {
                String email = lower(required(in, "email"));
                if (seed.find("users", "email", email) == null) {
                    return refuse(404, "no user with e-mail " + email);
                }
                JsonObject reset = new JsonObject();
                reset.addProperty("email", email);
                reset.addProperty("token", UUID.randomUUID().toString());
                seed.list("password_resets").add(reset);
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "reset link sent to " + email);
                return ApiStandIn.json(200, answer);
            }
            case "/api7/user-detail":
            case "/api7/user-settings":
            case "/api7/logout": {
                Integer id = sessions.get(required(in, "auth_key"));
                if (id == null) {
                    return refuse(401, "unknown auth key");
                }
                JsonObject user = seed.find("users", "id", String.valueOf(id));
                if (path.endsWith("logout")) {
                    sessions.remove(in.get("auth_key"));
                    return ApiStandIn.json(200, new JsonObject());
                }
                if (path.endsWith("user-settings")) {
                    for (String field : new String[]{"name", "phone", "currency", "gender", "nationality", "area", "bod"}) {
                        if (in.get(field) != null) {
                            user.addProperty(field, in.get(field));
                        }
                    }
                }
                return ApiStandIn.json(200, userData(user, in.get("auth_key"), Seed.str(user, "user_type")));
            }
            case "/api6/user/get_user_roles":
                return ApiStandIn.json(200, seed.list("user_roles"));
            default:
                return null;
        }
    }

    /** The user of the social account: found by its id, else by its e-mail (then linked), else new. */
    private JsonObject socialUser(String idKey, String accountId, String email, String name) {
        JsonObject user = seed.find("users", idKey, accountId);
        if (user == null && email != null) {
            user = seed.find("users", "email", lower(email));
        }
        if (user == null) {
            user = newUser(name, lower(email));
        }
        user.addProperty(idKey, accountId);
        return user;
    }

    /** A new account: the individual role (the one picked at sign-up replaces it) and the free package 0. */
    private JsonObject newUser(String name, String email) {
        int id = 0;
        for (JsonElement e : seed.list("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.add("role_id", seed.find("user_roles", "user_role_title_lang_1", "Individual").get("user_role_id"));
        user.addProperty("package", 0);
        user.addProperty("premium", false);
        seed.list("users").add(user);
        return user;
    }

    /** A new session for the user, answered as the app's UserDataInfo. */
    private JsonObject login(JsonObject user, String userType) {
        String authKey = UUID.randomUUID().toString();
        sessions.put(authKey, user.get("id").getAsInt());
        user.addProperty("user_type", userType);
        return userData(user, authKey, userType);
    }

    private static JsonObject userData(JsonObject user, String authKey, String userType) {
        JsonObject profile = new JsonObject();
        profile.add("id", user.get("id"));
        profile.add("name", user.get("name"));
        profile.add("email", user.get("email"));
        JsonObject phone = new JsonObject();
        phone.add("mobile", user.get("phone"));
        profile.add("phone_number", phone);
        profile.add("user_role_id", user.get("role_id"));
        profile.add("package", user.get("package"));
        profile.add("is_premium", user.get("premium"));
        profile.add("gender", user.get("gender"));
        profile.add("currency", user.get("currency"));
        profile.addProperty("auth_key", authKey);
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.addProperty("user_type", userType);
        data.add("quota", user.get("quota"));
        return data;
    }

    private static String required(Map<String, String> in, String field) {
        String value = in.get(field);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + field);
        }
        return value;
    }

    private static String lower(String email) {
        return email == null ? null : email.trim().toLowerCase();
    }

    private static MockResponse refuse(int code, String message) {
        return ApiStandIn.json(code, ApiStandIn.error(message));
    }
}
