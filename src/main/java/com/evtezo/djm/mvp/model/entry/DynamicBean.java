package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页动态卡片；转发/评论时 f_ 开头的字段为原内容
 */
public class DynamicBean extends HomeBaseBean implements Serializable {
    /**
     * item_id, forward_id and commentid are separate ids. Each has a getter, so a card can expose
     * all three at once.
     */
    private String item_id;
    private String forward_id;
    private String commentid;
    private String title;
    private String content;
    /**
     * Per the class comment, the f_ fields describe the original content. They stay null unless
     * set.
     */
    private String f_title;
    private String f_content;
    private String f_uid;
    private String f_user_nick;
    private String uid;
    private String user_nick;
    private String user_avatar;
    private String user_tag;
    private int user_is_v;
    private int user_certify_type;
    private long add_time;
    /**
     * comment_time is kept apart from add_time, and only comment_time has a getter here.
     */
    private long comment_time;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getForward_id() {
        return forward_id;
    }

    public void setForward_id(String forward_id) {
        this.forward_id = forward_id;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getF_title() {
        return f_title;
    }

    public void setF_content(String f_content) {
        this.f_content = f_content;
    }

    public void setF_uid(String f_uid) {
        this.f_uid = f_uid;
    }

    public void setF_user_nick(String f_user_nick) {
        this.f_user_nick = f_user_nick;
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

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public void setUser_is_v(int user_is_v) {
        this.user_is_v = user_is_v;
    }

    public void setUser_certify_type(int user_certify_type) {
        this.user_certify_type = user_certify_type;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public long getComment_time() {
        return comment_time;
    }

    /**
     * Kept apart from the inherited covers so it survives when that list is cleared.
     */
    private List<String> forCovers;

    //存一份副本：调用方随后会清空原来的 covers
    public void setForCovers(List<String> covers) {
        // A null argument stays null rather than becoming an empty list. A non-null list is
        // copied, so later changes to the caller's list do not reach forCovers.
        this.forCovers = covers == null ? null : new ArrayList<>(covers);
    }
}
