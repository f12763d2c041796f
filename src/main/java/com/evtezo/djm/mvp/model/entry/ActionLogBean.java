/*
 * Carries three identifiers fixed by the constructor, with no setters to change them; each getter
 * returns an empty string in place of null, so callers can send or concatenate the values without
 * null checks.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class ActionLogBean implements Serializable {

    private String item_id;
    private String scene_id;
    private String request_id;

    public ActionLogBean(String item_id, String scene_id, String request_id) {
        this.item_id = item_id;
        this.scene_id = scene_id;
        this.request_id = request_id;
    }

    public String getItem_id() {
        return item_id == null ? "" : item_id;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public String getScene_id() {
        return scene_id == null ? "" : scene_id;
    }
}
