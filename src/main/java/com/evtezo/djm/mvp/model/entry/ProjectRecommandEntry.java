/*
 * Extends HomeBaseBean with six more String fields, each with a plain getter and setter. Getters
 * return null for unset values, and nothing here overrides or touches what HomeBaseBean declares.
 */
package com.evtezo.djm.mvp.model.entry;

public class ProjectRecommandEntry extends HomeBaseBean {

    private String add_time_text;
    private String channel;
    /**
     * These names match fields of ProjectEntry.SpecialInfoBean, but this is a separate type and no
     * values are copied between the two by this class.
     */
    private String cover_big_pic;
    private String cover_small_pic;
    private String location_type;
    private String online_time;

    public String getAdd_time_text() {
        return add_time_text;
    }

    public String getChannel() {
        return channel;
    }

    public String getCover_big_pic() {
        return cover_big_pic;
    }

    public String getCover_small_pic() {
        return cover_small_pic;
    }

    public String getLocation_type() {
        return location_type;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setAdd_time_text(String add_time_text) {
        this.add_time_text = add_time_text;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCover_big_pic(String cover_big_pic) {
        this.cover_big_pic = cover_big_pic;
    }

    public void setCover_small_pic(String cover_small_pic) {
        this.cover_small_pic = cover_small_pic;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }
}
