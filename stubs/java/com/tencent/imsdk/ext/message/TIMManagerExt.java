// Stand-in for Tencent IM SDK's TIMManagerExt: the signed-in user's conversation list, from the local store.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMLocalStore;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt INSTANCE = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return INSTANCE;
    }

    public List<TIMConversation> getConversationList() {
        return TIMLocalStore.conversationList();
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return TIMLocalStore.deleteConversation(type, peer);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return TIMLocalStore.deleteConversation(type, peer);
    }
}
