package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 轮播图/弹窗活动，redirect_way 决定点击后打开的页面
 */
public class BannerBean implements Serializable {
    private String id;
    private String title;
    private String image_url;
    private String small_image_url;
    /**
     * image_duration is an int with no unit stated here. It stays 0 until set.
     */
    private int image_duration;
    /**
     * redirect_type is a String kept apart from the int redirect_way. Per the class comment,
     * redirect_way is what picks the page.
     */
    private String redirect_type;
    private int redirect_way;
    private String parameter;
    /**
     * The share_ fields hold the shared card's text and image, separate from title and image_url.
     */
    private String share_title;
    private String share_content;
    private String share_image_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSmall_image_url() {
        return small_image_url;
    }

    public int getImage_duration() {
        return image_duration;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public int getRedirect_way() {
        return redirect_way;
    }

    public String getParameter() {
        return parameter;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_image_url() {
        return share_image_url;
    }
}
