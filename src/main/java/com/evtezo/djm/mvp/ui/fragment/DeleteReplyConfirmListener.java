package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.ReplyBean;

/**
 * Confirms deleting one reply of the thread.
 */
class DeleteReplyConfirmListener implements View.OnClickListener {
    final ReplyFragment fragment;
    final ReplyBean reply;

    DeleteReplyConfirmListener(ReplyFragment fragment, ReplyBean reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // The parent comment id is read from the fragment at click time; false deletes only this
        // reply.
        fragment.mPresenter.deleteComment(fragment.comment.getCommentid(), reply.getCommentid(), false);
    }
}
