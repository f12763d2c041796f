package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 详情页的转发记录
 */
public class DetailForwardBean implements Serializable {
    /**
     * There are no setters, so no field can be changed through this class.
     */
    private String forward_id;
    private String uid;
    private String user_nick;
    private String user_avatar;
    private String user_tag;
    private int user_is_v;
    private int user_certify_type;
    private String content;
    /**
     * add_time is a long, the same type as in CommentBean, so the two can be compared directly.
     */
    private long add_time;

    public String getForward_id() {
        return forward_id;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getUser_avatar() {
        return user_avatar;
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

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }
}
