// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 whose state lives in memory as JSON.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The app's API is POST + JSON body + headKey header. Routes are registered by area
 * classes; files are served by GET from the folder the state names ("filesDir", relative to the state file), and
 * uploads standing in for the Qiniu cloud are kept in memory and served by GET too. The HTTP side is a plain socket
 * loop (one request per connection) because the JDK's HttpServer refuses paths that start with "//"; doubled
 * slashes are folded into one.
 */
public final class StandInBackend {
    /** One API route: computes the reply from the request and the state. */
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject state;
    private final File filesDir;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });

    private StandInBackend(JsonObject state, File filesDir) {
        this.state = state;
        this.filesDir = filesDir;
    }

    public static StandInBackend start(File stateJson, int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        // "${base}" in the state file stands for this server's base URL (known once the port is bound).
        String text = Files.readString(stateJson.toPath(), StandardCharsets.UTF_8)
                .replace("${base}", "http://127.0.0.1:" + server.getLocalPort());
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
        b.pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    b.pool.execute(() -> b.serve(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return b;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: StandInBackend <state.json> [port]");
            System.exit(2);
        }
        StandInBackend b = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in backend at " + b.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getLocalPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    /**
     * The live state. Tests read it, and may set test-only fields such as an order's "paid"; requests are handled
     * while holding this backend's lock, so a test that reads during traffic can synchronize on the backend.
     */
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

    /** One HTTP exchange: the request line, headers (lower-case names) and body, then one reply, then close. */
    private static final class Http {
        String method;
        String path;
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        final Map<String, String> replyHeaders = new HashMap<>();
    }

    private void serve(Socket socket) {
        try (socket; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            Http ex = new Http();
            String[] line = readLine(in).split(" ");
            if (line.length < 2) return;
            ex.method = line[0];
            String target = line[1].replaceFirst("^https?://[^/]+", "");
            ex.path = (target.contains("?") ? target.substring(0, target.indexOf('?')) : target).replaceAll("/{2,}", "/");
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) ex.headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            if ("CONNECT".equals(ex.method)) {
                // A JVM's proxy setting (https.proxyHost) sends the Qiniu SDK's HTTPS uploads and FirstLoad's domain rules
                // request here: TLS inside the tunnel.
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tunnel = (SSLSocket) tls().getSocketFactory().createSocket(socket, null, socket.getPort(), true);
                tunnel.setUseClientMode(false);
                serve(tunnel);
                return;
            }
            ex.body = readBody(in, ex.headers);
            byte[][] reply = new byte[1][];
            int status = handle(ex, reply);
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + (status < 400 ? "OK" : "Error") + "\r\n");
            ex.replyHeaders.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            byte[] body = "HEAD".equals(ex.method) || reply[0] == null ? new byte[0] : reply[0];
            head.append("Content-Length: ").append(reply[0] == null ? 0 : reply[0].length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            // the client went away
        }
    }

    private static SSLContext tls;

    /** The server side of the tunnel, with the JVM's default TLS provider (Conscrypt under Robolectric). */
    private static synchronized SSLContext tls() throws IOException, GeneralSecurityException, InterruptedException {
        if (tls == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore().toPath())) {
                keys.load(in, "standin".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "standin".toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        }
        return tls;
    }

    /**
     * A self-signed key for the Qiniu upload hosts and the domain rules host (config-host.example), made once per JVM with the JDK's keytool. The JVM that runs the
     * app trusts it (javax.net.ssl.trustStore, password "standin") and proxies HTTPS to this server (https.proxyHost).
     */
    public static synchronized File keyStore() throws IOException, InterruptedException {
        File f = new File(System.getProperty("java.io.tmpdir"), "standin-backend-" + ProcessHandle.current().pid() + ".p12");
        if (!f.isFile()) {
            f.deleteOnExit();
            new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-keystore", f.getPath(),
                    "-storetype", "PKCS12", "-storepass", "standin", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=standin",
                    "-ext", "SAN=dns:*.qiniup.com,dns:*.qbox.me,dns:config-host.example", "-validity", "3650").redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        }
        return f;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.write(c);
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0; size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                all.write(in.readNBytes(size));
                readLine(in);
            }
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                // trailers are ignored
            }
            return all.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    /** Computes the reply body into reply[0] and returns the status. */
    private int handle(Http ex, byte[][] reply) {
        try {
            if ("GET".equals(ex.method) && ex.path.equals("/dnchost-release")) {
                // The domain rule file (FirstLoad, through the tunnel for config-host.example): its whole body becomes
                // the app's domain file, whose "host" is this server.
                reply[0] = GSON.toJson(Req.obj("state", true, "host", baseUrl())).getBytes(StandardCharsets.UTF_8);
                return 200;
            }
            if ("GET".equals(ex.method) || "HEAD".equals(ex.method)) {
                return serveFile(ex, reply);
            }
            ex.replyHeaders.put("Content-Type", "application/json; charset=utf-8");
            if (ex.path.equals("/") || ex.path.equals("/upload")) {
                synchronized (this) {
                    reply[0] = upload(ex);
                }
                ex.replyHeaders.put("X-Reqid", Long.toHexString(System.nanoTime()));
                if (reply[0] != null) return 200;
                reply[0] = "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8);
                return 401;
            }
            String text = new String(ex.body, StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            synchronized (this) {
                reply[0] = GSON.toJson(dispatch(ex.path.substring(1), body, ex.headers.get("headkey"))).getBytes(StandardCharsets.UTF_8);
            }
            return 200;
        } catch (Exception e) {
            e.printStackTrace();
            reply[0] = GSON.toJson(Req.fail(500, "stand-in error: " + e)).getBytes(StandardCharsets.UTF_8);
            return 500;
        }
    }

    private JsonObject dispatch(String path, JsonObject body, String headKey) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            // An unknown path gets an empty success; it is logged so a missing route shows.
            System.err.println("stand-in backend: no route for " + path);
            return Req.ok();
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

    private int serveFile(Http ex, byte[][] reply) throws IOException {
        String name = ex.path.startsWith("/files/") ? ex.path.substring(7) : ex.path.substring(1);
        byte[] data;
        synchronized (this) {
            data = uploads.get(name);
        }
        File f = new File(filesDir, name);
        if (data == null && !name.contains("..") && f.isFile()) {
            data = Files.readAllBytes(f.toPath());
        }
        if (data == null) return 404;
        ex.replyHeaders.put("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        String range = ex.headers.get("range");
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= data.length) return 416;
            ex.replyHeaders.put("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            reply[0] = java.util.Arrays.copyOfRange(data, from, data.length);
            return 206;
        }
        reply[0] = data;
        return 200;
    }

    /**
     * Qiniu form upload: multipart fields token, key, file (and x:* vars). The token must be one that
     * api/qiniu/getToken issued. Returns Qiniu's {"key","hash"} plus the URL the file is served under.
     */
    private byte[] upload(Http ex) throws Exception {
        String type = ex.headers.get("content-type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String body = new String(ex.body, StandardCharsets.ISO_8859_1);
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
}
