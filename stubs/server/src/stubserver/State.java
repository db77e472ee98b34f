// Stand-in for the app's REST backend: its mutable state, seeded from /stubserver/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend's data as one JSON tree (json()), read and changed by the routes. Test code may
 * change it directly, e.g. billing.&lt;marketplace_user_id&gt;.is_plan_expired; nothing else does
 * that for the plan. Keys of a record starting with "_" are the server's own and never sent.
 */
public class State {
    /** A 1x1 PNG, answered for any file not uploaded in this run. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final String baseUrl;
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject root;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    /** Reloads the seed: "{base}" becomes this server's URL and "{today}" the UTC date. */
    public synchronized void reset() {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{base}", baseUrl).replace("{today}", LocalDate.now(ZoneOffset.UTC).toString());
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        files.clear();
    }

    /** The whole mutable tree. */
    public JsonObject json() {
        return root;
    }

    String baseUrl() {
        return baseUrl;
    }

    JsonArray arr(String key) {
        return root.getAsJsonArray(key);
    }

    JsonObject obj(String key) {
        return root.getAsJsonObject(key);
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    List<JsonObject> all(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key))
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String key, String idField, int id) {
        for (JsonElement e : arr(key))
            if (i(e.getAsJsonObject(), idField) == id) return e.getAsJsonObject();
        return null;
    }

    /** The record, or an error answer naming what was not found. */
    JsonObject need(String key, String idField, int id, String what) {
        JsonObject o = find(key, idField, id);
        if (o == null) throw Envelope.error(what + " not found");
        return o;
    }

    int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement e : arr(key)) max = Math.max(max, i(e.getAsJsonObject(), idField));
        return max + 1;
    }

    JsonObject userByToken(String token) {
        for (JsonElement e : arr("users"))
            if (token.equals(s(e.getAsJsonObject(), "access_token"))) return e.getAsJsonObject();
        return null;
    }

    /** Whether a record belongs to the user's marketplace; seeded records without the key belong to the seeded one. */
    boolean sameMarketplace(JsonObject user, JsonObject record) {
        int mp = record.has("marketplace_user_id") ? i(record, "marketplace_user_id") : i(root, "seed_marketplace_user_id");
        return mp == i(user, "marketplace_user_id");
    }

    /** The billing of the user's marketplace. */
    JsonObject billing(JsonObject user) {
        return obj("billing").getAsJsonObject(String.valueOf(i(user, "marketplace_user_id")));
    }

    boolean planExpired(JsonObject user) {
        JsonObject b = billing(user);
        return b == null || i(b, "is_plan_expired") == 1;
    }

    /** The language strings of a code, English when the code has none. */
    JsonObject strings(String language) {
        JsonObject all = obj("language_strings");
        JsonObject l = language == null ? null : all.getAsJsonObject(language);
        return l != null ? l : all.getAsJsonObject("en");
    }

    /** A copy without the server's own keys. */
    static JsonObject open(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    /** An open copy of a record over the seed's defaults of its kind (e.g. "order_defaults"). */
    JsonObject withDefaults(String defaultsKey, JsonObject o) {
        JsonObject c = obj(defaultsKey).deepCopy();
        for (Map.Entry<String, JsonElement> e : open(o).entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    static JsonArray openAll(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(open(o));
        return a;
    }

    /** Keeps an upload and answers its URL on this server. */
    String saveFile(String name, byte[] bytes) {
        String key = (files.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return baseUrl + "files/" + key;
    }

    synchronized byte[] file(String key) {
        return files.getOrDefault(key, PIXEL);
    }

    /** Now as the server writes times, UTC "yyyy-MM-dd'T'HH:mm:ss.000Z". */
    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString().replace("Z", ".000Z");
    }
}
