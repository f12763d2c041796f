package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.CommentBean;

/**
 * Confirms deleting the thread's comment with all its replies.
 */
class DeleteCommentConfirmListener implements View.OnClickListener {
    final ReplyFragment fragment;
    final CommentBean comment;

    DeleteCommentConfirmListener(ReplyFragment fragment, CommentBean comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The true flag marks a whole-comment delete, which also removes its replies;
        // DeleteReplyConfirmListener passes false.
        fragment.mPresenter.deleteComment(comment.getCommentid(), "", true);
    }
}
