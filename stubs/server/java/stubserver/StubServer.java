package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on a free loopback
 * port. A request path is answered with the JSON set for it by the caller (respond), else with the
 * file data/<path>.json of its data folder, else with data/<parent path>/_.json (any last
 * segment, e.g. an order id), else with the app's success envelope and no data. In a data file,
 * {{server}} stands for the server's own URL (its port is chosen at start). A data file answers
 * with HTTP status 200, or with the number that a file of the same name ending in .status holds
 * (e.g. login.status beside login.json: 401). A multipart POST
 * to public/file/upload is stored and answered with the stored file's URL, which serves the file
 * back, as are the files of data/files/. Every request is recorded (method, path, headers, body) for the caller to read.
 *
 * Run alone: java stubserver.StubServer [data folder] [port]
 */
public class StubServer {

    public static final String EMPTY_SUCCESS = "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":null}";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }

        public String bodyText() {
            return new String(body, UTF_8);
        }

        /**
         * The body on one line, cut at max characters; a multipart body as its parts: name=value, or
         * name=file name (size).
         */
        public String bodySummary(int max) {
            String type = header("Content-Type");
            String text;
            if (type != null && type.startsWith("multipart/")) {
                StringBuilder sb = new StringBuilder();
                for (byte[][] part : parts(type, body)) {
                    String partHeaders = new String(part[0], UTF_8);
                    String name = quoted(partHeaders, "name=\"");
                    String file = quoted(partHeaders, "filename=\"");
                    sb.append(sb.length() == 0 ? "" : ", ").append(name).append('=')
                            .append(file == null ? new String(part[1], UTF_8) : file + " (" + part[1].length + " bytes)");
                }
                text = "[" + sb + "]";
            } else {
                text = bodyText();
            }
            text = text.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
            return text.length() > max ? text.substring(0, max) + "…" : text;
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    private final File dataDir;
    private final File uploadDir;
    private final HttpServer server;
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger uploads = new AtomicInteger();

    public StubServer(File dataDir) throws IOException {
        this(dataDir, 0);
    }

    public StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = Files.createTempDirectory("stub-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at (its rooturl setting), ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path (no leading '/', e.g. "login") with json from now on, ahead of the data folder. */
    public void respond(String path, String json) {
        responses.put(trim(path), json);
        statuses.remove(trim(path));
    }

    /** Answers path with json and that HTTP status from now on (e.g. an error body with status 400). */
    public void respond(String path, int status, String json) {
        responses.put(trim(path), json);
        statuses.put(trim(path), status);
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The requests to path (no leading '/'), oldest first. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(trim(path))) {
                found.add(r);
            }
        }
        return found;
    }

    public void clearRequests() {
        requests.clear();
    }

    private static String trim(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = trim(exchange.getRequestURI().getPath());
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), String.join(",", e.getValue()));
            }
            requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    headers, body));

            if (path.startsWith("files/")) {
                String name = new File(URLDecoder.decode(path.substring(6), "UTF-8")).getName();
                File file = new File(uploadDir, name);
                if (!file.isFile() && dataDir != null) {
                    file = new File(new File(dataDir, "files"), name);
                }
                if (file.isFile()) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
                }
                return;
            }
            String json = responses.get(path);
            if (json == null && path.equals("public/file/upload")) {
                json = storeUpload(exchange.getRequestHeaders(), body);
            }
            Integer status = statuses.get(path);
            if (json == null) {
                File file = dataFile(path);
                if (file != null) {
                    json = new String(Files.readAllBytes(file.toPath()), UTF_8).replace("{{server}}", url());
                    File statusFile = new File(file.getParentFile(), file.getName().replaceAll("\\.json$", ".status"));
                    if (status == null && statusFile.isFile()) {
                        status = Integer.valueOf(new String(Files.readAllBytes(statusFile.toPath()), UTF_8).trim());
                    }
                }
            }
            send(exchange, status == null ? 200 : status, "application/json; charset=utf-8",
                    (json == null ? EMPTY_SUCCESS : json).getBytes(UTF_8));
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    /** The data file that answers path, or null. */
    private File dataFile(String path) {
        if (dataDir == null || path.isEmpty()) {
            return null;
        }
        File file = new File(dataDir, path + ".json");
        if (!file.isFile()) {
            int slash = path.lastIndexOf('/');
            file = new File(dataDir, (slash < 0 ? "" : path.substring(0, slash + 1)) + "_.json");
        }
        return file.isFile() ? file : null;
    }

    /** Stores the first file part of a multipart body; answers with its key and URL. */
    private String storeUpload(Headers headers, byte[] body) throws IOException {
        String type = headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return "{\"code\":\"SYS000005\",\"msg\":\"不是文件上传\",\"data\":null}";
        }
        for (byte[][] part : parts(type, body)) {
            String name = quoted(new String(part[0], UTF_8), "filename=\"");
            if (name != null) {
                name = new File(URLDecoder.decode(name, "UTF-8")).getName();
                String key = uploads.incrementAndGet() + "_" + name;
                Files.write(new File(uploadDir, key).toPath(), part[1]);
                String uri = url() + "files/" + java.net.URLEncoder.encode(key, "UTF-8").replace("+", "%20");
                return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"key\":\"" + key + "\",\"uri\":\"" + uri + "\"}}";
            }
        }
        return "{\"code\":\"SYS000005\",\"msg\":\"没有文件\",\"data\":null}";
    }

    /** The parts of a multipart body: {headers, content} each. */
    private static List<byte[][]> parts(String contentType, byte[] body) {
        List<byte[][]> parts = new ArrayList<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(UTF_8);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(UTF_8), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            byte[] headers = new byte[headerEnd - headerStart];
            System.arraycopy(body, headerStart, headers, 0, headers.length);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            parts.add(new byte[][] {headers, content});
            start = next;
        }
        return parts;
    }

    /** The text between the marker (e.g. name=") and the next quote, or null. */
    private static String quoted(String text, String marker) {
        int at = text.indexOf(marker);
        if (at > 0 && text.charAt(at - 1) != ' ' && text.charAt(at - 1) != ';') {
            at = text.indexOf("; " + marker);
            at = at < 0 ? -1 : at + 2;
        }
        return at < 0 ? null : text.substring(at + marker.length(), text.indexOf('"', at + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        StubServer server = new StubServer(data, args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        System.out.println(server.url());
    }
}
