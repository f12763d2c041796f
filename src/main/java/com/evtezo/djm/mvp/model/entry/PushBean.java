package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 推送消息的内容与跳转目标
 */
public class PushBean implements Serializable {
    private String title;
    private String content;
    /**
     * All fields are strings, pushType and pushId included. Compare them with equals.
     */
    private String pushPage;
    private String pushId;
    private String pushType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushPage() {
        return pushPage;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushType() {
        return pushType;
    }
}
