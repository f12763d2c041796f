package com.evtezo.djm.app.event;

//认证资料提交结果 msg为空代表成功
public class PublisSuccessAuthEvent {
    private String msg;

    public PublisSuccessAuthEvent(String msg) {
        this.msg = msg;
    }

    /**
     * Receivers test this for emptiness to tell success from failure.
     */
    public String getMsg() {
        return msg;
    }
}
