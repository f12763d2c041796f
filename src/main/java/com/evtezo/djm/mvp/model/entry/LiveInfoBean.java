package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 直播间与主播信息
 */
public class LiveInfoBean implements Serializable {
    /**
     * rid is an int, unlike the String uid fields.
     */
    private int rid;
    private int room_type;
    private int theme_type;
    /**
     * anchor_uid and uid are separate fields with separate setters, and setting one never changes
     * the other.
     */
    private String anchor_uid;
    private String uid;
    private String user_nick;
    private String avatar;
    private String user_tag;
    private String introduce;
    private String describle;
    private int user_is_v;
    private int user_certify_type;
    /**
     * fans_count is an int here but a String in FollowBean, so convert it when copying between the
     * two.
     */
    private int fans_count;
    private int follow_count;
    /**
     * is_black, use_coin, is_reward and is_record_auth have getters only and cannot be changed
     * through this class.
     */
    private int is_black;
    private int use_coin;
    private int is_reward;
    private int is_record_auth;
    /**
     * status is a String, so compare it as text, not as a number.
     */
    private String status;
    private String shopping_img;
    /**
     * is_follow is an int flag. When it changes locally, fans_count is not adjusted automatically.
     */
    private int is_follow;
    private String live_title;
    private String live_img;
    private String video_domain;
    private String shopping_url;
    /**
     * user_count, hot_price and virtual_coin are ints with setters, so these counters can be
     * updated in place.
     */
    private int user_count;
    private int hot_price;
    private int virtual_coin;
    /**
     * get_coupon, ban_room and ban_user are int flags with setters, and they default to 0.
     */
    private int get_coupon;
    private int ban_room;
    private int ban_user;

    public int getRid() {
        return rid;
    }

    public int getRoom_type() {
        return room_type;
    }

    public int getTheme_type() {
        return theme_type;
    }

    public String getAnchor_uid() {
        return anchor_uid;
    }

    public void setAnchor_uid(String anchor_uid) {
        this.anchor_uid = anchor_uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDescrible() {
        return describle;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public void setUser_is_v(int user_is_v) {
        this.user_is_v = user_is_v;
    }

    public int getUser_certify_type() {
        return user_certify_type;
    }

    public void setUser_certify_type(int user_certify_type) {
        this.user_certify_type = user_certify_type;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getIs_black() {
        return is_black;
    }

    public int getUse_coin() {
        return use_coin;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public int getIs_record_auth() {
        return is_record_auth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopping_img() {
        return shopping_img;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_img() {
        return live_img;
    }

    public void setLive_img(String live_img) {
        this.live_img = live_img;
    }

    public String getVideo_domain() {
        return video_domain;
    }

    public void setVideo_domain(String video_domain) {
        this.video_domain = video_domain;
    }

    public String getShopping_url() {
        return shopping_url;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getHot_price() {
        return hot_price;
    }

    public void setHot_price(int hot_price) {
        this.hot_price = hot_price;
    }

    public int getVirtual_coin() {
        return virtual_coin;
    }

    public void setVirtual_coin(int virtual_coin) {
        this.virtual_coin = virtual_coin;
    }

    public int getGet_coupon() {
        return get_coupon;
    }

    public void setGet_coupon(int get_coupon) {
        this.get_coupon = get_coupon;
    }

    public int getBan_room() {
        return ban_room;
    }

    public void setBan_room(int ban_room) {
        this.ban_room = ban_room;
    }

    public int getBan_user() {
        return ban_user;
    }

    public void setBan_user(int ban_user) {
        this.ban_user = ban_user;
    }
}
