// Local stand-in for the app's backends (ad config, content API, update check, privacy page, media files), answering
// the calls that the app's own code makes. JDK only (com.sun.net.httpserver). Data: stubs/server/data (catalogue.json,
// privacy.html, media/). Tests: StubServer.start(0), baseUrl(), received(path), tokens(), promos(), stop().
// Command line: java server.StubServer [port].
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Key under which received(path) records the X-API-KEY request header. */
    public static final String API_KEY_HEADER = "X-API-KEY";

    /** Catalogue keys whose values are URLs relative to the server (made absolute when answered). */
    private static final Set<String> URL_KEYS = new HashSet<>(Arrays.asList("thumbUrl", "thumbnail", "thumbImage",
            "previewVideo", "gradImage", "gradVideo", "image_path", "link", "privacy_policy"));
    private static final Map<String, String> COUNT_FIELDS = new HashMap<>();
    static {
        COUNT_FIELDS.put("view", "views");
        COUNT_FIELDS.put("share", "shares");
        COUNT_FIELDS.put("download", "downloads");
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final File dataDir;
    private final Map<String, Object> catalogue;
    private final String baseUrl;
    private final Map<String, Integer> counts = new HashMap<>();
    private final List<String> tokens = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws IOException {
        dataDir = findDataDir();
        catalogue = (Map<String, Object>) Json.parse(new String(
                Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) and sets System property "lyrical.server" to its base URL. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            System.setProperty("lyrical.server", server.baseUrl);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Each request received on this path (e.g. "ads", "token", "lyrical/view"; a leading '/' is ignored), oldest first:
     *  its form fields (query, url-encoded or multipart body) plus the X-API-KEY header under API_KEY_HEADER if sent. */
    public List<Map<String, String>> received(String path) {
        synchronized (received) {
            List<Map<String, String>> requests = received.get(trimSlash(path));
            return requests == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<>(requests);
        }
    }

    /** The promos that ad config type 2 answers (none in the default data): a test adds its own and clears them. */
    @SuppressWarnings("unchecked")
    public List<Object> promos() {
        return (List<Object>) map(catalogue.get("ads")).get("type2");
    }

    /** The device tokens registered through POST token, oldest first. */
    public synchronized List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.baseUrl() + " (data " + server.dataDir + ")");
        new CountDownLatch(1).await();
    }

    private static File findDataDir() {
        String configured = System.getProperty("lyrical.server.data");
        if (configured != null) return new File(configured);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null;
                dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (new File(data, "catalogue.json").isFile()) return data;
        }
        throw new IllegalStateException("stubs/server/data not found above " + System.getProperty("user.dir")
                + "; set System property lyrical.server.data");
    }

    private static String trimSlash(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = trimSlash(ex.getRequestURI().getPath());
            Map<String, String> form = readForm(ex);
            String apiKey = ex.getRequestHeaders().getFirst("X-API-KEY");
            Map<String, String> record = new LinkedHashMap<>(form);
            if (apiKey != null) record.put(API_KEY_HEADER, apiKey);
            synchronized (received) {
                List<Map<String, String>> requests = received.get(path);
                if (requests == null) received.put(path, requests = new ArrayList<>());
                requests.add(Collections.unmodifiableMap(record));
            }
            route(ex, path, form, apiKey);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> form, String apiKey) throws IOException {
        if (path.equals("ads")) {
            json(ex, ads(form, apiKey));
        } else if (path.equals("token")) {
            json(ex, token(form.get("device_token")));
        } else if (path.equals("version")) {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("success", true);
            version.putAll(map(catalogue.get("version")));
            json(ex, version);
        } else if (path.equals("privacy.html")) {
            file(ex, new File(dataDir, "privacy.html"));
        } else if (path.startsWith("media/") && path.indexOf("..") < 0 && path.indexOf('/', 6) < 0) {
            file(ex, new File(new File(dataDir, "media"), path.substring(6)));
        } else if (path.matches("(lyrical|particle)/[a-z]+")) {
            String mode = path.substring(0, path.indexOf('/'));
            String action = path.substring(mode.length() + 1);
            Map<String, Object> answer = content(mode, action, form);
            if (answer == null) json(ex, 404, result(false)); else json(ex, answer);
        } else {
            json(ex, 404, result(false));
        }
    }

    private Map<String, Object> ads(Map<String, String> form, String apiKey) {
        Map<String, Object> settings = map(catalogue.get("settings"));
        if (!settings.get("app_id").equals(form.get("app_id")) || !settings.get("api_key").equals(apiKey)) {
            return result(false);
        }
        Map<String, Object> ads = map(catalogue.get("ads"));
        Map<String, Object> answer = result(true);
        String type = form.get("type");
        if ("0".equals(type)) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type1", ads.get("type1"));
            data.put("type4", absolute(ads.get("type4")));
            answer.put("data", data);
        } else if ("2".equals(type)) {
            answer.put("data", absolute(ads.get("type2")));
        } else {
            return result(false);
        }
        return answer;
    }

    private synchronized Map<String, Object> token(String token) {
        if (token == null || token.isEmpty()) return result(false);
        tokens.add(token);
        return result(true);
    }

    private Map<String, Object> content(String mode, String action, Map<String, String> form) {
        Map<String, Object> modeData = map(catalogue.get(mode));
        Map<String, Object> answer = result(true);
        if (action.equals("categories")) {
            answer.put("categories", absolute(modeData.get("categories")));
        } else if (action.equals("themes") || action.equals("videos")) {
            answer.put("data", items(mode, null));
        } else if (action.equals("search")) {
            String query = form.get("search_name");
            answer.put("data", items(mode, query == null ? "" : query.trim().toLowerCase(Locale.ROOT)));
        } else if (COUNT_FIELDS.containsKey(action)) {
            Integer count = count(mode, form.get("video_id"), COUNT_FIELDS.get(action));
            if (count == null) return result(false);
            answer.put("count", String.valueOf(count));
        } else {
            return null;
        }
        return answer;
    }

    /** The mode's themes (videoName containing query, if not null) with the stored counts and absolute URLs. */
    private synchronized List<Object> items(String mode, String query) {
        List<Object> out = new ArrayList<>();
        for (Object theme : (List<?>) map(catalogue.get(mode)).get("themes")) {
            Map<String, Object> item = map(absolute(theme));
            if (query != null && !String.valueOf(item.get("videoName")).toLowerCase(Locale.ROOT).contains(query)) continue;
            for (String field : COUNT_FIELDS.values()) {
                Integer count = counts.get(mode + "/" + item.get("videoId") + "/" + field);
                if (count != null) item.put(field, String.valueOf(count));
            }
            out.add(item);
        }
        return out;
    }

    /** Adds one to the stored count (starting from the catalogue value); null if the video is unknown. */
    private synchronized Integer count(String mode, String videoId, String field) {
        if (videoId == null) return null;
        for (Object theme : (List<?>) map(catalogue.get(mode)).get("themes")) {
            Map<String, Object> item = map(theme);
            if (!videoId.equals(item.get("videoId"))) continue;
            String key = mode + "/" + videoId + "/" + field;
            Integer count = counts.get(key);
            count = (count != null ? count : Integer.parseInt(String.valueOf(item.get(field)))) + 1;
            counts.put(key, count);
            return count;
        }
        return null;
    }

    /** A deep copy of v in which the relative URLs under URL_KEYS are made absolute with this server's base URL. */
    private Object absolute(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : map(value).entrySet()) {
                Object member = entry.getValue();
                if (member instanceof String && URL_KEYS.contains(entry.getKey())
                        && !((String) member).contains("://")) {
                    member = baseUrl + trimSlash((String) member);
                }
                out.put(entry.getKey(), absolute(member));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) out.add(absolute(element));
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    private static Map<String, Object> result(boolean success) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        return answer;
    }

    // ---- request bodies: query string, application/x-www-form-urlencoded, multipart/form-data ----

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query, form);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return form;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, boundary(type), form);
        } else if (lower.isEmpty() || lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), form);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int read; (read = in.read(buf)) > 0; ) out.write(buf, 0, read);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String encoded, Map<String, String> form) throws IOException {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String boundary(String contentType) {
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String value = param.substring(9);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        throw new IllegalArgumentException("multipart without boundary: " + contentType);
    }

    /** Splits the body on "--boundary"; each part's name comes from its Content-Disposition, its value is UTF-8 text. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indexes are byte offsets
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = text.substring(start, next);
            if (part.startsWith("\r\n")) part = part.substring(2);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String name = null;
                for (String header : part.substring(0, headerEnd).split("\r\n")) {
                    if (!header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
                    for (String param : header.substring(header.indexOf(':') + 1).split(";")) {
                        param = param.trim();
                        if (param.startsWith("name=")) name = param.substring(5).replaceAll("^\"|\"$", "");
                    }
                }
                if (name != null) {
                    byte[] value = part.substring(headerEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                    form.put(name, new String(value, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    // ---- responses ----

    private static void json(HttpExchange ex, Object body) throws IOException {
        json(ex, 200, body);
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            json(ex, 404, result(false));
            return;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".webm")
                ? "video/webm" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
