/*
 * Event payload with a uid whose getter turns null into an empty string.
 */
package com.evtezo.djm.app.event;

//刷新关注状态
public class RefreshFollowEvent {
    private String uid;

    public RefreshFollowEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }
}
