// Stand-in for Tencent IM SDK's TIMMessage: a message of elements, kept in the local store's conversations.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    List<TIMElem> elems = new ArrayList<>();
    String msgId = String.valueOf(SEQ.incrementAndGet());
    long timestamp = System.currentTimeMillis() / 1000;
    String sender = "";
    TIMConversation conversation;
    boolean read;

    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    /** Null past the last element, as the SDK does. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The same message as another user's store holds it. */
    TIMMessage copyFor(TIMConversation conv) {
        TIMMessage m = new TIMMessage();
        m.elems = elems;
        m.msgId = msgId;
        m.timestamp = timestamp;
        m.sender = sender;
        m.conversation = conv;
        return m;
    }
}
