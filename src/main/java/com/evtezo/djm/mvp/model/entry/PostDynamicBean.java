package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 动态草稿：文字、图片与图片日期
 */
public class PostDynamicBean implements Serializable {
    private String title;
    private String content;
    private List<String> img;
    /**
     * This is a single date string for the whole img list, not one per picture.
     */
    private String imgDate;
    /**
     * There is no setter, so activity stays false unless it is filled by deserialization.
     */
    private boolean activity;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getImgDate() {
        return imgDate;
    }

    public void setImgDate(String imgDate) {
        this.imgDate = imgDate;
    }

    public boolean isActivity() {
        return activity;
    }
}
