// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 whose state lives in memory as JSON.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's API is POST + JSON body + headKey header (see backend-api.md §1-§2). Routes are registered by area
 * classes; files are served by GET from the folder the state names ("filesDir", relative to the state file), and
 * uploads standing in for the Qiniu cloud are kept in memory and served by GET too.
 */
public final class StandInBackend {
    /** One API route: computes the reply from the request and the state. */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject state;
    private final File filesDir;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer server;

    private StandInBackend(JsonObject state, File filesDir) {
        this.state = state;
        this.filesDir = filesDir;
    }

    public static StandInBackend start(File stateJson, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // "${base}" in the state file stands for this server's base URL (known once the port is bound).
        String text = Files.readString(stateJson.toPath(), StandardCharsets.UTF_8)
                .replace("${base}", "http://127.0.0.1:" + server.getAddress().getPort());
        JsonObject state = JsonParser.parseString(text).getAsJsonObject();
        String dir = state.has("filesDir") ? state.get("filesDir").getAsString() : "files";
        File files = new File(dir).isAbsolute() ? new File(dir) : new File(stateJson.getAbsoluteFile().getParentFile(), dir);
        StandInBackend b = new StandInBackend(state, files);
        AccountRoutes.register(b);
        ProfileRoutes.register(b);
        DiscoveryRoutes.register(b);
        RelationRoutes.register(b);
        MessageRoutes.register(b);
        CallRoutes.register(b);
        GiftRoutes.register(b);
        PayRoutes.register(b);
        WithdrawRoutes.register(b);
        TaskRoutes.register(b);
        MomentRoutes.register(b);
        SystemRoutes.register(b);
        b.server = server;
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandInBackend <state.json> [port]");
            System.exit(2);
        }
        StandInBackend b = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in backend at " + b.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state (tests read it, and may set test-only fields such as an order's "paid"). */
    public JsonObject state() {
        return state;
    }

    /** Registers a route that needs a valid session (headKey uid + loginKey), else result 728. */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers a route that also answers without a session. */
    void open(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveFile(ex, path);
            } else if (path.equals("/") || path.equals("/upload")) {
                byte[] reply;
                synchronized (this) {
                    reply = upload(ex);
                }
                send(ex, reply == null ? 401 : 200, reply == null ? "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8) : reply, "application/json");
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                JsonObject reply;
                synchronized (this) {
                    reply = dispatch(path.substring(1), body, ex.getRequestHeaders().getFirst("headKey"));
                }
                send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(Req.fail(500, "stand-in error: " + e)).getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(String path, JsonObject body, String headKey) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            return Req.fail(404, "unknown path " + path);
        }
        JsonObject head = new JsonObject();
        try {
            if (headKey != null) head = JsonParser.parseString(headKey).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an unreadable headKey is treated as no session
        }
        PayRoutes.settle(state);
        Req r = new Req(this, path, body, head);
        if (r.me == null && !open.contains(path)) {
            return Req.fail(728, "登录已失效，请重新登录");
        }
        return route.handle(r);
    }

    /** URL under which a stored or uploaded file is served. */
    String fileUrl(String name) {
        return baseUrl() + "/files/" + name;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
        byte[] data;
        synchronized (this) {
            data = uploads.get(name);
        }
        File f = new File(filesDir, name);
        if (data == null && !name.contains("..") && f.isFile()) {
            data = Files.readAllBytes(f.toPath());
        }
        if (data == null) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= data.length) {
                send(ex, 416, new byte[0], "text/plain");
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            byte[] part = new byte[data.length - from];
            System.arraycopy(data, from, part, 0, part.length);
            send(ex, 206, part, "application/octet-stream");
            return;
        }
        send(ex, 200, "HEAD".equals(ex.getRequestMethod()) ? null : data, "application/octet-stream");
    }

    /**
     * Qiniu form upload: multipart fields token, key, file (and x:* vars). The token must be one that
     * api/qiniu/getToken issued. Returns Qiniu's {"key","hash"} plus the URL the file is served under.
     */
    private byte[] upload(HttpExchange ex) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            String value = part.substring(split + 4);
            fields.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        String token = fields.get("token");
        JsonObject issued = null;
        for (JsonElement e : Req.arr(state, "uploadTokens")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) issued = e.getAsJsonObject();
        }
        if (issued == null || !fields.containsKey("file")) return null;
        byte[] data = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        String key = fields.containsKey("key") ? new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                : issued.get("fileName").getAsString();
        String name = key.startsWith(baseUrl() + "/files/") ? key.substring(baseUrl().length() + 7)
                : "up/" + key.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, data);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hash.append(String.format("%02x", b));
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        reply.addProperty("hash", hash.toString());
        reply.addProperty("url", fileUrl(name));
        JsonObject data2 = new JsonObject();
        data2.addProperty("url", fileUrl(name));
        reply.add("data", data2);
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
