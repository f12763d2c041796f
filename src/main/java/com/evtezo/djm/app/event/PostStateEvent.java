package com.evtezo.djm.app.event;

//草稿箱列表变化 1=新增 2=删除 3=重新上传
public class PostStateEvent {
    /**
     * Stays 0, which matches no listed type, if setType is never called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
