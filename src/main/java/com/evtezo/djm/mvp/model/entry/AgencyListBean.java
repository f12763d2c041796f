/*
 * Holds one agent profile (nickname, avatar, introduction, ids, certification flags) with a shop
 * id and title and a list of AgencyBean sections. String getters substitute empty strings for
 * null, and getList creates the list on demand. isAgencyEmpty judges only the three profile texts;
 * isEmpty also needs the section list to be empty.
 */
package com.evtezo.djm.mvp.model.entry;

import com.evtezo.djm.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgencyListBean implements Serializable {

    private List<AgencyBean> list;

    private String shop_id; //店铺id
    private String shop_title; //店铺标题
    private String user_avatar; //经纪人头像
    private int user_certify_type; //认证类型
    private String user_introduce; //经纪人介绍
    private int user_is_v; //经纪人认证
    private String user_nick; //经纪人昵称
    private String user_uid; //经纪人id

    /**
     * Lazily assigns an empty list, so the result is never null and adds made through it are kept.
     */
    public List<AgencyBean> getList() {
        if(list == null) list = new ArrayList<>();
        return list;
    }

    public String getShop_id() {
        return shop_id == null ? "" : shop_id;
    }

    public String getShop_title() {
        return shop_title == null ? "" : shop_title;
    }

    public String getUser_avatar() {
        return user_avatar == null ? "" : user_avatar;
    }

    public int getUser_certify_type() {
        return user_certify_type;
    }

    public String getUser_introduce() {
        return user_introduce == null ? "" : user_introduce;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public String getUser_nick() {
        return user_nick == null ? "" : user_nick;
    }

    public String getUser_uid() {
        return user_uid == null ? "" : user_uid;
    }
    /**
     * True only when nickname, avatar and introduction all count as blank to StringUtils.isBlank;
     * shop id, title, uid and the int flags are ignored, so a bean with only shop_title set still
     * returns true.
     */
    public boolean isAgencyEmpty() {
        return StringUtils.isBlank(user_nick) && StringUtils.isBlank(user_avatar) && StringUtils.isBlank(user_introduce);
    }

    /**
     * Goes through getList, so a null list is first replaced by an empty one and counts as zero
     * sections; a blank profile with two sections returns false.
     */
    public boolean isEmpty() {
        return StringUtils.isBlank(user_nick) && StringUtils.isBlank(user_avatar) && StringUtils.isBlank(user_introduce) && getList().size() == 0;
    }

    public void setList(List<AgencyBean> list) {
        this.list = list;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_certify_type(int user_certify_type) {
        this.user_certify_type = user_certify_type;
    }

    public void setUser_introduce(String user_introduce) {
        this.user_introduce = user_introduce;
    }

    public void setUser_is_v(int user_is_v) {
        this.user_is_v = user_is_v;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }
}
