package com.evtezo.djm.mvp.model.entry;

/**
 * 直播间文字消息，touid/tonick 为 @ 的人
 */
public class ChatTextMessage extends ChatMessage {
    /**
     * Fields default to null. The setters let a text message be composed locally.
     */
    private String uid;
    private String nickname;
    private String content;
    /**
     * touid and tonick stay null unless set.
     */
    private String touid;
    private String tonick;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setTonick(String tonick) {
        this.tonick = tonick;
    }

    public String getContent() {
        return content;
    }

    public String getTonick() {
        return tonick;
    }
}
