package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 认证信息
 */
public class AuthInfo implements Serializable {
    /**
     * With no setters, the JSON parser fills these fields directly, so their names must match the
     * server's keys.
     */
    private String nick;
    private String avatar;
    private String introduce;
    private int user_is_v;
    private int certify_type;

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public int getCertify_type() {
        return certify_type;
    }
}
