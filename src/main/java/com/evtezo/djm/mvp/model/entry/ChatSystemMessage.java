package com.evtezo.djm.mvp.model.entry;

/**
 * 直播间系统消息：进出房间、关注、禁言等
 */
public class ChatSystemMessage extends ChatMessage {
    /**
     * Unlike ChatGiftMessage, every field here has a setter, so a system message can be composed
     * locally, for example when a user joins.
     */
    private String uid;
    private String nickname;
    private String avatar;
    private String content;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
