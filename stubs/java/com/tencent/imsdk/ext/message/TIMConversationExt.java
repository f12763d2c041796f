// Stand-in for Tencent IM SDK's TIMConversationExt: message history and read state of a conversation, from the local store.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        TIMLocalStore.done(cb, TIMLocalStore.messages(conversation, count, lastMsg));
    }

    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        TIMLocalStore.done(cb, TIMLocalStore.messages(conversation, count, lastMsg));
    }

    public long getUnreadMessageNum() {
        return TIMLocalStore.unreadCount(conversation);
    }

    public void setReadMessage(TIMMessage upTo, TIMCallBack cb) {
        TIMLocalStore.setRead(conversation, upTo);
        TIMLocalStore.done(cb);
    }
}
