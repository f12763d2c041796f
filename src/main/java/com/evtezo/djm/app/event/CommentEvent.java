/*
 * Event payload of three independent boolean flags, each false by default and set separately, so
 * one instance can ask for a count refresh, a list refresh and a deletion together.
 */
package com.evtezo.djm.app.event;

//评论事件
public class CommentEvent {
    boolean refreshCount;//刷新评论数量事件
    boolean refreshList;//刷新列表事件
    boolean deleteComment;//删除评论事件

    public CommentEvent() {
    }

    public boolean isDeleteComment() {
        return deleteComment;
    }

    public boolean isRefreshCount() {
        return refreshCount;
    }

    public boolean isRefreshList() {
        return refreshList;
    }

    public void setDeleteComment(boolean deleteComment) {
        this.deleteComment = deleteComment;
    }

    public void setRefreshCount(boolean refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRefreshList(boolean refreshList) {
        this.refreshList = refreshList;
    }
}
