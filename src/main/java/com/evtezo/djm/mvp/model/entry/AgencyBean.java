/*
 * One section of a multi-type list: getItemType returns type, so an adapter built on
 * MultiItemEntity can pick the section layout from it, and the section carries a title, banner
 * items and course items.
 */
package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgencyBean implements Serializable, MultiItemEntity {

    private int type; //显示类型
    private String title; //抬头
    private List<BannerBean> banner_list; //频道推荐
    private List<HomeBean> course_list; //课程推荐
    private int show_title;  // 是否展示标题

    /**
     * Creates and keeps an empty list when none is set, so the getter never returns null and items
     * added to the returned list stay in the bean.
     */
    public List<BannerBean> getBanner_list() {
        if(banner_list == null) banner_list = new ArrayList<>();
        return banner_list;
    }

    public List<HomeBean> getCourse_list() {
        if(course_list == null) course_list = new ArrayList<>();
        return course_list;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Title flag as a plain int; 0 when unset.
     */
    public int getShow_title() {
        return show_title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public void setBanner_list(List<BannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public void setCourse_list(List<HomeBean> course_list) {
        this.course_list = course_list;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
