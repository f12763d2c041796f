/*
 * Handles the report and copy actions picked in a comment's action dialog, reaching the context
 * and the selected comment through the holder's fragment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;

import com.evtezo.djm.popup.CommentActionDialog;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;

/**
 * Both actions read holder.fragment.comment when they run, so they act on whatever comment the
 * fragment holds at tap time.
 */
class CommentMenuListener implements CommentActionDialog.CommentActionListener {

    final CommentMenuHolder holder;

    CommentMenuListener(CommentMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReport() {
        ReportActivity.startForComment(holder.fragment.mContext, holder.fragment.comment.getCommentid());
    }

    @Override
    public void onCopy() {
        // Goes through the framework clipboard service, and setText replaces whatever the
        // clipboard held with the comment's text.
        ClipboardManager clipboard = (ClipboardManager) holder.fragment.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(holder.fragment.comment.getContent());
    }
}
