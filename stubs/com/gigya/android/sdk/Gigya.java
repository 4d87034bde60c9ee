// Stand-in for the Gigya (SAP CDC) sign-in SDK and its accounts service, which can't be had here.
// It keeps, in memory, the accounts it is given (registered through it, or listed in the JSON file
// named by the system property "gigya.accounts": [{"email","password","profile":{...},"data":{...}}])
// and answers the accounts.* calls the app makes. Answers come back later, on threads of the stand-in,
// as the real service's answers come back from the network.
package com.gigya.android.sdk;

import android.app.Application;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Gigya<T extends GigyaAccount> {
    private static Application application;
    private static Gigya<?> instance;

    /** The accounts kept, by login id (email, lower case). */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** Open registrations: regToken to login id (null until accounts.register names one). */
    private final Map<String, String> registrations = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private SessionInfo session;
    private String apiKey;

    /** The SDK keeps its session in the application's own storage: another application starts signed out. */
    public static synchronized void setApplication(Application app) {
        if (app != application && instance != null) instance.session = null;
        application = app;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <A extends GigyaAccount> Gigya<A> getInstance(Class<A> accountScheme) {
        if (instance == null) {
            instance = new Gigya<A>();
            instance.load(System.getProperty("gigya.accounts"));
        }
        return (Gigya<A>) instance;
    }

    /**
     * Only the API key is kept, and the domain argument is ignored. The real SDK uses that domain
     * to choose the data center that its calls go to. Here every call is answered in memory by
     * this class.
     */
    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
    }

    public SessionInfo getSession() {
        return session;
    }

    public void setSession(SessionInfo session) {
        this.session = session;
    }

    /**
     * Ends the session at once and only in memory by dropping its token from the session map. The
     * real SDK's logout also asks the service to end the session.
     */
    public void logout() {
        if (session != null) sessions.remove(session.getSessionToken());
        session = null;
    }

    /** Provider (social) logins need the provider's own app and servers: none answers here. */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        NETWORK.execute(() -> callback.onError(new GigyaError(400093, "Login provider " + provider + " is not available", null)));
    }

    /** Each call is answered on a thread of its own, so an answer that waits on another call can't hold the rest. */
    private static final java.util.concurrent.Executor NETWORK = r -> {
        Thread thread = new Thread(r, "gigya-standin");
        thread.setDaemon(true);
        thread.start();
    };

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        Map<String, Object> p = params == null ? new LinkedHashMap<>() : params;
        NETWORK.execute(() -> answer(api, p, callback));
    }

    private void answer(String api, Map<String, Object> p, GigyaCallback<GigyaApiResponse> callback) {
        JsonObject answer;
        try {
            synchronized (this) {
                answer = answer(api, p);
            }
        } catch (Failure f) {
            callback.onError(new GigyaError(f.code, f.getMessage(), f.data == null ? null : f.data.toString()));
            return;
        }
        callback.onSuccess(new GigyaApiResponse(answer));
    }

    private static final class Failure extends Exception {
        final int code;
        final JsonObject data;

        Failure(int code, String message, JsonObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private JsonObject answer(String api, Map<String, Object> p) throws Failure {
        switch (api) {
            case "accounts.initRegistration": {
                String regToken = UUID.randomUUID().toString();
                registrations.put(regToken, null);
                JsonObject r = new JsonObject();
                r.addProperty("regToken", regToken);
                return r;
            }
            case "accounts.isAvailableLoginID": {
                JsonObject r = new JsonObject();
                r.addProperty("isAvailable", !accounts.containsKey(key(str(p, "loginID"))));
                return r;
            }
            case "accounts.register": {
                String email = key(str(p, "email"));
                String password = str(p, "password");
                if (email.isEmpty() || password == null || password.isEmpty()) {
                    throw new Failure(400002, "Missing required parameter", null);
                }
                if (accounts.containsKey(email)) {
                    throw new Failure(400003, "Unique identifier exists", null);
                }
                String regToken = str(p, "regToken");
                if (regToken == null || !registrations.containsKey(regToken)) {
                    regToken = UUID.randomUUID().toString();
                }
                JsonObject account = new JsonObject();
                account.addProperty("UID", UUID.randomUUID().toString().replace("-", ""));
                account.addProperty("email", str(p, "email"));
                account.addProperty("isRegistered", false);
                account.addProperty("loginProvider", "site");
                JsonObject profile = new JsonObject();
                profile.addProperty("email", str(p, "email"));
                account.add("profile", profile);
                merge(account, "preferences", p.get("preferences"));
                accounts.put(email, account);
                passwords.put(email, password);
                registrations.put(regToken, email);
                return withRegToken(account, regToken);
            }
            case "accounts.login": {
                String email = key(str(p, "loginID"));
                JsonObject account = accounts.get(email);
                if (account == null || !String.valueOf(str(p, "password")).equals(passwords.get(email))) {
                    throw new Failure(403042, "Invalid LoginID", null);
                }
                if (!registered(account)) {
                    String regToken = UUID.randomUUID().toString();
                    registrations.put(regToken, email);
                    throw new Failure(206001, "Account Pending Registration", withRegToken(account, regToken));
                }
                return signIn(account);
            }
            case "accounts.linkAccounts": {
                String email = key(str(p, "loginID"));
                JsonObject account = accounts.get(email);
                if (account == null || !String.valueOf(str(p, "password")).equals(passwords.get(email))) {
                    throw new Failure(403042, "Invalid LoginID", null);
                }
                return signIn(account);
            }
            case "accounts.getConflictingAccount": {
                String email = registrations.get(str(p, "regToken"));
                JsonObject conflicting = new JsonObject();
                JsonArray providers = new JsonArray();
                if (email != null) providers.add(accounts.get(email).get("loginProvider").getAsString());
                conflicting.add("loginProviders", providers);
                JsonObject r = new JsonObject();
                r.add("conflictingAccount", conflicting);
                return r;
            }
            case "accounts.getAccountInfo":
                return copy(target(p));
            case "accounts.setAccountInfo": {
                JsonObject account = target(p);
                String email = key(account.get("email").getAsString());
                if (p.get("newPassword") != null) {
                    if (!String.valueOf(str(p, "password")).equals(passwords.get(email))) {
                        throw new Failure(403042, "Invalid LoginID", null);
                    }
                    passwords.put(email, str(p, "newPassword"));
                }
                for (String field : new String[]{"profile", "data", "preferences", "subscriptions"}) {
                    merge(account, field, p.get(field));
                }
                stampSubscriptions(account, p.get("subscriptions"));
                account.addProperty("lastUpdated", new java.util.Date().toInstant().toString());
                account.addProperty("lastUpdatedTimestamp", System.currentTimeMillis());
                return new JsonObject();
            }
            case "accounts.finalizeRegistration": {
                String email = registrations.remove(str(p, "regToken"));
                if (email == null) throw new Failure(400006, "Invalid parameter value: regToken", null);
                accounts.get(email).addProperty("isRegistered", true);
                return signIn(accounts.get(email));
            }
            // Only checks that the login id is known, then answers with status 200. No reset email
            // goes out, unlike the real service, which sends the user a link to reset the
            // password.
            case "accounts.resetPassword": {
                if (!accounts.containsKey(key(str(p, "loginID")))) {
                    throw new Failure(403047, "Login ID does not exist", null);
                }
                JsonObject r = new JsonObject();
                r.addProperty("statusCode", 200);
                return r;
            }
            // The token built here carries only the sub and exp claims and has an empty signature
            // under the none algorithm. The real service's id_token is signed, so code that checks
            // the signature will reject this one.
            case "accounts.getJWT": {
                JsonObject account = sessionAccount();
                JsonObject claims = new JsonObject();
                claims.addProperty("sub", account.get("UID").getAsString());
                claims.addProperty("exp", System.currentTimeMillis() / 1000 + num(p, "expiration"));
                Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
                String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
                JsonObject r = new JsonObject();
                r.addProperty("id_token", token);
                return r;
            }
            // Every API name not handled above fails with error 400096. The real service answers
            // many more accounts.* and other calls.
            default:
                throw new Failure(400096, "Not supported: " + api, null);
        }
    }

    private JsonObject signIn(JsonObject account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, key(account.get("email").getAsString()));
        JsonObject info = new JsonObject();
        info.addProperty("sessionToken", token);
        info.addProperty("sessionSecret", UUID.randomUUID().toString());
        info.addProperty("expirationTime", 0);
        JsonObject r = copy(account);
        r.add("sessionInfo", info);
        return r;
    }

    /** The account a call is about: its regToken's, else its UID's, else the session's. */
    private JsonObject target(Map<String, Object> p) throws Failure {
        String regToken = str(p, "regToken");
        if (regToken != null && registrations.get(regToken) != null) {
            return accounts.get(registrations.get(regToken));
        }
        String uid = str(p, "UID");
        if (uid != null) {
            for (JsonObject a : accounts.values()) {
                if (uid.equals(a.get("UID").getAsString())) return a;
            }
        }
        return sessionAccount();
    }

    private JsonObject sessionAccount() throws Failure {
        String email = session != null && session.isValid() ? sessions.get(session.getSessionToken()) : null;
        if (email == null) throw new Failure(403005, "Unauthorized user", null);
        return accounts.get(email);
    }

    private static boolean registered(JsonObject account) {
        return account.has("isRegistered") && account.get("isRegistered").getAsBoolean();
    }

    private static JsonObject withRegToken(JsonObject account, String regToken) {
        JsonObject r = copy(account);
        r.addProperty("regToken", regToken);
        return r;
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Writes the fields of a JSON object parameter into the account's object of that name. */
    private static void merge(JsonObject account, String field, Object value) {
        if (value == null) return;
        JsonElement given = value instanceof JsonElement ? (JsonElement) value : JsonParser.parseString(value.toString());
        if (!given.isJsonObject()) return;
        if (!account.has(field) || !account.get(field).isJsonObject()) account.add(field, new JsonObject());
        JsonObject into = account.getAsJsonObject(field);
        for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into, e.getKey(), e.getValue());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Each subscription whose email state the call set records when it was set (UTC, to the second). */
    private static void stampSubscriptions(JsonObject account, Object given) {
        if (given == null) return;
        JsonElement parsed = given instanceof JsonElement ? (JsonElement) given : JsonParser.parseString(given.toString());
        if (!parsed.isJsonObject()) return;
        String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
            JsonElement email = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("email") : null;
            if (email != null && email.isJsonObject() && email.getAsJsonObject().has("isSubscribed")) {
                account.getAsJsonObject("subscriptions").getAsJsonObject(e.getKey()).getAsJsonObject("email")
                        .addProperty("lastUpdatedSubscriptionState", now);
            }
        }
    }

    private static String str(Map<String, Object> p, String name) {
        Object v = p.get(name);
        return v == null ? null : v.toString();
    }

    private static long num(Map<String, Object> p, String name) {
        Object v = p.get(name);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private void load(String path) {
        if (path == null) return;
        try (Reader in = new FileReader(path)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                JsonObject given = e.getAsJsonObject();
                String email = given.get("email").getAsString();
                JsonObject account = new JsonObject();
                account.addProperty("UID", UUID.randomUUID().toString().replace("-", ""));
                account.addProperty("email", email);
                account.addProperty("isRegistered", true);
                account.addProperty("loginProvider", "site");
                JsonObject profile = new JsonObject();
                profile.addProperty("email", email);
                account.add("profile", profile);
                for (String field : new String[]{"profile", "data", "preferences", "subscriptions"}) {
                    if (given.has(field)) merge(account, field, given.get(field));
                }
                accounts.put(key(email), account);
                passwords.put(key(email), given.get("password").getAsString());
            }
        } catch (Exception e) {
            throw new IllegalStateException("gigya.accounts: " + path, e);
        }
    }
}
