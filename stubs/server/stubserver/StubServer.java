/*
 * Stand-in for the app's own HTTP API server (RetrofitUtil's base URL), which can't be had. It answers at
 * APIService's paths with the app's envelope {code, message, data} (code 0 = success, -1 = session invalid),
 * keeps its state in memory, seeded from data.json beside this package, and sends no SMS and takes no money:
 * codes are printed and kept for lastCode(phone), and orders become paid only through markPaid(orderNo).
 * Run alone: java -cp <classes>:gson-2.8.9.jar stubserver.StubServer [port] [data.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class StubServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final int PAGE_SIZE = 10;
    public static final int SESSION_INVALID = -1, FAILED = 500;
    static final Object LOCK = StubServer.class;

    /** The store: data.json's top-level arrays/objects by name, changed in place by the handlers. */
    public static JsonObject db;
    static final Map<String, Integer> tokens = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>(), sentCodes = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static File dataFile;
    static StubServer running;
    static final Random RND = new Random();

    public interface Handler { Object handle(Req q) throws Exception; }

    /** A failure answer: a non-zero code with a message. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    public static class Upload {
        public String filename;
        public byte[] bytes;
    }

    /** One request: query + form + multipart text fields in p, file parts in files, raw JSON body in body. */
    public static class Req {
        public String method, path, body, token, base;
        public final Map<String, String> p = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();

        public String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        public Integer i(String k) {
            String v = s(k);
            if (v == null) return null;
            try { return Integer.valueOf(v.trim()); } catch (NumberFormatException e) { throw new Fail(FAILED, "参数错误: " + k); }
        }

        public int i(String k, int def) { Integer v = i(k); return v == null ? def : v; }

        /** Page number the app sends in n (1-based). */
        public int n() { return Math.max(1, i("n", 1)); }

        public JsonObject json() {
            JsonElement e = body == null || body.trim().isEmpty() ? null : JsonParser.parseString(body);
            if (e == null || !e.isJsonObject()) throw new Fail(FAILED, "请求数据为空");
            return e.getAsJsonObject();
        }

        /** The member of the user header's token, or null. */
        public JsonObject member() {
            Integer id = token == null ? null : tokens.get(token);
            return id == null ? null : byId("members", id);
        }

        /** The member, or the session-invalid answer. */
        public JsonObject me() {
            JsonObject m = member();
            if (m == null) throw new Fail(SESSION_INVALID, "登录已失效，请重新登录");
            return m;
        }

        public int meId() { return gi(me(), "id"); }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    StubServer(String host, int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        HomeApi.register(this);
        CourseApi.register(this);
        PracticeApi.register(this);
        PaperApi.register(this);
        MokApi.register(this);
        EstimateApi.register(this);
        NoteApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        NewsApi.register(this);
        RecruitApi.register(this);
        MineApi.register(this);
    }

    public void post(String path, Handler h) { routes.put("POST " + norm(path), h); }

    static String norm(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 1) System.setProperty("stubserver.data", args[1]);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9193;
        load();
        new StubServer("0.0.0.0", port).http.start();
        System.out.println("stub server on http://localhost:" + port + " data " + dataFile);
    }

    /** Starts a fresh server (state reloaded from data.json) on a free localhost port; returns its base URL. */
    public static String start() {
        synchronized (LOCK) {
            try {
                stop();
                load();
                running = new StubServer("127.0.0.1", 0);
                running.http.start();
                return "http://127.0.0.1:" + running.http.getAddress().getPort();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (running != null) running.http.stop(0);
            running = null;
        }
    }

    /** The last SMS code made for phone (no SMS is sent). */
    public static String lastCode(String phone) {
        synchronized (LOCK) { return sentCodes.get(phone); }
    }

    /** Marks an order paid, as only a test (or a free order's submit) may do; false for an unknown order. */
    public static boolean markPaid(String orderNo) {
        synchronized (LOCK) {
            JsonObject o = first("orders", x -> orderNo.equals(gs(x, "orderNo")));
            if (o == null) return false;
            if (gi(o, "payStatus") != 1) {
                o.addProperty("payStatus", 1);
                o.addProperty("payTime", now());
                JsonObject buy = new JsonObject();
                buy.addProperty("memberId", gi(o, "memberId"));
                buy.addProperty("productType", gi(o, "productType"));
                buy.addProperty("productId", gi(o, "productId"));
                buy.addProperty("productPriceId", gi(o, "productPriceId"));
                buy.addProperty("orderNo", orderNo);
                buy.addProperty("createTime", now());
                all("purchases").add(buy);
            }
            return true;
        }
    }

    /** Whether the member bought (and was marked paid for) that product. */
    public static boolean owns(JsonObject member, int productType, int productId) {
        return member != null && first("purchases", b -> gi(b, "memberId") == gi(member, "id")
                && gi(b, "productType") == productType && gi(b, "productId") == productId) != null;
    }

    static void load() throws Exception {
        dataFile = findData();
        db = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        codes.clear();
        sentCodes.clear();
        files.clear();
        JsonObject seeded = db.getAsJsonObject("files");
        if (seeded != null) for (String k : seeded.keySet()) files.put(k, gs(seeded, k).getBytes(StandardCharsets.UTF_8));
    }

    static File findData() throws Exception {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) return new File(prop);
        File f = new File("stubs/server/data.json");
        if (f.exists()) return f;
        for (File d = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParentFile()) {
            for (String rel : new String[]{"data.json", "stubs/server/data.json"}) {
                f = new File(d, rel);
                if (f.exists()) return f;
            }
        }
        throw new IllegalStateException("data.json not found; set -Dstubserver.data=<path>");
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) {
        try {
            Req q = parse(ex);
            if ("GET".equals(q.method) && q.path.startsWith("/files/")) {
                byte[] b;
                synchronized (LOCK) { b = files.get(q.path.substring(7)); }
                if (b == null && q.path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) b = tinyPng();
                if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, contentType(q.path), b);
                return;
            }
            Handler h = routes.get(q.method + " " + q.path);
            JsonObject env = new JsonObject();
            int status = 200;
            String json;
            if (h == null) {
                status = 404;
                env.addProperty("code", 404);
                env.addProperty("message", "接口不存在: " + q.path);
                System.err.println("[stub-server] no route " + q.method + " " + q.path + " " + q.p);
                json = GSON.toJson(env);
            } else synchronized (LOCK) {
                try {
                    Object data = h.handle(q);
                    env.addProperty("code", 0);
                    env.addProperty("message", "操作成功");
                    env.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("message", f.getMessage());
                }
                json = GSON.toJson(env);
            }
            json = json.replace("{base}", q.base);
            send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", FAILED);
            env.addProperty("message", "服务器错误: " + t);
            try { send(ex, 500, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    static Req parse(HttpExchange ex) throws Exception {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase();
        q.path = norm(ex.getRequestURI().getRawPath());
        q.path = URLDecoder.decode(q.path, "UTF-8");
        q.token = ex.getRequestHeaders().getFirst("user");
        String host = ex.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(raw, StandardCharsets.UTF_8), q.p);
        else if (ct.startsWith("multipart/")) multipart(raw, ct, q);
        else if (raw.length > 0) q.body = new String(raw, StandardCharsets.UTF_8);
        return q;
    }

    static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
            into.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    static void multipart(byte[] raw, String ct, Req q) {
        String b = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int hEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, hEnd + 4, next - 2);
            if (headers.contains("filename=")) {
                Upload u = new Upload();
                u.filename = headers.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                u.bytes = content;
                q.files.add(u);
            } else {
                q.p.put(headers.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1"), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".txt") || p.endsWith(".html")) return "text/plain; charset=UTF-8";
        return "application/octet-stream";
    }

    static byte[] png;

    static synchronized byte[] tinyPng() throws Exception {
        if (png == null) {
            BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, 0x3F7FBF);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            png = o.toByteArray();
        }
        return png;
    }

    /** Keeps bytes to be served at {base}/files/name; answers that URL (with the {base} placeholder). */
    public static String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return "{base}/files/" + name;
    }

    // ---- store helpers ----

    public static JsonArray all(String coll) {
        JsonArray a = db.getAsJsonArray(coll);
        if (a == null) db.add(coll, a = new JsonArray());
        return a;
    }

    public static List<JsonObject> where(String coll, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(coll)) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public static JsonObject first(String coll, Predicate<JsonObject> f) {
        for (JsonElement e : all(coll)) if (f.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    public static JsonObject byId(String coll, int id) { return first(coll, o -> gi(o, "id") == id); }

    /** The record, or a failure answer with msg. */
    public static JsonObject need(String coll, Integer id, String msg) {
        JsonObject o = id == null ? null : byId(coll, id);
        if (o == null) throw new Fail(FAILED, msg);
        return o;
    }

    public static int nextId(String coll) {
        int max = 0;
        for (JsonElement e : all(coll)) max = Math.max(max, gi(e.getAsJsonObject(), "id"));
        return max + 1;
    }

    /** Adds a record with a fresh id (and createTime); returns it. */
    public static JsonObject insert(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId(coll));
        if (!o.has("createTime")) o.addProperty("createTime", now());
        all(coll).add(o);
        return o;
    }

    public static void remove(String coll, Predicate<JsonObject> f) {
        JsonArray a = all(coll);
        for (int i = a.size() - 1; i >= 0; i--) if (f.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    public static int gi(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static String gs(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A deep copy without the named keys, for answers that hide store-only fields. */
    public static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    public static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    /** The records in their "sort" order. */
    public static JsonArray bySort(List<JsonObject> l) {
        l.sort(Comparator.comparingInt(x -> gi(x, "sort")));
        return arr(l);
    }

    /** One page of items in ListWithPage form (records, total, size, current, pages). */
    public static JsonObject page(List<? extends JsonElement> items, int n) {
        int size = PAGE_SIZE;
        JsonObject p = new JsonObject();
        int from = Math.min(items.size(), (n - 1) * size);
        p.add("records", arr(items.subList(from, Math.min(items.size(), from + size))));
        p.addProperty("total", items.size());
        p.addProperty("size", size);
        p.addProperty("current", n);
        p.addProperty("hitCount", false);
        p.addProperty("searchCount", true);
        p.addProperty("pages", (items.size() + size - 1) / size);
        return p;
    }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** Whether the member collected that item (collects: memberId, collectId, collectType 1 question, 2 course, 3 set). */
    public static boolean collected(JsonObject me, int id, int type) {
        return me != null && first("collects", x -> gi(x, "memberId") == gi(me, "id") && gi(x, "collectId") == id && gi(x, "collectType") == type) != null;
    }

    /** True when no filter is given, or the record's module is the filter or lies under it. */
    public static boolean underModule(int recordModule, Integer filter) {
        for (int m = recordModule, depth = 0; depth < 4 && m != 0; depth++) {
            if (filter == null || filter == 0 || m == filter) return true;
            JsonObject mod = byId("modules", m);
            m = mod == null ? 0 : gi(mod, "parentId");
        }
        return filter == null || filter == 0;
    }

    public static boolean contains(String text, String keyword) {
        return keyword == null || text != null && text.contains(keyword);
    }

    public static Fail fail(String msg) { return new Fail(FAILED, msg); }

    // ---- sessions and SMS codes ----

    public static String newToken(JsonObject member) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, gi(member, "id"));
        return t;
    }

    public static void dropTokens(int memberId) { tokens.values().removeIf(v -> v == memberId); }

    public static String sendCode(String phone) {
        String c = String.format("%06d", RND.nextInt(1000000));
        codes.put(phone, c);
        sentCodes.put(phone, c);
        System.out.println("[stub-sms] " + phone + " 验证码 " + c);
        return c;
    }

    /** Uses up the code sent to phone, or answers a failure. */
    public static void checkCode(String phone, String code) {
        if (code == null) throw fail("请输入验证码");
        if (phone == null || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }
}
