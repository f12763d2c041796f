/*
 * Sends the delete request for the comment the holder holds at click time. It passes the item id,
 * the comment id and a flag that is true only when the item type is 103. The result goes to the
 * holder's shared delete response listener.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;

class CommentDeleteConfirmListener implements View.OnClickListener {
    final CommentViewHolder holder;

    CommentDeleteConfirmListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        QuickApi.ins().deleteComment(holder.context, holder.comment.getItem_id(), holder.comment.getCommentid(), holder.comment.getItem_type() == 103, holder.deleteResponseListener);
    }
}
