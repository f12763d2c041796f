/*
 * Forwards a long-pressed reply's author id, text and comment id to the owning adapter's action
 * listener.
 */
package com.evtezo.djm.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.ReplyBean;

class ReplyLongClickListener implements View.OnLongClickListener {

    final ReplyAdapter owner;

    final ReplyBean reply;

    ReplyLongClickListener(ReplyAdapter owner, ReplyBean reply) {
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View view) {
        if (reply != null && !TextUtils.isEmpty(reply.getContent())) {
            // The owner's actionListener must be set whenever a reply with content is
            // long-pressed.
            owner.actionListener.onCommentLongPress(reply.getUid(), reply.getContent(), reply.getCommentid());
        }
        // True is returned even when nothing is forwarded, so a null or empty reply still consumes
        // the long press.
        return true;
    }
}
