package standin.stories;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the stories and clips backend that the SDK code (com/torsano) calls, which can't be
 * had here. Bound to 127.0.0.1, it serves the stories, clips and categories it is given as one JSON
 * object: {"stories": [story...], "clips": {"collectionId": [clip...]}, "categories": [category...],
 * "cards": {"collectionId": collection}}. Paths are the ones ClipService names, plus the stories list,
 * a story by id and a card collection by id.
 */
public final class StoriesBackend {
    private final HttpServer server;
    private final JSONObject data;

    private StoriesBackend(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts serving the given data on 127.0.0.1:port (0 picks a free port). */
    public static StoriesBackend start(int port, String json) throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            throw new IOException("stories data is not a JSON object", e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StoriesBackend backend = new StoriesBackend(server, data);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Object body = null;
        try {
            if ("GET".equals(exchange.getRequestMethod())) body = answer(path.split("/"), query);
        } catch (JSONException e) {
            body = null;
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to a GET, or null when the path names nothing served. */
    private Object answer(String[] p, String query) throws JSONException {
        // p[0] is "" (the path starts with '/'), then api, app, ...
        if (p.length < 4 || !"api".equals(p[1]) || !"app".equals(p[2])) return null;
        switch (p[3]) {
            case "clips":
                if (p.length == 8 && "paged".equals(p[6]) && "fresh".equals(p[7])) {
                    JSONArray clips = data.optJSONObject("clips") == null ? null : data.getJSONObject("clips").optJSONArray(p[4]);
                    if (clips == null) return null;
                    return new JSONObject().put("clips", clips).put("total", clips.length());
                }
                return p.length == 5 ? findClip(p[4]) : null;
            case "stories":
                if (p.length == 5) return findById(data.optJSONArray("stories"), p[4]);
                return p.length == 4 ? new JSONObject().put("stories", storiesIn(param(query, "categories"))) : null;
            case "categories":
                return new JSONObject().put("categories", categories(param(query, "categoryIds")));
            case "cards":
                JSONObject collections = data.optJSONObject("cards");
                return p.length == 6 && "collections".equals(p[4]) && collections != null ? collections.optJSONObject(p[5]) : null;
            case "followable-categories":
                return new JSONObject().put("categories", categories(null));
            default:
                return null;
        }
    }

    private JSONObject findClip(String id) throws JSONException {
        JSONObject collections = data.optJSONObject("clips");
        if (collections == null) return null;
        for (Iterator<String> keys = collections.keys(); keys.hasNext(); ) {
            JSONObject clip = findById(collections.getJSONArray(keys.next()), id);
            if (clip != null) return clip;
        }
        return null;
    }

    private static JSONObject findById(JSONArray items, String id) throws JSONException {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (id.equals(items.getJSONObject(i).optString("id"))) return items.getJSONObject(i);
        }
        return null;
    }

    /** The stories in any of the given categories (all stories when none are given). */
    private JSONArray storiesIn(Set<String> categories) throws JSONException {
        JSONArray all = data.optJSONArray("stories");
        JSONArray out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject story = all.getJSONObject(i);
            JSONArray own = story.optJSONArray("categories");
            boolean match = categories == null;
            for (int j = 0; !match && own != null && j < own.length(); j++) match = categories.contains(own.getString(j));
            if (match) out.put(story);
        }
        return out;
    }

    private JSONArray categories(Set<String> ids) throws JSONException {
        JSONArray all = data.optJSONArray("categories");
        JSONArray out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject category = all.getJSONObject(i);
            if (ids == null || ids.contains(category.optString("id")) || ids.contains(category.optString("externalId"))) out.put(category);
        }
        return out;
    }

    /** A comma-separated query parameter as a set, or null when it is absent or empty. */
    private static Set<String> param(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name) && eq < pair.length() - 1) {
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                return new HashSet<>(Arrays.asList(value.split(",")));
            }
        }
        return null;
    }

    /** Runs the stand-in on its own: StoriesBackend <data.json> <port>. */
    public static void main(String[] args) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        StoriesBackend backend = start(Integer.parseInt(args[1]), json);
        System.out.println("stories backend stand-in on " + backend.baseUrl());
    }
}
