/*
 * Event payload holding a rid string, null until setRid is called.
 */
package com.evtezo.djm.app.event;

//聊天页面注销
public class LiveEndEvent {
    String rid;

    public LiveEndEvent() {
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
