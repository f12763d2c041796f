package com.evtezo.djm.mvp.model.entry;

/**
 * 直播间礼物消息，anchorcoin 为主播收到的热度
 */
public class ChatGiftMessage extends ChatMessage {
    private String uid;
    private String nickname;
    /**
     * An int that stays 0 until set. This class has no setter for it.
     */
    private int anchorcoin;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAnchorcoin() {
        return anchorcoin;
    }
}
