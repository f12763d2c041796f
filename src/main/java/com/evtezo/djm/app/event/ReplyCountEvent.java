package com.evtezo.djm.app.event;

//刷新评论的回复数
public class ReplyCountEvent {
    private String commentId;
    /**
     * Defaults to 0, the first row, if setPosition is not called.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
