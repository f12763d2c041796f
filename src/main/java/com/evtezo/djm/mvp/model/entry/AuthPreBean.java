/*
 * Mutable holder of four int flags with plain getters and setters; unlike most beans here it is
 * not Serializable, and it defines no constants, so it gives the flags no meaning beyond the
 * stored int, which is 0 when unset.
 */
package com.evtezo.djm.mvp.model.entry;

public class AuthPreBean {

    private int is_post;
    private int is_phone;
    private int is_avatar;
    private int is_nickname;

    public int getIs_avatar() {
        return is_avatar;
    }

    public int getIs_nickname() {
        return is_nickname;
    }

    public int getIs_phone() {
        return is_phone;
    }

    public int getIs_post() {
        return is_post;
    }

    public void setIs_avatar(int is_avatar) {
        this.is_avatar = is_avatar;
    }

    public void setIs_nickname(int is_nickname) {
        this.is_nickname = is_nickname;
    }

    public void setIs_phone(int is_phone) {
        this.is_phone = is_phone;
    }

    public void setIs_post(int is_post) {
        this.is_post = is_post;
    }
}
