/*
 * Serializable record mixing four Strings, two ints and one float. String getters return "" for
 * null, and the numeric fields default to 0 or 0.0f, so readers always get a non-null value but
 * cannot tell an absent number from zero.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class RedPackageBean implements Serializable {

    private String desc;
    private String huodong_url;
    private String image;
    /**
     * Typed as int rather than boolean, so any value is stored as given; the class does not limit
     * it to 0 or 1.
     */
    private int is_open_draw;
    private int is_open_invite;
    /**
     * A float, so fractional amounts are kept but with binary rounding; for example, 0.1f is not
     * exactly one tenth.
     */
    private float newbie_user_reward;
    private String title;

    public String getDesc() {
        return desc==null?"":desc;
    }

    public String getHuodong_url() {
        return huodong_url==null?"":huodong_url;
    }

    public String getImage() {
        return image==null?"":image;
    }

    public int getIs_open_draw() {
        return is_open_draw;
    }

    public int getIs_open_invite() {
        return is_open_invite;
    }

    public float getNewbie_user_reward() {
        return newbie_user_reward;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHuodong_url(String huodong_url) {
        this.huodong_url = huodong_url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open_draw(int is_open_draw) {
        this.is_open_draw = is_open_draw;
    }

    public void setIs_open_invite(int is_open_invite) {
        this.is_open_invite = is_open_invite;
    }

    public void setNewbie_user_reward(float newbie_user_reward) {
        this.newbie_user_reward = newbie_user_reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
