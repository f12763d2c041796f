// Stand-in for the Tencent IM server: one process-wide, in-memory store of every user's conversations, groups, profiles and blacklist.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TIMLocalStore {
    static String loginUser;
    private static final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    static final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private TIMLocalStore() {
    }

    // ---- for tests: messages and profiles of other users ----

    /** Delivers msg as sent by fromUser to toUser's one-to-one conversation; false if toUser blacklisted fromUser. */
    public static boolean deliverC2C(String fromUser, String toUser, TIMMessage msg) {
        TIMMessage got;
        synchronized (TIMLocalStore.class) {
            if (blacklist(toUser).contains(fromUser)) return false;
            storeFiles(msg);
            msg.sender = fromUser;
            got = msg.copyFor(conversation(toUser, TIMConversationType.C2C, fromUser));
            got.conversation.messages.add(got);
            if (!toUser.equals(loginUser)) return true;
        }
        notifyListeners(got);
        return true;
    }

    /** Delivers msg as sent by fromUser to every member of the group but fromUser. */
    public static void deliverGroup(String groupId, String fromUser, TIMMessage msg) {
        TIMMessage mine = null;
        synchronized (TIMLocalStore.class) {
            storeFiles(msg);
            msg.sender = fromUser;
            for (String member : members(groupId)) {
                if (member.equals(fromUser)) continue;
                TIMMessage got = msg.copyFor(conversation(member, TIMConversationType.Group, groupId));
                got.conversation.messages.add(got);
                if (member.equals(loginUser)) mine = got;
            }
        }
        if (mine != null) notifyListeners(mine);
    }

    /** Sets the nickname and avatar that profile look-ups of this user return. */
    public static synchronized void putProfile(String identifier, String nickName, String faceUrl) {
        TIMUserProfile p = profile(identifier);
        p.nickName = nickName;
        p.faceUrl = faceUrl;
    }

    /** Forgets every user's conversations, groups, profiles and blacklist (the server's data; the signed-in user and listeners stay). */
    public static synchronized void reset() {
        conversations.clear();
        groupMembers.clear();
        profiles.clear();
        blacklists.clear();
    }

    // ---- used by the SDK classes ----

    public static synchronized String getLoginUser() {
        return loginUser;
    }

    static synchronized void login(String id) {
        loginUser = id;
    }

    static synchronized void logout() {
        loginUser = null;
    }

    private static String key(TIMConversationType type, String peer) {
        return type + "/" + peer;
    }

    private static Map<String, TIMConversation> of(String owner) {
        String k = owner == null ? "" : owner;
        Map<String, TIMConversation> m = conversations.get(k);
        if (m == null) {
            m = new LinkedHashMap<>();
            conversations.put(k, m);
        }
        return m;
    }

    /** One user's conversation with a peer or a group (a test reads what another user received). */
    public static synchronized TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> m = of(owner);
        TIMConversation c = m.get(key(type, peer));
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            m.put(key(type, peer), c);
        }
        return c;
    }

    public static synchronized TIMConversation conversation(TIMConversationType type, String peer) {
        return conversation(loginUser, type, peer);
    }

    /** The signed-in user's conversations that hold messages, the latest first. */
    public static synchronized List<TIMConversation> conversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation c : of(loginUser).values()) {
            if (!c.messages.isEmpty()) list.add(c);
        }
        Collections.sort(list, (a, b) -> Long.compare(last(b), last(a)));
        return list;
    }

    private static long last(TIMConversation c) {
        return c.messages.get(c.messages.size() - 1).timestamp;
    }

    public static synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return of(loginUser).remove(key(type, peer)) != null;
    }

    /** Up to count messages before last (or the latest when last is null), the latest first. */
    public static synchronized List<TIMMessage> messages(TIMConversation conv, int count, TIMMessage last) {
        List<TIMMessage> all = conversation(conv.owner, conv.getType(), conv.getPeer()).messages;
        int end = all.size();
        if (last != null) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgId.equals(last.msgId)) end = i;
            }
        }
        List<TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(all.get(i));
        return out;
    }

    public static synchronized long unreadCount(TIMConversation conv) {
        long n = 0;
        for (TIMMessage m : conversation(conv.owner, conv.getType(), conv.getPeer()).messages) {
            if (!m.read) n++;
        }
        return n;
    }

    /** Marks read every message up to upTo, or all when upTo is null. */
    public static synchronized void setRead(TIMConversation conv, TIMMessage upTo) {
        for (TIMMessage m : conversation(conv.owner, conv.getType(), conv.getPeer()).messages) {
            m.read = true;
            if (upTo != null && m.msgId.equals(upTo.msgId)) break;
        }
    }

    public static synchronized boolean isRead(TIMMessage msg) {
        return msg.read;
    }

    static void send(TIMConversation target, final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        String me;
        synchronized (TIMLocalStore.class) {
            me = loginUser;
            if (me == null) {
                fail(cb, 6014, "not logged in");
                return;
            }
            TIMConversation conv = conversation(me, target.getType(), target.getPeer());
            if (conv.getType() == TIMConversationType.Group && !members(conv.getPeer()).contains(me)) {
                fail(cb, 10007, "not a member of the group");
                return;
            }
            if (conv.getType() == TIMConversationType.C2C && blacklist(conv.getPeer()).contains(me)) {
                fail(cb, 20007, "in the peer's blacklist");
                return;
            }
            storeFiles(msg);
            msg.sender = me;
            msg.conversation = conv;
            msg.read = true;
            conv.messages.add(msg);
        }
        if (target.getType() == TIMConversationType.C2C) {
            if (!target.getPeer().equals(me)) deliverC2C(me, target.getPeer(), msg.copyFor(null));
        } else {
            deliverGroup(target.getPeer(), me, msg.copyFor(null));
        }
        post(() -> cb.onSuccess(msg));
    }

    private static void storeFiles(TIMMessage msg) {
        for (TIMElem e : msg.elems) {
            if (e instanceof TIMImageElem) ((TIMImageElem) e).store();
        }
    }

    public static synchronized Set<String> members(String groupId) {
        Set<String> s = groupMembers.get(groupId);
        if (s == null) {
            s = new HashSet<>();
            groupMembers.put(groupId, s);
        }
        return s;
    }

    public static synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        if (p == null) {
            p = new TIMUserProfile(identifier);
            profiles.put(identifier, p);
        }
        return p;
    }

    public static synchronized Set<String> blacklist(String owner) {
        Set<String> s = blacklists.get(owner);
        if (s == null) {
            s = new HashSet<>();
            blacklists.put(owner, s);
        }
        return s;
    }

    /** Adds (add) or removes the ids from the signed-in user's blacklist. */
    public static void changeBlacklist(List<String> ids, boolean add, TIMValueCallBack<List<TIMFriendResult>> cb) {
        final List<TIMFriendResult> results = new ArrayList<>();
        synchronized (TIMLocalStore.class) {
            if (loginUser == null) {
                fail(cb, 6014, "not logged in");
                return;
            }
            Set<String> list = blacklist(loginUser);
            for (String id : ids) {
                if (add) list.add(id);
                else list.remove(id);
                results.add(new TIMFriendResult(id));
            }
        }
        post(() -> cb.onSuccess(results));
    }

    static void notifyListeners(final TIMMessage msg) {
        post(() -> {
            List<TIMMessage> one = new ArrayList<>();
            one.add(msg);
            for (TIMMessageListener l : listeners) l.onNewMessages(one);
        });
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void done(final TIMCallBack cb) {
        if (cb != null) post(cb::onSuccess);
    }

    public static <T> void done(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    public static void fail(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    public static void fail(final TIMValueCallBack<?> cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }
}
