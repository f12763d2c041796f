/*
 * Caches profiles of one-to-one (C2C) chat peers in a map keyed by peer id, and uses that map to
 * choose which C2C conversations count toward the unread total. loadProfiles rebuilds the map from
 * the SDK's conversation list, sending one profile request per peer. loadProfile fetches a single
 * peer only when it is not cached yet. The result handlers receive this cache and the caller's
 * SuccessCallback. Until profiles are loaded, getUnreadCount sums over an empty or partial set.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会话管理类
 *
 * */
public class ConversationCache {

    private static ConversationCache instance;
    /**
     * Reset to 0 by loadProfiles before its requests go out.
     */
    int pending;
    private HashMap<String, TIMUserProfile> profiles = new HashMap<>();

    public static synchronized ConversationCache getInstance() {
        if (instance == null) {
            synchronized (ConversationCache.class) {
                if (instance == null) {
                    instance = new ConversationCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live map, not a copy, so changes made by a caller alter the cache itself.
     */
    public HashMap<String, TIMUserProfile> getProfiles() {
        return profiles;
    }

    /*获取已缓存资料的单聊会话，用于统计未读总数*/
    public List<TIMConversation> getC2cConversations() {
        List<TIMConversation> timConversationList = new ArrayList<>();
        List<TIMConversation> conversations = TIMManagerExt.getInstance().getConversationList();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C && profiles.containsKey(conversation.getPeer())) {
                timConversationList.add(conversation);
            }
        }
        return timConversationList;
    }

    /*获取未读消息总数*/
    public long getUnreadCount() {
        long count = 0;
        // Only conversations whose peer has a cached profile are counted; with peers A and B but
        // only A cached, just A's unread messages are summed.
        List<TIMConversation> conversations = getC2cConversations();
        for (TIMConversation conversation : conversations) {
            TIMConversationExt ext = new TIMConversationExt(conversation);
            count += ext.getUnreadMessageNum();
        }
        return count;
    }

    public TIMUserProfile getProfile(String identify) {
        return profiles.get(identify);
    }

    public TIMConversation getC2cConversation(String identify) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify);
    }

    /*加载个人资料*/
    public void loadProfiles(final SuccessCallback callback) {
        List<String> identifies = new ArrayList<>();
        List<TIMConversation> conversations = TIMManagerExt.getInstance().getConversationList();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C) {
                identifies.add(conversation.getPeer());
            }
        }
        // With no C2C conversations the callback fires at once, synchronously, and the existing
        // profiles are kept because the clear below is skipped.
        if (identifies.size() == 0) {
            callback.onSuccess();
            return;
        }
        this.pending = 0;
        if (this.profiles != null) {
            this.profiles.clear();
        }
        // Each peer gets its own single-id request, and all requests share the full id list and
        // the callback; three peers give three requests.
        for (String id : identifies) {
            List<String> ids = new ArrayList<>();
            ids.add(id);
            TIMFriendshipManager.getInstance().getUsersProfile(ids, false, new ProfileBatchCallback(this, identifies, callback));
        }
    }

    public void loadProfile(final String identify, final SuccessCallback callback) {
        // A peer already cached completes synchronously, with no request sent.
        if (this.profiles.containsKey(identify)) {
            callback.onSuccess();
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(identify);
        TIMFriendshipManager.getInstance().getUsersProfile(ids, true, new ProfileCacheCallback(this, callback));
    }

    public void putProfile(String identify, TIMUserProfile profile) {
        this.profiles.put(identify, profile);
    }

    public interface SuccessCallback {
        void onSuccess();
    }
}
