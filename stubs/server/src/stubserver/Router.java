// Stand-in for the app's REST backend: request parsing, access-token and plan checks, dispatch.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routes "METHOD path" to a handler; paths are taken without leading "/" and trailing "?". */
final class Router implements HttpHandler {

    /** OPEN: no token; LOGIN: a valid access_token; PLAN: a valid token and a plan not expired. */
    enum Gate { OPEN, LOGIN, PLAN }

    interface Route {
        JsonObject handle(Req r);
    }

    private static final class Entry {
        final Gate gate;
        final Route route;

        Entry(Gate gate, Route route) {
            this.gate = gate;
            this.route = route;
        }
    }

    private final Map<String, Entry> routes = new HashMap<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    void post(String path, Gate gate, Route route) {
        routes.put("POST " + path, new Entry(gate, route));
    }

    void add(String method, String path, Gate gate, Route route) {
        routes.put(method + " " + path, new Entry(gate, route));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("\\?$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            send(ex, 200, state.file(path.substring(6)), "image/png");
            return;
        }
        Entry entry = routes.get(ex.getRequestMethod() + " " + path);
        JsonObject answer;
        int http = 200;
        if (entry == null) {
            http = 404;
            answer = Envelope.of(Envelope.EXECUTION_ERROR, "No such path: " + path, null);
        } else {
            Req r = new Req(state);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            else parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.p);
            synchronized (state) {
                try {
                    answer = dispatch(entry, r);
                } catch (Envelope.Fail f) {
                    answer = Envelope.of(f.status, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = Envelope.of(Envelope.EXECUTION_ERROR, "Server error: " + e, null);
                }
            }
        }
        send(ex, http, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonObject dispatch(Entry entry, Req r) {
        if (entry.gate != Gate.OPEN) {
            r.user = state.userByToken(r.need("access_token"));
            if (r.user == null)
                throw new Envelope.Fail(Envelope.INVALID_ACCESS_TOKEN, "Session expired. Please login again.");
            if (entry.gate == Gate.PLAN && state.planExpired(r.user))
                throw new Envelope.Fail(Envelope.PLAN_EXPIRED, "Your plan has expired. Please renew your plan.");
        }
        return entry.route.handle(r);
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts become parameters; file parts (those with a filename) are kept with their name. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head), file = FILE.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** One request: its parameters (query, form or multipart), uploaded files, and the caller. */
    static final class Req {
        final State st;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject user;

        Req(State st) {
            this.st = st;
        }

        /** The value, or null when absent, empty or the text "null" (CommonParams sends nulls so). */
        String str(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String str(String k, String def) {
            String v = str(k);
            return v == null ? def : v;
        }

        String need(String k) {
            String v = str(k);
            if (v == null) throw Envelope.missing(k);
            return v;
        }

        int num(String k, int def) {
            String v = str(k);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw Envelope.error("Invalid value for " + k);
            }
        }

        int needNum(String k) {
            need(k);
            return num(k, 0);
        }

        double dbl(String k, double def) {
            String v = str(k);
            if (v == null) return def;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw Envelope.error("Invalid value for " + k);
            }
        }

        /** A JSON value sent as text ("[1, 2]", "{...}"); a plain text gives a string element. */
        JsonElement json(String k) {
            String v = str(k);
            if (v == null) return null;
            try {
                return JsonParser.parseString(v);
            } catch (RuntimeException e) {
                return new com.google.gson.JsonPrimitive(v);
            }
        }

        /** A list sent as "[1, 2]" or "1,2" or "1". */
        JsonArray list(String k) {
            JsonElement e = json(k);
            if (e == null) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            JsonArray a = new JsonArray();
            for (String s : e.getAsString().split(","))
                if (!s.trim().isEmpty()) a.add(JsonParser.parseString(s.trim()));
            return a;
        }

        int userId() {
            return user.get("user_id").getAsInt();
        }
    }
}
