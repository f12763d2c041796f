package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 首页视频卡片，videoType 1=长视频 2=短视频
 */
public class VideoBean extends HomeBaseBean implements Serializable {
    /**
     * Adds only these two fields to what the class inherits.
     */
    private int videoType;
    private String coverImage;

    public int getVideoType() {
        return videoType;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
