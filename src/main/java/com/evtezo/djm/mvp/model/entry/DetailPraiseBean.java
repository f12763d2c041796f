package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 详情页的点赞用户，anthor=1 为作者本人
 */
public class DetailPraiseBean implements Serializable {
    private String uid;
    private String user_nick;
    private String avatar;
    private String user_tag;
    private int user_is_v;
    private int user_certify_type;
    /**
     * anthor is an int flag. Any value other than 1 means the user is not the author.
     */
    private int anthor;

    public String getUid() {
        return uid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_tag() {
        return user_tag;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public int getUser_certify_type() {
        return user_certify_type;
    }

    public int getAnthor() {
        return anthor;
    }
}
