/*
 * Image record whose width and height arrive as strings; getWidth and getHeight parse them to int
 * with 0 for blank, and getThumbnail builds a resize URL from those values.
 */
package com.evtezo.djm.mvp.model.entry;

import com.evtezo.djm.util.StringUtils;

import java.io.Serializable;

public class CoverBean implements Serializable {

    private String id;
    private String item_id;
    private String item_type;
    private String uid;
    private String name;
    private String description;
    private String url;
    private String full_url;
    private String status;
    private String praise_count;
    private String view_count;
    private String add_time;
    private String width;
    private String height;

    public String getFull_url() {
        return full_url == null ? "" : full_url;
    }

    public int getHeight() {
        return StringUtils.isBlank(height) ? 0 : Integer.valueOf(height);
    }

    /**
     * Image URL scaled to a third of the original size, or the full URL when the width is unknown.
     */
    public String getThumbnail() {
        // For width "900" and height "600" this gives full_url?imageView2/1/w/300/h/200; integer
        // division truncates, and a non-numeric size makes Integer.valueOf throw
        // NumberFormatException.
        return getWidth() == 0 ? getFull_url() : getFull_url()+"?imageView2/1/w/"+(getWidth()/3)+"/h/"+(getHeight()/3);
    }

    public int getWidth() {
        return StringUtils.isBlank(width) ? 0 : Integer.valueOf(width);
    }
}
