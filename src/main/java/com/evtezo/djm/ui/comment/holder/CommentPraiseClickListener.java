package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

/**
 * Starts a praise request for one comment. Users who are not logged in are sent to the login page
 * instead.
 */
class CommentPraiseClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final CommentBean comment;

    CommentPraiseClickListener(CommentViewHolder holder, CommentBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(holder.context);
            // Returning here means no request is made; the user has to log in and tap again.
            return;
        }
        // The action value depends on the current flag: is_praise 1 sends 2, and any other value
        // sends 1. The last argument is true only for item type 103.
        if (comment.getIs_praise() == 1) {
            QuickApi.ins().commentPraise(holder.context, comment.getItem_id(), comment.getCommentid(), 2, comment.getItem_type() == 103, holder.praiseResponseListener);
        } else {
            QuickApi.ins().commentPraise(holder.context, comment.getItem_id(), comment.getCommentid(), 1, comment.getItem_type() == 103, holder.praiseResponseListener);
        }
    }
}
