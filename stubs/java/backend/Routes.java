// Stand-in for the app's servers: the handlers of the backend stand-in, one method per family of calls, each path as the app's Retrofit services declare it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Backend.ARTICLE;
import static backend.Backend.DYNAMIC;
import static backend.Backend.LIVE;
import static backend.Backend.SHORT_VIDEO;
import static backend.Backend.VIDEO;
import static backend.Backend.fail;
import static backend.Backend.pwd;
import static backend.Backend.str;

final class Routes {
    private final Backend b;

    Routes(Backend b) {
        this.b = b;
    }

    private void on(String path, Backend.Handler h) {
        b.routes.put(path, h);
    }

    void register() {
        account();
        content();
        social();
        live();
        wallet();
        config();
        activity();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- passport and user

    private void account() {
        // every "send a code" call: the code is kept for the phone (Backend.sentCode reads it)
        for (String p : new String[]{"code/login", "code/register", "code/bind", "code/find_pwd", "code/login_captcha",
                "code/register_captcha", "wechat/code", "code/wd_pwd", "code/bonus"}) {
            on(p, r -> {
                String phone = r.s("mobile");
                if (!phone.matches("1\\d{10}")) {
                    throw fail("手机号格式不正确");
                }
                if (p.equals("code/register") && b.phones.containsKey(phone)) {
                    throw fail("该手机号已注册");
                }
                if ((p.equals("code/login") || p.equals("code/find_pwd")) && !b.phones.containsKey(phone)) {
                    throw fail("该手机号未注册");
                }
                b.codes.put(phone, b.code6());
                return new JsonObject();
            });
        }
        on("code/change_phone", r -> {
            String uid = b.need(r);
            b.codes.put(r.s("new_mobile"), b.code6());
            return obj("uid", uid);
        });
        on("captcha/pre", r -> obj("success", 1, "gt", "", "challenge", Backend.md5(b.nextId()), "new_captcha", 1, "uniqueid", b.nextId()));
        on("user/register", r -> {
            String phone = r.s("mobile");
            if (b.phones.containsKey(phone)) {
                throw fail("该手机号已注册");
            }
            if (r.s("password").length() < 6) {
                throw fail("密码至少6位");
            }
            b.useCode(phone, r.s("code"));
            JsonObject u = b.newUser(phone, "用户" + phone.substring(phone.length() - 4));
            b.passwords.put(str(u, "uid"), pwd(r.s("password")));
            return b.signIn(str(u, "uid"));
        });
        on("user/login", r -> {
            String uid = b.phones.get(r.s("mobile"));
            b.useCode(r.s("mobile"), r.s("code"));
            if (uid == null) {
                uid = str(b.newUser(r.s("mobile"), "用户" + r.s("mobile").substring(7)), "uid");
            }
            return b.signIn(uid);
        });
        on("user/login_pwd", r -> {
            String uid = b.phones.get(r.s("mobile"));
            if (uid == null || r.s("password").isEmpty() || !pwd(r.s("password")).equals(b.passwords.get(uid))) {
                throw fail("账号或密码错误");
            }
            return b.signIn(uid);
        });
        // a platform's account (kept as "qq:" or "wechat:" and its open id) signs in its user, made at
        // its first sign-in; a signed-in user (account security) has the account bound to them instead:
        // one held by another user is refused (401) unless the app sends bind_type 1, the user giving it up
        for (String kind : new String[]{"qq", "wechat"}) {
            on("user/login_" + kind, r -> {
                String openId = r.s("open_id");
                if (openId.isEmpty() || r.s("access_token").isEmpty()) {
                    throw fail("授权失败");
                }
                String held = b.thirdIds.get(kind + ":" + openId);
                String uid = r.uid != null ? r.uid : held;
                if (held != null && !held.equals(uid)) {
                    if (r.i("bind_type") != 1) {
                        throw new Backend.Fail(Backend.NO_LOGIN, "该账号已绑定其他用户");
                    }
                    b.user(held).addProperty("bind_" + kind, 0);
                }
                if (uid == null) {
                    uid = str(b.newUser("", "用户" + openId.substring(0, Math.min(4, openId.length()))), "uid");
                }
                b.thirdIds.put(kind + ":" + openId, uid);
                b.user(uid).addProperty("bind_" + kind, 1);
                return b.signIn(uid);
            });
        }
        on("user/qrcode_login", r -> {
            // the computer's login session (mac): type 1 scanned, 2 confirmed, kept as this user's; a session is confirmed once
            String uid = b.need(r);
            if (r.s("mac").isEmpty() || b.qrLogins.containsKey(r.s("mac"))) {
                throw fail("二维码已失效");
            }
            if (r.i("type") == 2) {
                b.qrLogins.put(r.s("mac"), uid);
            }
            return obj("mac", r.s("mac"), "uid", uid, "status", r.i("type") == 2 ? 1 : 0);
        });
        on("user/find_pwd", r -> {
            String uid = b.phones.get(r.s("mobile"));
            if (uid == null) {
                throw fail("该手机号未注册");
            }
            if (!r.s("password").equals(r.s("confirm_password"))) {
                throw fail("两次密码不一致");
            }
            b.useCode(r.s("mobile"), r.s("code"));
            b.passwords.put(uid, pwd(r.s("password")));
            return new JsonObject();
        });
        on("user/change_pwd", r -> {
            String uid = b.need(r);
            // the app's only caller (ChangePwdActivity) sends the code sent to the user's phone here
            b.useCode(str(b.user(uid), "cellphone"), r.s("old_password"));
            b.passwords.put(uid, pwd(r.s("password")));
            return b.signIn(uid);
        });
        on("user/change_phone", r -> {
            String uid = b.need(r);
            String phone = r.s("new_mobile");
            if (b.phones.containsKey(phone)) {
                throw fail("该手机号已被使用");
            }
            b.useCode(phone, r.s("code"));
            b.phones.remove(str(b.user(uid), "cellphone"));
            b.phones.put(phone, uid);
            b.user(uid).addProperty("cellphone", phone);
            return new JsonObject();
        });
        on("user/bind", r -> { // a phone (with the code sent to it) and a password for the signed-in user
            String uid = b.need(r);
            String phone = r.s("mobile");
            if (b.phones.containsKey(phone) && !uid.equals(b.phones.get(phone))) {
                throw fail("该手机号已被使用");
            }
            if (r.s("password").length() < 6) {
                throw fail("密码至少6位");
            }
            b.useCode(phone, r.s("code"));
            b.phones.remove(str(b.user(uid), "cellphone"));
            b.phones.put(phone, uid);
            b.user(uid).addProperty("cellphone", phone);
            b.passwords.put(uid, pwd(r.s("password")));
            return b.signIn(uid);
        });
        on("user/unbind", r -> {
            String uid = b.need(r);
            String kind = r.i("type") == 1 ? "qq" : "wechat";
            b.thirdIds.entrySet().removeIf(e -> e.getKey().startsWith(kind + ":") && e.getValue().equals(uid));
            b.user(uid).addProperty("bind_" + kind, 0);
            return new JsonObject();
        });
        on("wechat/bind", r -> { // the WeChat account red packets are paid to (its open id and union id), under the holder's real name
            String uid = b.need(r);
            b.useCode(r.s("mobile"), r.s("code"));
            b.user(uid).addProperty("wechat", r.s("real_name"));
            b.user(uid).addProperty("open_id", r.s("open_id"));
            b.user(uid).addProperty("union_id", r.s("union_id"));
            return new JsonObject();
        });
        on("user/info", r -> {
            String uid = r.s("uid").isEmpty() ? b.need(r) : r.s("uid");
            return b.userView(uid, r.uid);
        });
        on("user/save", r -> {
            JsonObject u = b.user(b.need(r));
            // the edit screen sends each field alone, the others empty: an empty field is left as it is
            for (String k : new String[]{"user_nick", "introduce", "province", "city"}) {
                if (!r.s(k).isEmpty()) {
                    u.addProperty(k, r.s(k));
                }
            }
            u.addProperty("sex", r.i("sex"));
            return new JsonObject();
        });
        on("user/avatar", r -> {
            // the avatar becomes the file uploaded under the key this token is for
            JsonObject u = b.user(b.need(r));
            JsonObject t = Upload.token(b, "avatar/" + u.get("uid").getAsString() + "/" + r.s("key"));
            u.addProperty("avatar", b.baseUrl() + "file/" + str(t, "key"));
            return t;
        });
        on("user/bind_cid", r -> {
            b.user(b.need(r)).addProperty("cid", r.s("cid"));
            return new JsonObject();
        });
        on("user/im_sig", r -> obj("user_sig", Backend.md5("im" + r.s("uid")), "uid", r.s("uid")));
        on("user/fans", r -> users(r.s("uid"), false, r));
        on("user/follows", r -> users(r.s("uid"), true, r));
        on("user/black_list", r -> {
            String uid = b.need(r);
            List<JsonObject> l = new ArrayList<>();
            for (String k : b.blacks) {
                if (k.startsWith(uid + "|")) {
                    JsonObject u = b.userView(k.substring(uid.length() + 1), uid);
                    u.addProperty("b_uid", str(u, "uid"));
                    u.addProperty("back", false); // the app reads back=true as "block lifted"
                    l.add(u);
                }
            }
            return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("user/agency", r -> {
            JsonObject u = b.userView(r.s("uid"), r.uid);
            return obj("user_uid", str(u, "uid"), "user_nick", str(u, "user_nick"), "user_avatar", str(u, "avatar"),
                    "user_introduce", str(u, "introduce"), "user_is_v", u.get("user_is_v").getAsInt(),
                    "shop_id", str(u, "uid"), "shop_title", str(u, "user_nick"),
                    // the guild's page is made of sections: one (type 2) lists the owner's courses and videos
                    "list", b.gson.toJsonTree(java.util.Collections.singletonList(obj("type", 2, "title", "课程推荐", "show_title", 1,
                            "course_list", b.gson.toJsonTree(b.page(it -> r.s("uid").equals(str(it, "uid")), 1, 20, r.uid))))));
        });
        on("user/certify/pre", r -> {
            JsonObject u = b.user(b.need(r));
            return obj("is_avatar", str(u, "avatar").isEmpty() ? 0 : 1, "is_nickname", str(u, "user_nick").isEmpty() ? 0 : 1,
                    "is_phone", str(u, "cellphone").isEmpty() ? 0 : 1);
        });
        on("user/certify/info", r -> {
            JsonObject u = b.user(b.need(r));
            // not certified: 1011, or 1012/1013/1014 while a personal/enterprise/media application is in review
            if (u.get("certify_type").getAsInt() == 0) {
                int review = u.has("certify_review") ? u.get("certify_review").getAsInt() : 0;
                throw new Backend.Fail(1011 + review, review == 0 ? "未认证" : "审核中", obj("note", ""));
            }
            return obj("nick", str(u, "user_nick"), "avatar", str(u, "avatar"), "introduce", str(u, "introduce"),
                    "user_is_v", u.get("user_is_v").getAsInt(), "certify_type", u.get("certify_type").getAsInt());
        });
        on("user/certify/personal", r -> {
            JsonObject u = b.user(b.need(r));
            if (!r.s("id_card").matches("\\d{17}[\\dXx]") || r.s("real_name").isEmpty()) {
                throw fail("身份信息不正确");
            }
            u.addProperty("certify_review", 1);
            u.addProperty("real_name", r.s("real_name"));
            b.notify(str(u, "uid"), 0, "你的实名认证申请已提交，请等待审核", null, null);
            return new JsonObject();
        });
        for (String kind : new String[]{"company", "media"}) {
            on("user/certify/" + kind, r -> {
                JsonObject u = b.user(b.need(r));
                u.addProperty("certify_review", kind.equals("company") ? 2 : 3);
                u.add("certify", r.body);
                return new JsonObject();
            });
        }
        on("user/upload_token", r -> Upload.tokens(b, r.s("files")));
        on("msg/system", r -> b.list("list", Backend.slice(msgs(b.need(r), true), r.i("page"), r.i("page_size"))));
        on("msg/interaction", r -> b.list("list", Backend.slice(msgs(b.need(r), false), r.i("page"), r.i("page_size"))));
        on("msg/confirm_bind", r -> {
            // the request's messages (bind_id) become accepted (status 1) or refused (2)
            boolean found = false;
            for (JsonObject m : b.messages.getOrDefault(b.need(r), new ArrayList<>())) {
                if (!r.s("bind_id").isEmpty() && str(m, "bind_id").equals(r.s("bind_id"))) {
                    m.addProperty("is_process", r.i("status") == 1 ? 1 : 2);
                    found = true;
                }
            }
            if (!found) {
                throw fail("消息不存在");
            }
            return new JsonObject();
        });
        on("notice/red", r -> {
            // unread: the messages not listed yet, system (type 0, and 6: a bind request) and interaction ones apart, as msg/system lists them
            int system = 0, other = 0;
            for (JsonObject m : r.uid == null ? new ArrayList<JsonObject>() : b.messages.getOrDefault(r.uid, new ArrayList<>())) {
                if (!m.has("read") && (m.get("type").getAsInt() == 0 || m.get("type").getAsInt() == 6)) system++;
                else if (!m.has("read")) other++;
            }
            // new posts of the people followed since the times the app sends (its follow tab, its follow feed)
            int follow = 0, feed = 0;
            for (JsonObject it : b.items.values()) {
                if (r.uid != null && it.get("status").getAsInt() >= 0 && b.follows.contains(r.uid + "|" + str(it, "uid"))) {
                    long at = it.get("add_time").getAsLong();
                    follow += at > r.i("follow_time") ? 1 : 0;
                    feed += at > r.i("feed_time") && it.get("item_type").getAsInt() == DYNAMIC ? 1 : 0;
                }
            }
            return obj("feed_red", feed, "follow_red", follow, "message_count", system + other, "other_count", other, "system_count", system,
                    "user_red", system + other > 0 ? 1 : 0);
        });
        // the user's own lists: what they collected, commented, viewed and praised, of one content type ("" for all)
        on("user/my/collect", r -> mine(r, b.collected));
        on("user/my/praise", r -> mine(r, b.praised));
        on("user/my/comment", r -> {
            String uid = b.need(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : b.comments.values()) {
                if (uid.equals(str(c, "uid")) && b.items.containsKey(str(c, "target_id")) && ofKind(b.items.get(str(c, "target_id")), r.s("content_type"))) {
                    JsonObject v = b.itemView(b.items.get(str(c, "target_id")), uid);
                    v.addProperty("commentid", str(c, "id"));
                    v.addProperty("f_content", str(c, "content"));
                    l.add(0, v);
                }
            }
            return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("user/my/history", r -> {
            String uid = b.need(r);
            List<JsonObject> l = new ArrayList<>();
            for (String id : b.history.getOrDefault(uid, new ArrayList<>())) {
                if (b.items.containsKey(id) && ofKind(b.items.get(id), r.s("content_type"))) {
                    l.add(0, b.itemView(b.items.get(id), uid));
                }
            }
            return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        // type names the list (4 collections, 1 comments, 2 praises, 3 history); bid its content type, mid the ids (of comments for 1)
        on("user/my/delete", r -> {
            List<String> ids = java.util.Arrays.asList(r.s("mid").split(","));
            forget(b.need(r), r.i("type"), ids::contains);
            return new JsonObject();
        });
        on("user/my/clear", r -> {
            // data: the content type of the list cleared
            forget(b.need(r), r.i("type"), id -> {
                JsonObject it = b.items.get(r.i("type") == 1 ? str(b.comments.get(id), "target_id") : id);
                return it != null && ofKind(it, r.s("data"));
            });
            return new JsonObject();
        });
        // a user's posts of one tab: the type names the kind (graphic = posts), none means all
        for (String p : new String[]{"user/post_list", "user/dynamic_list"}) {
            on(p, r -> posts(r, it -> r.s("type").isEmpty() || POST_TYPES.getOrDefault(r.s("type"), -1) == it.get("item_type").getAsInt()));
        }
    }

    /** Drops from one of my lists (type as user/my/delete names it) the entries whose item id (comment id for comments) passes. */
    private void forget(String uid, int type, java.util.function.Predicate<String> drop) {
        if (type == 1) {
            b.comments.values().removeIf(c -> uid.equals(str(c, "uid")) && drop.test(str(c, "id")));
        } else if (type == 3) {
            b.history.getOrDefault(uid, new ArrayList<>()).removeIf(drop);
        } else if (type == 2 || type == 4) {
            (type == 2 ? b.praised : b.collected).removeIf(k -> k.startsWith(uid + "|") && drop.test(k.substring(uid.length() + 1)));
        }
    }

    /** Whether an item is of a content type as the my-lists name it (graphic, article, ...; "" for any). */
    private static boolean ofKind(JsonObject it, String type) {
        return type.isEmpty() || POST_TYPES.getOrDefault(type, -1) == it.get("item_type").getAsInt();
    }

    private Object mine(Backend.Req r, java.util.Set<String> set) {
        String uid = b.need(r);
        return b.list("list", b.page(it -> set.contains(uid + "|" + str(it, "id")) && ofKind(it, r.s("content_type")), r.i("page"), r.i("page_size"), uid));
    }

    private static final Map<String, Integer> POST_TYPES = new java.util.HashMap<>();

    static {
        String[] names = {"graphic", "article", "long_video", "short_video", "course", "theater"};
        int[] types = {DYNAMIC, ARTICLE, VIDEO, SHORT_VIDEO, 100, 300};
        for (int i = 0; i < names.length; i++) {
            POST_TYPES.put(names[i], types[i]);
        }
    }

    private Object posts(Backend.Req r, java.util.function.Predicate<JsonObject> kind) {
        String uid = r.s("uid").isEmpty() ? b.need(r) : r.s("uid");
        return b.list("list", b.page(it -> uid.equals(str(it, "uid")) && it.get("item_type").getAsInt() != LIVE && kind.test(it),
                r.i("page"), r.i("page_size"), r.uid));
    }

    private Object users(String uid, boolean following, Backend.Req r) {
        if (uid.isEmpty()) {
            uid = b.need(r);
        }
        List<JsonObject> l = new ArrayList<>();
        for (String k : b.follows) {
            String[] ab = k.split("\\|");
            if ((following ? ab[0] : ab[1]).equals(uid)) {
                l.add(0, b.userView(following ? ab[1] : ab[0], r.uid));
            }
        }
        return b.list("list", Backend.slice(l, r.i("page"), 20));
    }

    private List<JsonObject> msgs(String uid, boolean system) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : b.messages.getOrDefault(uid, new ArrayList<>())) {
            if ((m.get("type").getAsInt() == 0 || m.get("type").getAsInt() == 6) == system) { // 6: a bind request
                l.add(m);
                m.addProperty("read", 1);
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- content

    private void content() {
        on("home/list", r -> {
            JsonObject page = b.list("list", b.page(it -> (it.get("item_type").getAsInt() != LIVE || it.get("status").getAsInt() == 1)
                    && (r.i("type") == 0 || r.i("type") == intOf(it, "cate_id")), r.i("page"), r.i("page_size"), r.uid));
            page.addProperty("is_clean", r.i("preload_page") == 1 ? 1 : 0); // a pull to refresh (preload_page 1): the whole first page, in place of what the app holds
            return page;
        });
        on("feed/index", r -> {
            // "follow" (or 1): posts of the people the user follows; otherwise every post
            boolean follow = r.s("type").equals("follow") || r.s("type").equals("1");
            String me = follow ? b.need(r) : r.uid;
            return b.list("list", b.page(it -> it.get("item_type").getAsInt() == DYNAMIC
                    && (!follow || b.follows.contains(me + "|" + str(it, "uid"))), r.i("page"), r.i("page_size"), me));
        });
        on("video/list", r -> b.list("video_list", b.page(it -> it.get("item_type").getAsInt() == VIDEO
                && (r.s("label").isEmpty() || r.s("label").equals("0") || str(it, "label").equals(r.s("label"))
                || r.s("label").equals(str(it, "cate_id"))), r.i("page"), r.i("page_size"), r.uid)));
        on("label/list", r -> b.list("list", b.page(it -> str(it, "label").equals(r.s("label_id")) || labelled(it, r.s("label_id")),
                r.i("page"), r.i("page_size"), r.uid)));
        on("search/list", r -> {
            // by type: users by nickname; otherwise the items of the type ("all": every kind)
            String k = r.s("keyword"), t = r.s("type");
            if (t.equals("user")) {
                List<JsonObject> l = new ArrayList<>();
                for (String uid : b.users.keySet()) {
                    if (str(b.users.get(uid), "user_nick").contains(k)) {
                        l.add(b.userView(uid, r.uid));
                    }
                }
                return b.list("list", l);
            }
            int want = t.equals("video") || t.equals("theater") ? VIDEO : t.equals("article") || t.equals("news") ? ARTICLE : t.equals("feed") ? DYNAMIC : 0;
            return b.list("list", b.page(it -> it.get("item_type").getAsInt() != LIVE && (want == 0 || it.get("item_type").getAsInt() == want)
                    && (str(it, "title").contains(k) || str(it, "content").contains(k)), r.i("page"), r.i("page_size"), r.uid));
        });
        on("search/keyword", r -> obj("list", b.sampleArray("keywords")));
        on("short_video/info", r -> {
            List<JsonObject> l = b.page(it -> it.get("item_type").getAsInt() == SHORT_VIDEO, 1, 100, r.uid);
            JsonObject o = obj("list", b.gson.toJsonTree(l));
            for (JsonObject it : l) {
                if (str(it, "id").equals(r.s("cp_id"))) {
                    o = it.deepCopy();
                    o.add("list", b.gson.toJsonTree(l));
                }
            }
            return o;
        });
        // a short-theatre series is an item of type 300-302 holding its episodes (sub_detail_list)
        on("theatre/list", r -> b.list("list", b.page(it -> it.get("item_type").getAsInt() >= 300, r.i("page"), r.i("page_size"), r.uid)));
        on("theatre/hot", r -> b.list("list", b.page(it -> it.get("item_type").getAsInt() >= 300, 1, 6, r.uid)));
        on("theatre/detail_list", r -> {
            JsonObject it = b.itemView(b.item(r.s("id")), r.uid);
            return obj("info", it, "sub_detail_list", it.has("sub_detail_list") ? it.get("sub_detail_list") : new JsonArray(),
                    "recommend_lists", b.gson.toJsonTree(b.page(x -> x.get("item_type").getAsInt() >= 300 && !str(x, "id").equals(r.s("id")), 1, 6, r.uid)));
        });
        on("theatre/update_play", r -> b.list("list", b.page(it -> it.get("item_type").getAsInt() == VIDEO, r.i("page"), 20, r.uid)));
        on("theatre/history", r -> {
            String uid = b.need(r);
            List<String> h = b.history.getOrDefault(uid, new ArrayList<>());
            return b.list("list", b.page(it -> it.get("item_type").getAsInt() == VIDEO && h.contains(str(it, "id")), r.i("page"), r.i("page_size"), uid));
        });
        on("theatre/my/delete", r -> {
            b.history.getOrDefault(b.need(r), new ArrayList<>()).removeAll(java.util.Arrays.asList(r.s("bid").split(",")));
            return new JsonObject();
        });
        // the app names the project as uid, its page as limit and the page size as page: the project's items share its label
        on("project/list", r -> {
            JsonObject p = b.items.get(r.s("uid"));
            if (p != null && (intOf(p, "item_type") == 103 || intOf(p, "item_type") == 104)) {
                return b.list("list", b.page(it -> str(it, "label").equals(str(p, "label")) && it != p, r.i("limit"), r.i("page"), r.uid));
            }
            return b.list("list", b.page(it -> str(it, "uid").equals(r.s("uid")), r.i("page"), r.i("limit"), r.uid));
        });
        on("project/detail", r -> {
            JsonObject it = detail(r.s("id"), r.uid);
            return obj("special_info", it, "recommand_list", b.gson.toJsonTree(b.page(x -> str(x, "uid").equals(str(it, "uid"))
                    && !str(x, "id").equals(r.s("id")) && x.get("item_type").getAsInt() != LIVE, 1, 5, r.uid)));
        });
        on("article/detail", r -> obj("item", detail(r.s("id"), r.uid), "user", b.userView(str(b.item(r.s("id")), "uid"), r.uid),
                "recommend", b.gson.toJsonTree(b.page(it -> it.get("item_type").getAsInt() == ARTICLE
                        && !str(it, "id").equals(r.s("id")), 1, 3, r.uid))));
        on("article/preview", r -> obj("item", b.itemView(b.item(r.s("id")), r.uid), "user", b.userView(str(b.item(r.s("id")), "uid"), r.uid)));
        on("article/edit", r -> {
            JsonObject it = b.item(r.s("id"));
            if (!str(it, "uid").equals(b.need(r))) {
                throw fail("只能编辑自己的文章");
            }
            return obj("info", b.itemView(it, r.uid));
        });
        on("dynamic/detail", r -> detail(r.s("id"), r.uid));
        on("forward/detail", r -> detail(r.s("id"), r.uid));
        on("video/detail", r -> detail(r.s("id"), r.uid));
        on("article/category", r -> obj("list", b.sampleArray("categories")));
        on("home/category", r -> obj("list", b.sampleArray("categories")));
        on("video/tag", r -> obj("list", b.sampleArray("video_tags")));
        on("article/publish", r -> {
            String uid = b.need(r);
            if (r.s("title").trim().isEmpty() || r.s("content").trim().isEmpty()) {
                throw fail("标题和内容不能为空");
            }
            JsonObject it = b.addItem(ARTICLE, uid, r.s("title"), r.s("content"));
            it.addProperty("cate_id", r.i("category_id"));
            it.addProperty("cover_url", r.s("cover"));
            it.addProperty("tags", r.s("tags"));
            // its tags (the detail's chips): known ones by id, new ones by title (the app sends those as cc_id)
            JsonArray labs = new JsonArray();
            for (JsonElement t : b.sampleArray("tags")) {
                if (java.util.Arrays.asList(r.s("tags").split(",")).contains(str(t.getAsJsonObject(), "id"))) {
                    labs.add(t);
                }
            }
            for (String t : r.s("cc_id").split(",")) {
                if (!t.trim().isEmpty()) {
                    labs.add(obj("title", t.trim()));
                }
            }
            it.add("labists", labs);
            it.add("pic_array", pics(r.s("cover").isEmpty() ? r.s("photos") : r.s("cover")));
            it.addProperty("review", -1); // in review until approved (Backend.approve)
            return published(it);
        });
        on("article/save_edit", r -> {
            JsonObject it = b.item(r.s("id"));
            if (!str(it, "uid").equals(b.need(r))) {
                throw fail("只能编辑自己的文章");
            }
            it.addProperty("title", r.s("title"));
            it.addProperty("content", r.s("content"));
            it.addProperty("cover_url", r.s("cover"));
            it.add("pic_array", pics(r.s("cover")));
            return published(it);
        });
        on("dynamic/publish", r -> {
            String uid = b.need(r);
            if (r.s("content").trim().isEmpty() && r.s("images").isEmpty()) {
                throw fail("内容不能为空");
            }
            JsonObject it = b.addItem(DYNAMIC, uid, "", r.s("content"));
            it.add("pic_array", pics(r.s("images")));
            return published(it);
        });
        on("video/publish", r -> publishVideo(r, VIDEO));
        on("short_video/publish", r -> publishVideo(r, SHORT_VIDEO));
        on("content/delete", r -> {
            JsonObject it = b.item(r.s("id"));
            if (!str(it, "uid").equals(b.need(r))) {
                throw fail("只能删除自己的内容");
            }
            it.addProperty("status", -1);
            return new JsonObject();
        });
        for (String p : new String[]{"video/look", "video/click"}) {
            on(p, r -> {
                String id = r.s(p.equals("video/look") ? "video_id" : "pid");
                JsonObject it = b.items.get(id);
                if (it != null) {
                    it.addProperty("view_count", intOf(it, "view_count") + 1);
                }
                return new JsonObject();
            });
        }
    }

    /** Whether an article carries the tag of this title. */
    private static boolean labelled(JsonObject it, String title) {
        for (JsonElement t : it.has("labists") ? it.getAsJsonArray("labists") : new JsonArray()) {
            if (title.equals(str(t.getAsJsonObject(), "title"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject detail(String id, String viewer) {
        JsonObject it = b.item(id);
        it.addProperty("view_count", intOf(it, "view_count") + 1);
        if (viewer != null) {
            List<String> h = b.history.computeIfAbsent(viewer, k -> new ArrayList<>());
            h.remove(id);
            h.add(id);
        }
        JsonObject v = b.itemView(it, viewer);
        JsonObject fw = b.items.get(str(it, "forward_id"));
        if (fw != null) {
            v.add("video", b.itemView(fw, viewer));
        }
        return v;
    }

    private Object publishVideo(Backend.Req r, int type) {
        String uid = b.need(r);
        JsonObject body = r.body;
        String url = firstOf(body, "video_url", "url", "playUrl", "video_id");
        if (url.isEmpty()) {
            throw fail("视频地址不能为空");
        }
        JsonObject it = b.addItem(type, uid, firstOf(body, "title", "name"), firstOf(body, "content", "desc", "description"));
        for (Map.Entry<String, JsonElement> kv : body.entrySet()) {
            if (!it.has(kv.getKey())) {
                it.add(kv.getKey(), kv.getValue());
            }
        }
        it.addProperty("video_url", url);
        it.addProperty("playUrl", url);
        return published(it);
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!str(o, k).isEmpty()) {
                return str(o, k);
            }
        }
        return "";
    }

    private JsonObject published(JsonObject it) {
        return obj("id", str(it, "id"), "item_id", str(it, "id"), "share_url", str(it, "share_url"));
    }

    private JsonArray pics(String urls) {
        JsonArray a = new JsonArray();
        for (String u : urls.split(",")) {
            if (!u.trim().isEmpty()) {
                a.add(obj("url", u.trim(), "full_url", u.trim().startsWith("http") ? u.trim() : b.baseUrl() + "file/" + u.trim()));
            }
        }
        return a;
    }

    static int intOf(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- praise, collect, follow, comment, forward

    private void social() {
        for (String kind : new String[]{"", "special/"}) {
            on("praise/" + kind + "add", r -> toggle(b.praised, r, true, "赞了你的内容"));
            on("praise/" + kind + "cancel", r -> toggle(b.praised, r, false, null));
            on("collect/" + kind + "add", r -> toggle(b.collected, r, true, null));
            on("collect/" + kind + "cancel", r -> toggle(b.collected, r, false, null));
            on("comment/" + kind + "add", r -> {
                String uid = b.need(r);
                JsonObject target = b.item(r.s("target_id"));
                if (r.s("content").trim().isEmpty()) {
                    throw fail("评论内容不能为空");
                }
                JsonObject u = b.user(uid);
                // reply_id: the comment answered ("0" for none); root_id: its thread's first comment ("0" when that is reply_id)
                String replyTo = r.s("reply_id").equals("0") ? "" : r.s("reply_id");
                String thread = r.s("root_id").isEmpty() || r.s("root_id").equals("0") ? replyTo : r.s("root_id");
                String id = b.nextId();
                JsonObject c = obj("id", id, "commentid", id, "target_id", r.s("target_id"), "item_id", r.s("target_id"), "uid", uid,
                        "user_nick", str(u, "user_nick"), "avatar", str(u, "avatar"), "content", r.s("content"), "reply_id", thread,
                        "reply_user_nick", b.comments.containsKey(replyTo) ? str(b.comments.get(replyTo), "user_nick") : "",
                        "add_time", System.currentTimeMillis() / 1000, "item_type", target.get("item_type").getAsInt());
                b.comments.put(id, c);
                b.notify(str(target, "uid"), 2, "评论了你: " + r.s("content"), target, uid);
                return c;
            });
            // the app names the comment as commentid and its item as item_id
            on("comment/" + kind + "delete", r -> {
                String uid = b.need(r);
                JsonObject c = b.comments.get(r.s("commentid"));
                if (c == null || !str(c, "target_id").equals(r.s("item_id"))) {
                    throw fail("评论不存在");
                }
                if (!uid.equals(str(c, "uid"))) {
                    throw fail("只能删除自己的评论");
                }
                b.comments.remove(r.s("commentid"));
                return new JsonObject();
            });
            on("comment/" + kind + "list", r -> b.list("commentList", Backend.slice(comments(r.s("id"), "", r.uid), r.i("page"), r.i("page_size"))));
            on("comment/" + kind + "reply_list", r -> {
                List<JsonObject> all = comments(r.s("target_id"), null, r.uid);
                JsonObject top = null;
                List<JsonObject> replies = new ArrayList<>();
                for (JsonObject c : all) {
                    if (str(c, "id").equals(r.s("last_id")) || top == null && str(c, "reply_id").isEmpty()) {
                        top = c;
                    }
                }
                for (JsonObject c : all) {
                    if (top != null && str(c, "reply_id").equals(str(top, "id"))) {
                        replies.add(c);
                    }
                }
                return obj("commentData", top == null ? new JsonObject() : top, "replyList", b.gson.toJsonTree(replies),
                        "commentList", b.gson.toJsonTree(all));
            });
            on("comment/" + kind + "praise", r -> {
                // type 1 praises the comment, 2 takes the praise back
                String uid = b.need(r), id = r.s("commentid");
                if (!b.comments.containsKey(id)) {
                    throw fail("评论不存在");
                }
                if (r.i("type") == 2) {
                    b.praised.remove(uid + "|c" + id);
                } else {
                    b.praised.add(uid + "|c" + id);
                }
                return obj("count", Backend.count(b.praised, k -> k.endsWith("|c" + id)));
            });
            on("praise/" + kind + "list", r -> {
                List<JsonObject> l = new ArrayList<>();
                for (String k : b.praised) {
                    if (k.endsWith("|" + r.s("id"))) {
                        l.add(b.userView(k.split("\\|")[0], r.uid));
                    }
                }
                return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
            });
            on("forward/" + kind + "list", r -> b.list("list", b.page(it -> str(it, "forward_id").equals(r.s("id")), r.i("page"), r.i("page_size"), r.uid)));
        }
        on("forward/add", r -> {
            String uid = b.need(r);
            JsonObject src = b.item(r.s("id"));
            JsonObject it = b.addItem(DYNAMIC, uid, "", r.s("content"));
            it.addProperty("forward_id", str(src, "id"));
            it.addProperty("f_content", str(src, "content"));
            it.addProperty("f_user_nick", str(b.users.getOrDefault(str(src, "uid"), new JsonObject()), "user_nick"));
            b.notify(str(src, "uid"), 3, "转发了你的内容", src, uid);
            return published(it);
        });
        on("forward/delete", r -> {
            JsonObject it = b.item(r.s("id"));
            if (!str(it, "uid").equals(b.need(r)) || str(it, "forward_id").isEmpty()) {
                throw fail("只能删除自己的转发");
            }
            it.addProperty("status", -1);
            return new JsonObject();
        });
        on("follow/add", r -> {
            String uid = b.need(r);
            b.user(r.s("uid"));
            if (uid.equals(r.s("uid"))) {
                throw fail("不能关注自己");
            }
            if (b.follows.add(uid + "|" + r.s("uid"))) {
                b.notify(r.s("uid"), 5, "关注了你", null, uid);
            }
            return obj("is_follow", 1);
        });
        on("follow/cancel", r -> {
            b.follows.remove(b.need(r) + "|" + r.s("uid"));
            return obj("is_follow", 0);
        });
        on("black/add", r -> {
            String uid = b.need(r);
            b.user(r.s("uid"));
            b.blacks.add(uid + "|" + r.s("uid"));
            b.follows.remove(uid + "|" + r.s("uid"));
            return new JsonObject();
        });
        on("black/cancel", r -> {
            b.blacks.remove(b.need(r) + "|" + r.s("uid"));
            return new JsonObject();
        });
        Backend.Handler report = r -> {
            String uid = b.need(r);
            JsonObject rep = obj("id", b.nextId(), "uid", uid, "target", r.s("id"), "reason", r.s("reason"), "type", r.s("type"));
            b.records.computeIfAbsent("reports", k -> new ArrayList<>()).add(rep);
            return new JsonObject();
        };
        on("report/add", report);
        on("report/comment", report);
        on("report/reasons", r -> b.sampleArray("report_reasons"));
    }

    private JsonObject toggle(java.util.Set<String> set, Backend.Req r, boolean add, String note) {
        String uid = b.need(r);
        JsonObject it = b.item(r.s("id"));
        if (add && set.add(uid + "|" + r.s("id")) && note != null) {
            b.notify(str(it, "uid"), 4, note, it, uid); // only praise sends a note
        } else if (!add) {
            set.remove(uid + "|" + r.s("id"));
        }
        return obj("count", Backend.count(set, k -> k.endsWith("|" + r.s("id"))));
    }

    /** The comments on a target, oldest first; replyTo "" keeps the top-level ones, null keeps all. */
    private List<JsonObject> comments(String target, String replyTo, String viewer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : b.comments.values()) {
            if (str(c, "target_id").equals(target) && (replyTo == null || str(c, "reply_id").equals(replyTo))) {
                JsonObject v = c.deepCopy();
                String id = str(c, "id");
                v.addProperty("praise_count", Backend.count(b.praised, k -> k.endsWith("|c" + id)));
                v.addProperty("is_praise", b.praised.contains(viewer + "|c" + id) ? 1 : 0);
                v.addProperty("reply_count", b.comments.values().stream().filter(o -> str(o, "reply_id").equals(id)).count());
                l.add(v);
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- live rooms

    private void live() {
        on("live/tag", r -> obj("list", b.sampleArray("live_tags")));
        on("live/open_tag", r -> obj("list", b.sampleArray("live_tags")));
        on("live/start", r -> {
            // the app names its room (the anchor's rid) as category_id and the channel as cover
            JsonObject u = b.user(b.need(r));
            if (intOf(u, "is_anchor") != 1) {
                throw fail("没有开播权限");
            }
            if (r.s("title").trim().isEmpty()) {
                throw fail("直播标题不能为空");
            }
            JsonObject it = b.item(str(u, "rid"));
            it.addProperty("status", 1);
            it.addProperty("title", r.s("title"));
            it.addProperty("live_title", r.s("title"));
            it.addProperty("cate_id", r.s("cover"));
            it.addProperty("is_reward", r.i("look_where_id"));
            it.addProperty("add_time", System.currentTimeMillis() / 1000);
            return obj("rid", str(it, "id"), "share_url", str(it, "share_url"));
        });
        // the live list sends its page number as type and its page size as page
        on("live/list", r -> b.list("list", b.page(it -> it.get("item_type").getAsInt() == LIVE && it.get("status").getAsInt() == 1
                && (r.s("cate_id").isEmpty() || r.s("cate_id").equals("0") || r.s("cate_id").equals(str(it, "cate_id"))), r.i("type"), r.i("page"), r.uid)));
        Backend.Handler info = r -> {
            String id = r.p.containsKey("record_id") ? r.s("record_id") : r.s("id");
            JsonObject v = b.itemView(b.item(id), r.uid);
            if (r.uid != null && v.get("status").getAsInt() == 1) {
                List<JsonObject> in = b.roomUsers.computeIfAbsent(id, k -> new ArrayList<>());
                in.removeIf(u -> str(u, "uid").equals(r.uid));
                JsonObject u = b.user(r.uid);
                in.add(obj("uid", r.uid, "user_nick", str(u, "user_nick"), "avatar", str(u, "avatar")));
            }
            v.addProperty("user_count", b.roomUsers.getOrDefault(id, new ArrayList<>()).size());
            // the room as the app reads it: status "2" live, "1" ended; the viewer's own ban
            v.addProperty("status", v.get("status").getAsInt() == 1 ? "2" : "1");
            v.addProperty("anchor_uid", str(v, "uid"));
            v.addProperty("ban_user", intOf(v, "banned_" + r.uid) == 1 ? 1 : 0);
            v.addProperty("ban_room", intOf(v, "banned") == 1 ? 1 : 0);
            v.addProperty("virtual_coin", r.uid == null ? 0 : b.coins.getOrDefault(r.uid, 0));
            v.addProperty("hot_price", b.bonus.getOrDefault(str(v, "uid"), 0));
            return v;
        };
        on("live/info", info);
        on("live/detail", info);
        on("live/record", r -> {
            JsonObject it = b.itemView(b.item(r.s("record_id")), r.uid);
            JsonObject u = b.userView(str(it, "uid"), r.uid);
            return obj("isFollow", u.get("is_follow").getAsInt(), "record", it, "user", u);
        });
        on("live/user_info", r -> {
            JsonObject l = b.live(r.s("uid"));
            JsonObject v = l == null ? b.userView(r.s("uid"), r.uid) : b.itemView(l, r.uid);
            v.add("user", b.userView(r.s("uid"), r.uid));
            JsonObject room = b.items.get(r.s("vid"));
            v.addProperty("ban_user", room != null && intOf(room, "banned_" + r.s("uid")) == 1 ? 1 : 0);
            return v;
        });
        on("live/exit", r -> {
            String uid = b.need(r);
            JsonObject it = b.item(r.s("room_id"));
            if (uid.equals(str(it, "uid"))) {
                it.addProperty("status", 0);
            }
            b.roomUsers.getOrDefault(r.s("room_id"), new ArrayList<>()).removeIf(u -> str(u, "uid").equals(uid));
            return new JsonObject();
        });
        on("live/users", r -> {
            // the app names the room as limit
            List<JsonObject> in = b.roomUsers.getOrDefault(r.s("limit"), new ArrayList<>());
            return obj("count", in.size(), "userlist", b.gson.toJsonTree(Backend.slice(in, r.i("page"), 20)));
        });
        on("live/push_token", r -> {
            // the room's cover: what is uploaded under this key
            JsonObject u = b.user(b.need(r));
            String key = "live/" + r.s("channel_name");
            b.item(str(u, "rid")).addProperty("live_img", b.baseUrl() + "file/" + key);
            return Upload.token(b, key);
        });
        on("live/banned", r -> {
            // the whole room muted: the app names the room as pay_info_id and 1 (mute) or 2 (lift) as record_id
            b.need(r);
            b.item(r.s("pay_info_id")).addProperty("banned", r.i("record_id") == 1 ? 1 : 0);
            return new JsonObject();
        });
        on("live/banned_user", r -> {
            b.need(r);
            b.item(String.valueOf(r.i("room_id"))).addProperty("banned_" + r.i("uid"), r.i("banned_type"));
            return new JsonObject();
        });
        on("live/stickers", r -> new JsonObject());
        on("live/send_coin", r -> {
            String uid = b.need(r);
            int n = r.i("coin_num");
            if (n <= 0 || b.coins.getOrDefault(uid, 0) < n) {
                throw fail("余额不足");
            }
            b.user(r.s("uid"));
            b.coins.put(uid, b.coins.get(uid) - n);
            b.bonus.put(r.s("uid"), b.bonus.getOrDefault(r.s("uid"), 0) + n);
            b.record(uid, 4, "送礼", String.valueOf(-n));
            // the gift is the anchor's red packet (its bonus), kept 30 days
            JsonObject got = b.record(r.s("uid"), 3, "收礼", String.valueOf(n));
            got.addProperty("bonus_amount_text", String.format("%.2f", n / 100.0));
            got.addProperty("expire_time", got.get("add_time").getAsLong() + 30 * 86400);
            JsonObject room = b.live(r.s("uid"));
            if (room != null) {
                // the server tells the room: a gift message to its IM group, with the anchor's total
                com.tencent.imsdk.TIMMessage gift = new com.tencent.imsdk.TIMMessage();
                com.tencent.imsdk.TIMCustomElem elem = new com.tencent.imsdk.TIMCustomElem();
                elem.setData(obj("msgType", 7, "roomid", str(room, "id"), "identity", uid, "uid", uid, "nickname", str(b.user(uid), "user_nick"),
                        "anchorcoin", b.bonus.get(r.s("uid"))).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                gift.addElement(elem);
                com.tencent.imsdk.TIMLocalStore.deliverGroup(str(room, "id"), "admin", gift);
            }
            return obj("virtual_coin", b.coins.get(uid));
        });
    }

    // ---------------------------------------------------------------- wallet, cards, orders

    private void wallet() {
        on("wallet/info", r -> {
            String uid = b.need(r);
            return obj("remain_bonus_amount", String.format("%.2f", b.bonus.getOrDefault(uid, 0) / 100.0),
                    "virtual_coin", String.valueOf(b.coins.getOrDefault(uid, 0)), "virtual_coupon", String.valueOf(b.bonus.getOrDefault(uid, 0) / 10));
        });
        on("bonus/my", r -> {
            String uid = b.need(r);
            JsonArray amounts = new JsonArray();
            amounts.add("1");
            amounts.add("5");
            amounts.add("10");
            return obj("bonusAmount", String.format("%.2f", b.bonus.getOrDefault(uid, 0) / 100.0), "withdrawAmountArray", amounts,
                    "isBindWeixin", str(b.user(uid), "wechat").isEmpty() ? 0 : 1, "bindWeixinInfo", obj("nick", str(b.user(uid), "wechat"), "avatar", ""), "shareInfo", obj("big_image", ""));
        });
        on("bonus/bank_info", r -> {
            JsonObject c = b.cards.get(b.need(r));
            return c == null ? new JsonObject() : c;
        });
        on("record/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rec : b.records.getOrDefault(b.need(r), new ArrayList<>())) {
                if (intOf(rec, "type") == r.i("type")) {
                    l.add(rec);
                }
            }
            return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("bonus/record", r -> {
            // the red packets got: what they came from, their amount and the days left before they expire
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rec : b.records.getOrDefault(b.need(r), new ArrayList<>())) {
                if (rec.has("bonus_amount_text")) {
                    JsonObject v = rec.deepCopy();
                    v.addProperty("get_type_text", str(rec, "desc"));
                    v.addProperty("expire_time_day", String.valueOf(Math.max(0, (rec.get("expire_time").getAsLong() - System.currentTimeMillis() / 1000 + 86399) / 86400)));
                    l.add(v);
                }
            }
            return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("bonus/withdraw_record", r -> b.list("list", Backend.slice(withdrawals(b.need(r)), r.i("page"), r.i("page_size"))));
        on("bonus/withdraw", r -> {
            if (str(b.user(b.need(r)), "wechat").isEmpty()) {
                throw fail("请先绑定微信");
            }
            return withdraw(b.need(r), cents(r.s("wechat"))); // the app sends the amount chosen
        });
        on("bonus/withdraw_bank", r -> {
            String uid = b.need(r);
            b.useCode(r.s("mobile"), r.s("code"));
            return withdraw(uid, cents(r.s("money")));
        });
        on("wd/apply", r -> {
            String uid = b.need(r);
            JsonObject c = b.cards.get(uid);
            if (c == null) {
                throw fail("请先绑定银行卡");
            }
            int amount = r.i("money") * 10; // coupons, 10 to a yuan
            if (amount <= 0 || amount > b.bonus.getOrDefault(uid, 0)) {
                throw fail("余额不足");
            }
            b.user(uid).addProperty("wd_amount", amount);
            b.codes.put(str(c, "phone"), b.code6());
            return c;
        });
        on("wd/confirm", r -> {
            String uid = b.need(r);
            JsonObject c = b.cards.get(uid);
            int amount = intOf(b.user(uid), "wd_amount");
            if (c == null || r.i("bank_no") * 10 != amount) { // the app sends the applied coupons
                throw fail("提现申请不存在");
            }
            b.useCode(str(c, "phone"), r.s("code"));
            withdraw(uid, amount);
            return obj("card", str(c, "card"), "bank", str(c, "bank"), "amount", String.format("%.2f", amount / 100.0),
                    "tax", "0.00", "actual_amount", String.format("%.2f", amount / 100.0), "card_type", str(c, "card_type"));
        });
        on("code/withdraw", r -> cardCode(r));
        on("code/unbind_card", r -> cardCode(r));
        on("code/bind_card", r -> {
            String uid = b.need(r);
            String phone = str(b.user(uid), "cellphone");
            b.codes.put(phone, b.code6());
            return obj("phone", phone);
        });
        on("card/type", r -> cardType(r.s("bank_no")));
        on("card/bind", r -> {
            String uid = b.need(r);
            if (r.s("real_name").trim().isEmpty()) {
                throw fail("请填写持卡人姓名");
            }
            b.useCode(r.p.containsKey("phone") && b.codes.containsKey(r.s("phone")) ? r.s("phone") : str(b.user(uid), "cellphone"), r.s("code"));
            JsonObject c = cardType(r.s("bank_no"));
            c.addProperty("name", r.s("real_name"));
            c.addProperty("phone", r.s("phone"));
            b.cards.put(uid, c);
            return new JsonObject();
        });
        on("card/unbind", r -> {
            String uid = b.need(r);
            JsonObject c = b.cards.get(uid);
            if (c == null || !(str(c, "card").equals(r.s("bank_no")) || str(c, "phone").equals(r.s("bank_no")))) {
                throw fail("银行卡不存在");
            }
            b.useCode(str(c, "phone"), r.s("code"));
            b.cards.remove(uid);
            return new JsonObject();
        });
        on("card/my", r -> {
            String uid = b.need(r);
            if (!b.cards.containsKey(uid)) {
                throw new Backend.Fail(1011, "未绑定银行卡", obj("name", str(b.user(uid), "real_name")));
            }
            return b.cards.get(uid);
        });
        on("card/info", r -> {
            JsonObject c = b.cards.get(b.need(r));
            if (c == null) {
                throw new Backend.Fail(1012, "未绑定银行卡");
            }
            if (!b.payPasswords.containsKey(r.uid)) { // a withdrawal needs its password set first
                throw new Backend.Fail(1011, "未设置提现密码");
            }
            return c;
        });
        on("wd_pwd/set", r -> {
            String uid = b.need(r);
            if (b.payPasswords.containsKey(uid)) {
                throw fail("已设置提现密码");
            }
            return setPayPwd(uid, r.s("password"), r.s("confirm_password"));
        });
        on("wd_pwd/change", r -> {
            String uid = b.need(r);
            if (!pwd(r.s("old_password")).equals(b.payPasswords.get(uid))) {
                throw fail("原密码错误");
            }
            return setPayPwd(uid, r.s("password"), r.s("confirm_password"));
        });
        on("wd_pwd/check", r -> {
            if (!pwd(r.s("password")).equals(b.payPasswords.get(b.need(r)))) {
                throw fail("提现密码错误");
            }
            return new JsonObject();
        });
        on("wd_pwd/find", r -> {
            String uid = b.need(r);
            b.useCode(r.s("mobile"), r.s("code"));
            b.payPasswords.put(uid, pwd(r.s("password")));
            return new JsonObject();
        });
        // top-up: the order is made unpaid; only a test's Backend.setPaid pays it
        on("order/wechat", r -> topUp(r, "wechat"));
        on("order/alipay", r -> topUp(r, "alipay"));
        Backend.Handler check = r -> {
            JsonObject o = b.orders.get(r.s("order_sn"));
            if (o == null || !str(o, "uid").equals(b.need(r))) {
                throw fail("订单不存在");
            }
            if (o.get("status").getAsInt() != 1) {
                throw fail("订单未支付");
            }
            return o;
        };
        on("order/wechat/check", check);
        on("order/alipay/check", check);
        on("order/buy_course", r -> {
            String uid = b.need(r);
            JsonObject it = b.item(r.s("course_id"));
            int price = (int) Math.ceil(cents(str(it, "now_price")) / 100.0); // the course's price in coins, as the app's order screen compares it
            if (bought(uid, str(it, "id"))) {
                throw fail("已购买");
            }
            if (b.coins.getOrDefault(uid, 0) < price) {
                throw fail("余额不足");
            }
            b.coins.put(uid, b.coins.getOrDefault(uid, 0) - price);
            JsonObject o = obj("order_id", b.nextId(), "uid", uid, "status", 1, "kind", "course", "add_time", System.currentTimeMillis() / 1000,
                    "goods", obj("edu_id", str(it, "id"), "title", str(it, "title"), "image", str(it, "cover_url"), "sell_goods_price", str(it, "now_price"),
                    "sell_goods_oprice", str(it, str(it, "original_price").isEmpty() ? "now_price" : "original_price")));
            b.orders.put(str(o, "order_id"), o);
            b.record(uid, 4, "购买课程", "-" + str(it, "now_price"));
            return o;
        });
        on("order/list", r -> {
            String uid = b.need(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.orders.values()) {
                if (uid.equals(str(o, "uid")) && str(o, "kind").equals("course") && o.get("status").getAsInt() >= 0) {
                    l.add(0, o);
                }
            }
            return b.list("orderList", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("order/info", r -> {
            String uid = b.need(r);
            JsonObject it = b.item(r.s("id"));
            return obj("coinPrice", str(it, "now_price"), "assets", obj("virtual_coin", String.valueOf(b.coins.getOrDefault(uid, 0)),
                    "virtual_coupon", "0"), "edu", obj("id", str(it, "id"), "name", str(it, "title"), "cover_url", str(it, "cover_url"),
                    "desc", str(it, "content"), "sell_goods_price", str(it, "now_price"), "sell_goods_oprice", str(it, "original_price")));
        });
        on("order/delete", r -> {
            JsonObject o = b.orders.get(String.valueOf(r.i("order_id")));
            if (o == null || !str(o, "uid").equals(b.need(r))) {
                throw fail("订单不存在");
            }
            o.addProperty("status", -1);
            return new JsonObject();
        });
        on("course/detail", r -> {
            JsonObject v = detail(r.s("video_id"), r.uid);
            v.addProperty("course_id", str(v, "id"));
            v.addProperty("shop_id", str(v, "uid")); // the guild that sells it: its author's (user/agency)
            v.addProperty("is_collect", v.get("is_collection").getAsInt());
            v.addProperty("is_buy", bought(r.uid, str(v, "id")) ? 1 : 0);
            JsonObject it = b.item(r.s("video_id"));
            for (JsonElement e : it.has("evaluations") ? it.getAsJsonArray("evaluations") : new JsonArray()) { // the viewer's own evaluation
                JsonObject mine = e.getAsJsonObject();
                if (r.uid != null && r.uid.equals(str(mine, "uid"))) {
                    v.addProperty("eid", mine.get("id").getAsInt());
                    v.addProperty("evaluation_level", mine.get("evaluation_level").getAsFloat());
                    v.addProperty("evaluation_desc", str(mine, "desc"));
                    v.addProperty("evaluation_status", mine.get("status").getAsInt());
                }
            }
            return v;
        });
        on("course/directory", r -> obj("lists", b.item(r.s("course_id")).has("directory")
                ? b.item(r.s("course_id")).get("directory") : new JsonArray()));
        on("course/evaluate", r -> {
            String uid = b.need(r);
            JsonObject it = b.item(r.s("video_id"));
            JsonObject u = b.user(uid);
            JsonObject e = obj("id", b.nextId(), "uid", uid, "user_uname", str(u, "user_nick"), "user_avater", str(u, "avatar"),
                    "evaluation_level", r.i("score"), "desc", r.s("evaluation"), "urls", r.s("urls"), "status", 1,
                    "add_time", System.currentTimeMillis() / 1000);
            JsonArray all = it.has("evaluations") ? it.getAsJsonArray("evaluations") : new JsonArray();
            all.add(e);
            it.add("evaluations", all);
            return e;
        });
        on("course/evaluation_list", r -> {
            JsonObject it = b.item(r.s("video_id"));
            List<JsonObject> l = new ArrayList<>();
            if (it.has("evaluations")) {
                for (JsonElement e : it.getAsJsonArray("evaluations")) {
                    l.add(0, e.getAsJsonObject());
                }
            }
            return obj("count", l.size(), "lists", b.gson.toJsonTree(Backend.slice(l, r.i("page"), r.i("page_size"))));
        });
    }

    private boolean bought(String uid, String id) {
        for (JsonObject o : b.orders.values()) {
            if (str(o, "uid").equals(uid) && o.has("goods") && str(o.getAsJsonObject("goods"), "edu_id").equals(id) && o.get("status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private JsonObject cardCode(Backend.Req r) {
        JsonObject c = b.cards.get(b.need(r));
        if (c == null || !(str(c, "card").equals(r.s("bank_no")) || str(c, "phone").equals(r.s("bank_no")))) {
            throw fail("银行卡不存在");
        }
        b.codes.put(str(c, "phone"), b.code6());
        return obj("phone", str(c, "phone"));
    }

    private JsonObject cardType(String no) {
        if (!no.matches("\\d{16,19}")) {
            throw fail("银行卡号不正确");
        }
        for (JsonElement e : b.sampleArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (no.startsWith(str(bank, "prefix"))) {
                return obj("bank", str(bank, "bank"), "card", no, "cardtype", "借记卡", "card_type", "借记卡", "logo", str(bank, "logo"));
            }
        }
        return obj("bank", "银行卡", "card", no, "cardtype", "借记卡", "card_type", "借记卡", "logo", "");
    }

    private JsonObject setPayPwd(String uid, String p, String again) {
        if (!p.matches("\\d{6}|[0-9a-f]{32}") || !p.equals(again)) {
            throw fail("两次密码不一致或格式不正确");
        }
        b.payPasswords.put(uid, pwd(p));
        return new JsonObject();
    }

    private JsonObject withdraw(String uid, int cents) {
        int have = b.bonus.getOrDefault(uid, 0);
        if (cents <= 0 || cents > have) {
            throw fail("余额不足");
        }
        b.bonus.put(uid, have - cents);
        JsonObject wd = b.record(uid, 2, "提现", String.format("-%.2f", cents / 100.0));
        wd.addProperty("withdraw_amount_text", String.format("%.2f", cents / 100.0));
        wd.addProperty("status_text", "提现成功");
        return obj("amount", String.format("%.2f", cents / 100.0));
    }

    private List<JsonObject> withdrawals(String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : b.records.getOrDefault(uid, new ArrayList<>())) {
            if (intOf(r, "type") == 2) {
                l.add(r);
            }
        }
        return l;
    }

    private static int cents(String money) {
        try {
            return (int) Math.round(Double.parseDouble(money) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject topUp(Backend.Req r, String how) {
        String uid = b.need(r);
        if (r.i("amount") <= 0) {
            throw fail("充值金额不正确");
        }
        String sn = "T" + System.currentTimeMillis() + b.nextId();
        JsonObject o = obj("order_id", sn, "inpour_no", sn, "uid", uid, "kind", how, // the app checks an order by its order_id
                "amount", r.i("amount"), "coin", r.i("amount") * 10, "prop_id", r.s("prop_id"), "status", 0);
        b.orders.put(sn, o);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return obj("do_type", how, "inpour_no", sn, "order_id", str(o, "order_id"), "param", how.equals("alipay")
                ? new com.google.gson.JsonPrimitive("out_trade_no=" + sn + "&total_amount=" + r.i("amount"))
                : obj("appid", "", "partnerid", "", "prepayid", sn, "noncestr", Backend.md5(sn), "timestamp", stamp,
                "packageValue", "Sign=WXPay", "sign", Backend.md5(sn + stamp)));
    }

    // ---------------------------------------------------------------- configuration, guide, tags, music

    private void config() {
        on("app/index", r -> {
            // the latest release with its APK (served under file/): the app compares its version with it
            String ver = b.sample.has("version") ? b.sample.get("version").getAsString() : "2.0.3", apk = "djm-" + ver + ".apk";
            if (!b.files.containsKey(apk)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(("<manifest package=\"com.evtezo.djm\" versionName=\"" + ver + "\"/>").getBytes(StandardCharsets.UTF_8));
                }
                b.files.put(apk, out.toByteArray());
            }
            JsonObject o = obj("version", obj("ver", ver, "url", b.baseUrl() + "file/" + apk, "desc", "新版本 " + ver, "force", "0"), "bigImage", b.coinsOpen);
            if (b.sample.has("splash")) {
                o.add("splash", b.sample.get("splash")); // the splash ad
            }
            return o;
        });
        on("config/domain", r -> obj("avatarUrl", b.baseUrl() + "file/", "imageqnUrl", b.baseUrl() + "file/", "newsUrl", b.baseUrl() + "share/"));
        on("ad/layer", r -> {
            JsonObject o = obj("homeBanner", banners(b.sampleArray("banners")), "qishiActEntry", banners(b.sampleArray("center_entry")).get(0));
            if (b.campaignOn) { // the home layer and the red-packet invite
                o.add("homeLayer", banners(b.sampleArray("home_layer")).get(0));
                o.add("hongbao", b.sample.get("hongbao"));
            }
            return o;
        });
        on("banner/list", r -> obj("list", banners(b.sampleArray("banners"))));
        on("guide/age", r -> obj("list", b.sampleArray("ages")));
        on("guide/tab", r -> obj("list", b.sampleArray("tabs")));
        on("guide/post", r -> {
            if (r.uid != null) {
                b.user(r.uid).addProperty("age_id", r.s("age_id"));
                b.user(r.uid).addProperty("tab_id", r.s("tab_id"));
            }
            return new JsonObject();
        });
        on("tag/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : b.sampleArray("tags")) {
                l.add(e.getAsJsonObject());
            }
            return b.list("lists", Backend.slice(l, r.i("page"), r.i("page_size")));
        });
        on("tag/check", r -> {
            for (JsonElement e : b.sampleArray("tags")) {
                if (str(e.getAsJsonObject(), "title").equals(r.s("name"))) {
                    return e;
                }
            }
            if (r.s("name").trim().isEmpty() || r.s("name").length() > 10) {
                throw fail("标签不可用");
            }
            JsonObject t = obj("id", b.nextId(), "title", r.s("name"));
            b.sampleArray("tags").add(t);
            return t;
        });
        on("music/type", r -> obj("list", b.sampleArray("music_types")));
        on("music/list", r -> music(m -> r.s("type").isEmpty() || r.s("type").equals(str(m, "type")), r));
        on("music/search", r -> music(m -> str(m, "name").contains(r.s("keyword")), r));
        on("upload/token", r -> Upload.tokens(b, r.s("files")));
        on("upload/token_edit", r -> Upload.tokens(b, r.s("files")));
        on("upload/video_sign", r -> {
            String sign = Backend.md5(b.need(r) + System.nanoTime());
            b.uploadTokens.add(sign + "|vod"); // the VOD upload (vod/upload) takes it
            return obj("sign", sign, "type", r.i("type"));
        });
    }

    /** Banners as the app reads them: one that opens content ("item": its title) names the item's id as its parameter. */
    private JsonArray banners(JsonArray seeded) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeded) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (JsonObject it : b.items.values()) {
                if (o.has("item") && str(it, "title").equals(str(o, "item"))
                        || o.has("live") && it.get("item_type").getAsInt() == LIVE && it.get("status").getAsInt() == 1) {
                    o.addProperty("parameter", str(it, "id"));
                }
            }
            if (o.has("live") && !o.has("parameter")) {
                continue; // a live banner points at a room on the air: without one it is not shown
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject music(java.util.function.Predicate<JsonObject> keep, Backend.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : b.sampleArray("music")) {
            if (keep.test(e.getAsJsonObject())) {
                // the track is served here (file/music/ID.mp3): a short MP3 frame head stands for its sound
                JsonObject m = e.getAsJsonObject().deepCopy();
                b.files.putIfAbsent("music/" + str(m, "music_id") + ".mp3", new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64, 0, 0, 0, 0});
                m.addProperty("url", b.baseUrl() + "file/music/" + str(m, "music_id") + ".mp3");
                l.add(m);
            }
        }
        return b.list("list", Backend.slice(l, r.i("page"), r.i("page_size")));
    }

    // ---------------------------------------------------------------- activity, action log, open auth

    private void activity() {
        on("qishi/publish/get_categorys", r -> obj("list", b.sampleArray("categories")));
        on("qishi/publish/get_division_list", r -> obj("list", b.sampleArray("areas")));
        on("qishi/publish/article", r -> {
            String uid = b.need(r);
            JsonObject it = b.addItem(ARTICLE, uid, r.s("title"), r.s("content"));
            it.addProperty("cate_id", r.i("category"));
            it.addProperty("activity", 1);
            return published(it);
        });
        on("qishi/publish/video", r -> publishVideo(r, VIDEO));
        on("qishi/index/index", r -> b.list("list", b.page(it -> intOf(it, "activity") == 1, 1, 50, r.uid)));
        Backend.Handler vote = r -> {
            String uid = b.need(r);
            JsonObject it = b.item(r.s("item_id"));
            if (!b.praised.add(uid + "|v" + r.s("item_id"))) {
                throw fail("已经投过票了");
            }
            it.addProperty("vote_count", intOf(it, "vote_count") + 1);
            return obj("vote_count", obj("is_vote", 1, "count", intOf(it, "vote_count")));
        };
        on("qishi/index/click_vote", vote);
        on("qishi/index/add_vote", vote);
        for (String p : new String[]{"user/actionlog/show", "item/dislikerecord/add", "item/share/callback", "user/index/editBrowseTime", "ad/click"}) { // an ad's id is no item's
            on(p, r -> {
                b.records.computeIfAbsent("actions", k -> new ArrayList<>()).add(obj("path", p, "uid", String.valueOf(r.uid),
                        "params", b.gson.toJsonTree(r.p)));
                return new JsonObject();
            });
        }
        // open auth: the app's signed-in user grants a registered client a code, the code buys an access token
        on("oauth2/connect/app", r -> {
            JsonObject c = client(r.s("client_id"));
            if (c == null) {
                return obj("error", "invalid_client", "error_description", "应用不存在");
            }
            if (r.s("authorized").equals("yes")) {
                String code = Backend.md5(b.need(r) + r.s("client_id") + System.nanoTime());
                b.codes.put("oauth:" + code, r.uid + "|" + r.s("client_id"));
                return obj("code", code, "openid", Backend.md5(r.s("client_id") + r.uid), "state", r.s("state"));
            }
            return obj("client_id", r.s("client_id"), "client_name", str(c, "client_name"), "headimg", str(c, "headimg"), "state", r.s("state"));
        });
        on("oauth2/token/get_access_token", r -> {
            JsonObject c = client(r.s("client_id"));
            if (c == null || !str(c, "client_secret").equals(r.s("client_secret"))) {
                return obj("error", "invalid_client", "error_description", "应用密钥错误");
            }
            String grant = b.codes.get("oauth:" + r.s("code"));
            if (grant == null || !grant.endsWith("|" + r.s("client_id"))) {
                return obj("error", "invalid_grant", "error_description", "授权码无效");
            }
            b.codes.remove("oauth:" + r.s("code"));
            String uid = grant.substring(0, grant.indexOf('|'));
            return obj("access_token", str(b.signIn(uid), "token"), "token_type", "bearer", "uid", uid);
        });
        b.raw.add("oauth2/connect/app");
        b.raw.add("oauth2/token/get_access_token");
    }

    /** A registered client app (the seeded "clients"), or null. */
    private JsonObject client(String id) {
        for (JsonElement e : b.sampleArray("clients")) {
            if (!id.isEmpty() && id.equals(str(e.getAsJsonObject(), "client_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
