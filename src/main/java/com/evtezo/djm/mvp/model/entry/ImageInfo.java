package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 预览大图：原图地址与缩略图在屏幕上的位置大小
 */
public class ImageInfo implements Serializable {
    /**
     * These public fields are set directly by callers and stay 0 until set.
     */
    public int imageViewX;
    public int imageViewY;
    public int imageViewWidth;
    public int imageViewHeight;
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
