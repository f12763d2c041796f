/*
 * Event payload pairing an int message type with a MessageInfo; with only the default constructor,
 * both start as 0 and null until their setters run.
 */
package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class MessageEvent {
    private int messageType;
    private MessageInfo message;

    public MessageInfo getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessage(MessageInfo message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
