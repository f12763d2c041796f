package com.evtezo.djm.mvp.model.entry;

/**
 * 开播贴纸，id 为贴纸图片资源
 */
public class LiveStickersBean {
    /**
     * Per the class comment, id refers to an image resource, not to an entry from a response.
     */
    private int id;
    private int type;
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Built locally, and selected starts as false.
     */
    public LiveStickersBean(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
