package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.ChatMessage;

//直播间聊天室消息
public class ChatMessageEvent {
    /**
     * A mutable holder; both fields stay 0 and null until their setters run.
     */
    private int messageType;
    private ChatMessage message;

    public ChatMessage getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
