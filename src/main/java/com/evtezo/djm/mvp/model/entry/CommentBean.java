package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 评论
 */
public class CommentBean implements Serializable {
    private String commentid;
    private String item_id;
    /**
     * item_type has a setter, unlike item_id, so it can be changed after the comment is loaded.
     */
    private int item_type;
    private String uid;
    private String user_nick;
    private String avatar;
    private int user_is_v;
    private int user_certify_type;
    private int is_follow;
    private String content;
    /**
     * add_time is a long. Its unit is not fixed here, so check it before formatting.
     */
    private long add_time;
    /**
     * is_praise and praise_count have separate setters. When a like is toggled, update both so the
     * count matches the flag.
     */
    private int is_praise;
    private int praise_count;
    /**
     * reply_count is settable so the shown count can change locally after a reply.
     */
    private int reply_count;

    public String getCommentid() {
        return commentid;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_is_v() {
        return user_is_v;
    }

    public int getUser_certify_type() {
        return user_certify_type;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }
}
