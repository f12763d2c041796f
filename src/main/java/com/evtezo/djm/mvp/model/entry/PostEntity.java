package com.evtezo.djm.mvp.model.entry;

import com.evtezo.djm.ui.widget.UploadCallback;
import org.litepal.crud.LitePalSupport;

/**
 * 发布中的稿件（动态/文章/视频），params 为发布参数的 json，state 1=发布中 3=失败
 */
public class PostEntity extends LitePalSupport {
    /**
     * There is no setter. The id is only filled when the row is saved or loaded.
     */
    private long id;
    private String tag;
    private int type;
    private int state;
    private String title;
    private String image;
    private String params;
    /**
     * progress and listener describe an upload under way. The class does not check the range of
     * progress.
     */
    private int progress;
    /**
     * This is a live callback object, unlike the other fields, which are plain values.
     */
    private UploadCallback listener;

    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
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

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public UploadCallback getListener() {
        return listener;
    }

    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }
}
