// Stand-in for the Qiniu upload server: upload tokens handed out by the backend stand-in, form and chunked uploads that keep the bytes, and their keys served back under file/.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Speaks the Qiniu upload calls the app's UploadManager makes: a form post (fields token, key,
 * file) to the upload host's root or to upload, and for big files mkblk/bput/mkfile with the
 * header "Authorization: UpToken TOKEN". A token must be one this server issued.
 */
final class Upload {
    private final Backend b;
    private final Map<String, ByteArrayOutputStream> blocks;

    Upload(Backend b) {
        this.b = b;
        this.blocks = b.blocks;
    }

    static boolean handles(String path) {
        return path.isEmpty() || path.equals("upload") || path.startsWith("mkblk/") || path.startsWith("bput/") || path.startsWith("mkfile/");
    }

    /** An upload token for one key, in Qiniu's form (access key, sign, put policy), which the SDK reads. */
    static JsonObject token(Backend b, String key) {
        Base64.Encoder enc = Base64.getUrlEncoder();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "app:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        // Qiniu puts an HMAC-SHA1 sign of the policy in this middle part. Here it is only a hash
        // of the key and the time, and nothing checks it.
        String t = "backend:" + enc.encodeToString(Backend.md5(key + System.nanoTime()).getBytes(StandardCharsets.UTF_8)) + ":"
                + enc.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        b.uploadTokens.add(t + "|" + key);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("token", t);
        return o;
    }

    /** One token per name in a comma-separated list (an md5 or a file name); one for an empty list. */
    static List<JsonObject> tokens(Backend b, String names) {
        List<JsonObject> l = new ArrayList<>();
        for (String n : names.split(",")) {
            l.add(token(b, b.nextId() + "/" + (n.trim().isEmpty() ? "file" : n.trim())));
        }
        return l;
    }

    JsonObject on(String path, String type, byte[] in, String auth) {
        String token = auth.replaceFirst("^UpToken ", "");
        if (path.startsWith("mkblk/") || path.startsWith("bput/")) {
            if (keyOf(token) == null) {
                return error("bad token");
            }
            String ctx;
            if (path.startsWith("mkblk/")) {
                ctx = b.nextId();
                blocks.put(ctx, new ByteArrayOutputStream());
            } else {
                ctx = path.split("/")[1];
            }
            ByteArrayOutputStream block = blocks.get(ctx);
            if (block == null) {
                return error("no such block");
            }
            block.write(in, 0, in.length);
            CRC32 crc = new CRC32();
            crc.update(in);
            JsonObject o = new JsonObject();
            o.addProperty("ctx", ctx);
            o.addProperty("checksum", Backend.md5(ctx));
            o.addProperty("crc32", crc.getValue());
            o.addProperty("offset", block.size());
            o.addProperty("host", b.baseUrl());
            return o;
        }
        if (path.startsWith("mkfile/")) {
            String key = keyOf(token);
            if (key == null) {
                return error("bad token");
            }
            String[] seg = path.split("/");
            for (int i = 2; i + 1 < seg.length; i += 2) {
                if (seg[i].equals("key")) {
                    key = new String(Base64.getUrlDecoder().decode(seg[i + 1]), StandardCharsets.UTF_8);
                }
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (String ctx : new String(in, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream block = blocks.remove(ctx.trim());
                if (block == null) {
                    return error("no such block");
                }
                all.write(block.toByteArray(), 0, block.size());
            }
            return store(token, key, all.toByteArray());
        }
        Map<String, byte[]> parts = multipart(type, in);
        String t = text(parts.get("token"));
        String key = parts.containsKey("key") ? text(parts.get("key")) : keyOf(t);
        if (keyOf(t) == null || !parts.containsKey("file")) {
            return error(keyOf(t) == null ? "bad token" : "no file");
        }
        return store(t, key, parts.get("file"));
    }

    /**
     * A token counts only if it was issued here. Unlike Qiniu, its deadline is never checked, so
     * it does not expire.
     */
    private String keyOf(String token) {
        for (String s : b.uploadTokens) {
            if (s.startsWith(token + "|")) {
                return s.substring(token.length() + 1);
            }
        }
        return null;
    }

    private JsonObject store(String token, String key, byte[] bytes) {
        // The token is dropped after one stored file, while Qiniu lets a token serve until its
        // deadline.
        b.uploadTokens.remove(token + "|" + keyOf(token));
        b.files.put(key, bytes);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        // the return body the app reads: the stored picture's id, which a post then names
        o.addProperty("photoid", key);
        o.addProperty("live_img", b.baseUrl() + "file/" + key);
        o.addProperty("hash", Backend.md5(new String(bytes, StandardCharsets.ISO_8859_1)));
        o.addProperty("url", b.baseUrl() + "file/" + key);
        o.addProperty("photourl", b.baseUrl() + "file/" + key);
        return o;
    }

    private static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error", msg);
        return o;
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body, by field name. */
    static Map<String, byte[]> multipart(String type, byte[] in) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] sep = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(in, sep, start);
            if (next < 0) {
                break;
            }
            int head = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(in, start, head - start, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                byte[] body = new byte[next - 2 - (head + 4)];
                System.arraycopy(in, head + 4, body, 0, body.length);
                parts.put(name, body);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = from; i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) {
                if (a[i + j] != x[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
