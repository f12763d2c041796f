/*
 * Event payload carrying one permission title string, given at construction and replaceable
 * through its setter; the getter may return null.
 */
package com.evtezo.djm.app.event;

//去设置权限事件
public class GoSetPermissionEvent {
    private String PermissionTitle;

    public GoSetPermissionEvent(String PermissionTitle) {
        this.PermissionTitle = PermissionTitle;
    }

    public String getPermissionTitle() {
        return PermissionTitle;
    }

    public void setPermissionTitle(String PermissionTitle) {
        this.PermissionTitle = PermissionTitle;
    }
}
