package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * Payload for an article card; item_type is inherited from HomeBaseBean and the accessors below
 * only pass it through.
 */
public class ArticleBean extends HomeBaseBean implements Serializable{


    /**
     * status : 1
     * add_time_text : 2天前
     * add_time_format : 07-17 11:11
     * is_vote : 0
     * view_count : 0
     */

    private int status;
    private String user_nick;
    private String user_avatar;
    private String web_url;
    private String add_time_text;
    private String add_time_format;
    private int is_vote;
    private int view_count;
    private boolean isCollect;
    private String user_tag;

    @Override
    public int getItem_type() {
        return item_type;
    }

    @Override
    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }
    //分享类型  1=动态 2=文章 3=视频(长视频) 4=视频(短视频) 5=资讯


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Named setCollect so the property reads as "collect" alongside isCollect().
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getWeb_url() {
        // Null from the server becomes "", so views can bind the link without a null check; the
        // time getters below do the same.
        return web_url==null?"":web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getAdd_time_text() {
        return add_time_text==null?"":add_time_text;
    }

    public void setAdd_time_text(String add_time_text) {
        this.add_time_text = add_time_text;
    }

    public String getAdd_time_format() {
        return add_time_format==null?"":add_time_format;
    }

    public void setAdd_time_format(String add_time_format) {
        this.add_time_format = add_time_format;
    }

    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }


}
