/*
 * Event payload pairing a CommentBean with an int position and a show flag, all set through
 * setters after the no-argument constructor; left unset they are null, 0 and false.
 */
package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.CommentBean;

//获取回复资料
public class DetailReplyEvent {
    boolean isShow;
    int position;
    CommentBean commentBean;
    public DetailReplyEvent() {
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
