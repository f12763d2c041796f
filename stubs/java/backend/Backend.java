// Stand-in for the app's servers (api, passport, activity, pay, auth domains): one small HTTP server on localhost that serves the calls of the app's Retrofit services from an in-memory store.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Every domain of the app is served by this one server under its own path prefix:
 * {@code url("passport")} is {@code http://127.0.0.1:PORT/passport/}. The prefixes only name the
 * domains: a call is found by the rest of its path (the app's paths are distinct across domains),
 * so a request whose host alone was switched, or whose domain prefix stands before the default
 * one, reaches the same handler. Answers are the app's envelope {code, msg, data}; 200 is success.
 * A signed-in user is known by the {@code token} header (or {@code Authorization: Bearer ...})
 * carrying the token that a login returned.
 */
public class Backend {
    public static final String[] DOMAINS = {"api", "passport", "activity", "pay", "auth"};
    public static final int OK = 200, FAIL = 400, NO_LOGIN = 401, NOT_FOUND = 404;
    static final int DYNAMIC = 1, ARTICLE = 2, VIDEO = 3, SHORT_VIDEO = 4, LIVE = 10, REPLAY = 11;

    interface Handler {
        Object on(Req r) throws IOException;
    }

    /** A refused call: its code and message go back in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its parameters (query and form), its JSON body and the signed-in user, if any. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        String uid;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private final HttpServer server;
    private final String base;
    final Gson gson = new Gson();
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> raw = new HashSet<>();
    private int seq = 1000;
    private final Random random = new Random();

    // the store
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>(), phones = new HashMap<>(), tokens = new HashMap<>(),
            codes = new HashMap<>(), thirdIds = new HashMap<>(), payPasswords = new HashMap<>(), qrLogins = new HashMap<>();
    final Map<String, JsonObject> items = new LinkedHashMap<>(), comments = new LinkedHashMap<>(),
            cards = new HashMap<>(), orders = new LinkedHashMap<>();
    final Set<String> praised = new HashSet<>(), collected = new HashSet<>(), follows = new HashSet<>(),
            blacks = new HashSet<>(), uploadTokens = new HashSet<>();
    final Map<String, List<String>> history = new HashMap<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>(), records = new HashMap<>(), roomUsers = new HashMap<>();
    final Map<String, Integer> coins = new HashMap<>(), bonus = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    JsonObject sample = new JsonObject();
    /** The config's switch for coins and tips (bigImage): on, as for a normal user, unless a test turns it off. */
    public volatile boolean coinsOpen = true;
    /** The campaign of the home layer and the red-packet invite (ad/layer): off unless a test turns it on. */
    public volatile boolean campaignOn;
    /** Calls the server fails from now on, as a server in trouble does: a path (code 400, no data), or "upload" for the uploads (refused, HTTP 401). Only a test adds to it. */
    public final Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::serve);
        new Routes(this).register();
    }

    /** Starts a server on the port (0 picks a free one), with the sample content loaded. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.loadSample();
            b.server.start();
            com.tencent.rtmp.TXLivePusher.onStreamEnd(b::streamEnded);
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + b.baseUrl() + " (domains: " + String.join(", ", DOMAINS) + ")");
    }

    public String baseUrl() {
        return base;
    }

    /** The address the app registers for a domain, e.g. url("passport"). */
    public String url(String domain) {
        return base + domain + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to a phone (no SMS can be had here), or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The user who confirmed a computer's login session (the code it showed), or null: what the computer asks for. */
    public synchronized String qrLogin(String session) {
        return qrLogins.get(session);
    }

    /** Marks a top-up order paid. Only a test calls this: nothing in the server pays an order. */
    public synchronized void setPaid(String orderSn) {
        JsonObject o = orders.get(orderSn);
        if (o != null && o.get("status").getAsInt() == 0) {
            o.addProperty("status", 1);
            String uid = o.get("uid").getAsString();
            coins.put(uid, coins.getOrDefault(uid, 0) + o.get("coin").getAsInt());
            record(uid, 1, "充值", o.get("amount").getAsString());
        }
    }

    /** Approves a user's certification as a type (1 personal, 2 company, 3 media). Only a test calls this: the server has no reviewer. */
    public synchronized void certify(String uid, int type) {
        user(uid).addProperty("certify_type", type);
    }

    /** Makes a user an anchor with a room of their own, not yet live (is_anchor, rid): its id. Only a test calls this: the server has no reviewer. */
    public synchronized String anchor(String uid) {
        JsonObject room = addItem(LIVE, uid, "", "");
        room.addProperty("status", 0);
        room.addProperty("rid", room.get("id").getAsInt());
        room.addProperty("live_title", "");
        room.addProperty("video_domain", "rtmp://127.0.0.1/live/" + str(room, "id"));
        user(uid).addProperty("is_anchor", 1);
        user(uid).addProperty("rid", room.get("id").getAsInt());
        return str(room, "id");
    }

    /** Approves an article in review: everyone sees it from now on. Only a test calls this: the server has no reviewer. */
    public synchronized void approve(String id) {
        items.get(id).remove("review");
    }

    /** A guild (a user) asks a user to join it: a bind request (system message type 6) waits for the user's answer. Only a test calls this: the server has no guild console. */
    public synchronized void bindRequest(String guild, String uid) {
        notify(uid, 6, str(user(guild), "user_nick") + " 邀请你加入公会", null, guild);
        JsonObject m = messages.get(uid).get(0);
        m.addProperty("bind_id", m.get("id").getAsInt()); // the app answers by it (msg/confirm_bind)
        m.addProperty("is_process", 0);
    }

    /** The live cloud's word that the stream pushed to this address ended: its room leaves the air, its viewers are told (message 15), its recording becomes a replay. */
    synchronized void streamEnded(String pushUrl) {
        for (JsonObject room : new ArrayList<>(items.values())) {
            if (room.get("item_type").getAsInt() == LIVE && room.get("status").getAsInt() == 1 && pushUrl.startsWith(str(room, "video_domain"))) {
                room.addProperty("status", 0);
                com.tencent.imsdk.TIMMessage end = new com.tencent.imsdk.TIMMessage();
                com.tencent.imsdk.TIMCustomElem elem = new com.tencent.imsdk.TIMCustomElem();
                elem.setData(("{\"msgType\":15,\"roomid\":\"" + str(room, "id") + "\"}").getBytes(StandardCharsets.UTF_8));
                end.addElement(elem);
                com.tencent.imsdk.TIMLocalStore.deliverGroup(str(room, "id"), "admin", end);
                JsonObject replay = addItem(REPLAY, str(room, "uid"), str(room, "live_title"), "");
                String key = "replay/" + str(replay, "id") + ".mp4";
                files.put(key, placeholder(key));
                replay.addProperty("live_title", str(room, "live_title"));
                replay.addProperty("live_img", str(room, "live_img"));
                replay.addProperty("video_url", base + "file/" + key);
            }
        }
    }

    /** Publishes a release of the app (app/index offers it to older apps). Only a test calls this: the server has no release console. */
    public synchronized void release(String version) {
        sample.addProperty("version", version);
    }

    // ---------------------------------------------------------------- http

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // a domain's prefix may stand before the default one (http://host/passport/api/...)
            for (int slash; (slash = path.indexOf('/')) > 0 && Arrays.asList(DOMAINS).contains(path.substring(0, slash)); ) {
                path = path.substring(slash + 1);
            }
            byte[] in = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (failing.contains(Upload.handles(path) ? "upload" : path)) {
                send(ex, Upload.handles(path) ? 401 : 200, (Upload.handles(path) ? "{\"error\":\"refused\"}" : envelope(FAIL, "服务繁忙", null).toString()).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            if (path.startsWith("file/")) {
                byte[] f = files.get(URLDecoder.decode(path.substring(5), "UTF-8"));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
                return;
            }
            if (path.startsWith("sample/")) { // the sample content's pictures and videos
                send(ex, 200, placeholder(path), path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
                return;
            }
            if (path.equals("vod/upload")) { // the VOD upload: a file under a signature from upload/video_sign, kept and served under file/
                String sign = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")), name = String.valueOf(ex.getRequestURI().getQuery());
                String key = "vod/" + md5(new String(in, StandardCharsets.ISO_8859_1)) + name.replaceFirst("^.*?(\\.\\w+)?$", "$1");
                if (!uploadTokens.contains(sign + "|vod") || in.length == 0) {
                    send(ex, 401, "{\"error\":\"bad signature\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                    return;
                }
                files.put(key, in);
                send(ex, 200, ("{\"fileId\":\"" + key.substring(4).replaceFirst("\\..*", "") + "\",\"url\":\"" + base + "file/" + key + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (Upload.handles(path)) {
                JsonObject out = new Upload(this).on(path, type, in, String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                send(ex, out.has("error") ? 401 : 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.p);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(in, StandardCharsets.UTF_8), r.p);
            } else if (type.startsWith("application/json") && in.length > 0) {
                JsonElement e = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.body = e.getAsJsonObject();
                }
            }
            String tok = ex.getRequestHeaders().getFirst("token");
            if (tok == null) {
                tok = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
            }
            r.uid = tokens.get(tok);
            Handler h = routes.get(path);
            JsonObject out;
            if (h == null) {
                out = envelope(NOT_FOUND, "没有这个接口: " + path, null);
            } else {
                try {
                    Object data = h.on(r);
                    if (raw.contains(path)) {
                        send(ex, 200, gson.toJson(data).getBytes(StandardCharsets.UTF_8), "application/json");
                        return;
                    }
                    out = envelope(OK, "成功", data);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), f.data);
                }
            }
            send(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** A plain file standing for a picture (a 1x1 PNG), a page, or a video or sound (its name). */
    static byte[] placeholder(String name) {
        if (name.matches(".*\\.(jpg|jpeg|png|gif)$")) {
            return java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        }
        return (name.endsWith(".html") ? "<html><body>" + name + "</body></html>" : name).getBytes(StandardCharsets.UTF_8);
    }

    JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- store helpers

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Passwords are kept as MD5: the app sends the login password hashed, other forms plain. */
    static String pwd(String p) {
        return p.matches("[0-9a-f]{32}") ? p : md5(p);
    }

    String need(Req r) {
        if (r.uid == null) {
            throw new Fail(NO_LOGIN, "请先登录");
        }
        return r.uid;
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    /** Checks and spends the code last sent to a phone. */
    void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw fail("验证码错误");
        }
        codes.remove(phone);
    }

    JsonObject newUser(String phone, String nick) {
        JsonObject u = new JsonObject();
        String uid = nextId();
        u.addProperty("uid", uid);
        u.addProperty("user_nick", nick);
        u.addProperty("avatar", "");
        u.addProperty("cellphone", phone);
        u.addProperty("sex", 0);
        u.addProperty("introduce", "");
        u.addProperty("province", "");
        u.addProperty("city", "");
        u.addProperty("user_tag", "");
        u.addProperty("certify_type", 0);
        u.addProperty("user_is_v", 0);
        u.addProperty("isNewUser", 1);
        users.put(uid, u);
        if (!phone.isEmpty()) {
            phones.put(phone, uid);
        }
        return u;
    }

    JsonObject signIn(String uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        o.addProperty("key", uid);
        o.addProperty("uid", uid);
        return o;
    }

    JsonObject user(String uid) {
        JsonObject u = users.get(uid);
        if (u == null) {
            throw new Fail(NOT_FOUND, "用户不存在");
        }
        return u;
    }

    /** A user as one viewer sees it: counts and relations filled in. */
    JsonObject userView(String uid, String viewer) {
        JsonObject u = user(uid).deepCopy();
        u.addProperty("fans_count", count(follows, k -> k.endsWith("|" + uid)));
        u.addProperty("focus_count", count(follows, k -> k.startsWith(uid + "|")));
        u.addProperty("is_follow", follows.contains(viewer + "|" + uid) ? 1 : 0);
        u.addProperty("each_follow", follows.contains(viewer + "|" + uid) && follows.contains(uid + "|" + viewer) ? 1 : 0);
        u.addProperty("is_black", blacks.contains(viewer + "|" + uid) ? 1 : 0);
        int praisedCount = 0;
        for (JsonObject it : items.values()) {
            if (uid.equals(str(it, "uid"))) {
                praisedCount += count(praised, k -> k.endsWith("|" + str(it, "id")));
            }
        }
        u.addProperty("bepraised_count", praisedCount);
        u.addProperty("is_live", live(uid) != null ? 1 : 0);
        return u;
    }

    static int count(Set<String> s, Predicate<String> p) {
        int n = 0;
        for (String k : s) {
            if (p.test(k)) {
                n++;
            }
        }
        return n;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonObject live(String uid) {
        for (JsonObject it : items.values()) {
            if (it.get("item_type").getAsInt() == LIVE && uid.equals(str(it, "uid")) && it.get("status").getAsInt() == 1) {
                return it;
            }
        }
        return null;
    }

    /** Adds content by a user (or by a sample author) to the store. */
    JsonObject addItem(int type, String uid, String title, String content) {
        JsonObject it = new JsonObject();
        String id = nextId();
        it.addProperty("id", id);
        it.addProperty("item_id", id);
        it.addProperty("item_type", type);
        // a post's feed cell shows its text as the title
        it.addProperty("title", type == DYNAMIC && title.isEmpty() ? content : title);
        it.addProperty("content", content);
        it.addProperty("status", 1);
        it.addProperty("add_time", System.currentTimeMillis() / 1000);
        it.addProperty("share_url", base + "share/" + id);
        it.add("pic_array", new JsonArray());
        it.addProperty("uid", uid);
        items.put(id, it);
        return it;
    }

    JsonObject item(String id) {
        JsonObject it = items.get(id);
        if (it == null || it.get("status").getAsInt() < 0) {
            throw new Fail(NOT_FOUND, "内容不存在或已删除");
        }
        return it;
    }

    /** An item as one viewer sees it: author, counts and the viewer's praise/collect/follow. */
    JsonObject itemView(JsonObject it, String viewer) {
        JsonObject v = it.deepCopy();
        String id = str(it, "id"), uid = str(it, "uid");
        JsonObject u = users.get(uid);
        if (u != null) {
            v.addProperty("user_nick", str(u, "user_nick"));
            v.addProperty("avatar", str(u, "avatar"));
            v.addProperty("user_avatar", str(u, "avatar"));
            v.addProperty("user_is_v", u.get("user_is_v").getAsInt());
        }
        v.addProperty("praise_count", count(praised, k -> k.endsWith("|" + id)));
        v.addProperty("is_praise", praised.contains(viewer + "|" + id) ? 1 : 0);
        v.addProperty("is_collection", collected.contains(viewer + "|" + id) ? 1 : 0);
        v.addProperty("is_follow", follows.contains(viewer + "|" + uid) ? 1 : 0);
        v.addProperty("is_self", uid.equals(viewer) ? 1 : 0);
        int c = 0, f = 0;
        for (JsonObject cm : comments.values()) {
            c += id.equals(str(cm, "target_id")) ? 1 : 0;
        }
        for (JsonObject x : items.values()) {
            f += id.equals(str(x, "forward_id")) ? 1 : 0;
        }
        if (it.has("review")) {
            v.addProperty("status", it.get("review").getAsInt()); // -1: in review
        }
        v.addProperty("comment_count", c);
        v.addProperty("forward_count", f);
        return v;
    }

    /** The page (from 1) of what passes the filter, newest first, as viewer sees it. */
    List<JsonObject> page(Predicate<JsonObject> keep, int page, int size, String viewer) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject it : items.values()) {
            // an article in review is seen by its author only
            if (it.get("status").getAsInt() >= 0 && keep.test(it) && (!it.has("review") || str(it, "uid").equals(viewer))
                    && !blacks.contains(viewer + "|" + str(it, "uid"))) {
                all.add(0, it);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : slice(all, page, size)) {
            out.add(itemView(it, viewer));
        }
        return out;
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 20 : size;
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    JsonObject list(String key, List<JsonObject> l) {
        JsonObject o = new JsonObject();
        o.add(key, gson.toJsonTree(l));
        return o;
    }

    /** A record of the user's money; its type is the records' tab: 1 top-up, 2 withdrawal, 3 income, 4 spending. */
    JsonObject record(String uid, int type, String title, String amount) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("desc", title);
        r.addProperty("amount", amount);
        r.addProperty("status", "1");
        r.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("add_time_text", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        records.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    void notify(String uid, int type, String message, JsonObject about, String from) {
        if (uid.equals(from) || uid.isEmpty()) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("type", type);
        m.addProperty("message", message);
        m.addProperty("content", message);
        m.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (from != null && users.containsKey(from)) {
            JsonObject u = users.get(from);
            m.addProperty("uid", from);
            m.addProperty("user_nick", str(u, "user_nick"));
            m.addProperty("user_avatar", str(u, "avatar"));
        }
        if (about != null) {
            m.addProperty("item_id", str(about, "id"));
            m.addProperty("item_type", about.get("item_type").getAsInt());
            m.addProperty("item_title", str(about, "title"));
        }
        messages.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, m);
    }

    /** Loads stubs/backend-data.json (or -Dbackend.data=FILE) into the store, if it is there. */
    void loadSample() throws IOException {
        File f = new File(System.getProperty("backend.data", "stubs/backend-data.json"));
        if (!f.isFile()) {
            return;
        }
        // the sample's media are served here (sample/...)
        sample = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1/sample/", base + "sample/")).getAsJsonObject();
        Map<String, String> byName = new HashMap<>();
        for (JsonElement e : sample.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(str(s, "cellphone"), str(s, "user_nick"));
            String uid = str(u, "uid");
            for (Map.Entry<String, JsonElement> kv : s.entrySet()) {
                if (!kv.getKey().equals("password")) {
                    u.add(kv.getKey(), kv.getValue());
                }
            }
            u.addProperty("uid", uid);
            byName.put(str(s, "user_nick"), uid);
            if (s.has("password")) {
                passwords.put(uid, pwd(str(s, "password")));
            }
        }
        for (JsonElement e : sample.getAsJsonArray("items")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject it = addItem(s.get("item_type").getAsInt(), byName.getOrDefault(str(s, "author"), ""),
                    str(s, "title"), str(s, "content"));
            for (Map.Entry<String, JsonElement> kv : s.entrySet()) {
                if (!kv.getKey().equals("author") && !kv.getKey().equals("title")) {
                    it.add(kv.getKey(), kv.getValue());
                }
            }
        }
    }

    JsonArray sampleArray(String key) {
        JsonArray a = sample.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }
}
