package com.evtezo.djm.mvp.model.entry;

import org.litepal.crud.LitePalSupport;

/**
 * 短视频草稿，params 为发布参数的 json
 */
public class ShortVideoDrafEntity extends LitePalSupport {
    /**
     * There is no setter. The id is only filled when the row is saved or loaded.
     */
    private long id;
    private String user_id;
    private String tag;
    private String title;
    private String image;
    private String params;
    private int state;
    private long update_time;
    /**
     * No field is marked to be ignored, so select is stored with the row like the rest.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    /**
     * user_id, title and update_time are write-only in this class. Nothing here reads them back.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
