/*
 * Holds one user's profile as a flat, Serializable set of fields, each read and written through a
 * plain getter and setter with no checks, defaults or conversions. Text fields stay null until set
 * and int fields start at 0. Flags and counts are all ints, so callers test them numerically
 * rather than as booleans.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * Only String and int fields, so every instance can be serialized with no further requirement.
 */
public class UserBean implements Serializable {

    private String avatar;
    /**
     * bepraised_count, fans_count and focus_count are ints with no lower bound enforced.
     */
    private int bepraised_count;
    /**
     * bind_qq and bind_wechat are ints; any value is kept as given.
     */
    private int bind_qq;
    private int bind_wechat;
    /**
     * A String, so leading zeros or a plus sign are kept exactly as given.
     */
    private String cellphone;
    private int certify_type;
    private String city;
    private int fans_count;
    private int focus_count;
    private String introduce;
    /**
     * Camel case unlike its neighbours; its accessors, getIsNewUser and setIsNewUser, follow that
     * spelling.
     */
    private int isNewUser;
    private int is_anchor;
    private int is_black;
    private int is_follow;
    private int is_live;
    private int login_type;
    private String province;
    /**
     * rid is an int while uid is a String, so the two identifiers cannot be compared directly.
     */
    private int rid;
    /**
     * A plain int with no range check.
     */
    private int sex;
    private String uid;
    private int user_is_v;
    private String user_nick;
    private String user_tag;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBepraised_count() {
        return bepraised_count;
    }

    public void setBepraised_count(int bepraised_count) {
        this.bepraised_count = bepraised_count;
    }

    public int getBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(int bind_qq) {
        this.bind_qq = bind_qq;
    }

    public int getBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(int bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getCertify_type() {
        return certify_type;
    }

    public void setCertify_type(int certify_type) {
        this.certify_type = certify_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(int focus_count) {
        this.focus_count = focus_count;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns null if never set, unlike the int fields, which return 0.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public void setUser_is_v(int user_is_v) {
        this.user_is_v = user_is_v;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_tag() {
        return user_tag;
    }

    /**
     * Replaces the tag outright; null is accepted and later returned by getUser_tag.
     */
    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }
}
