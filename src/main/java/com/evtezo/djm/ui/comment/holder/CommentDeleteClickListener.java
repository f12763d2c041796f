/*
 * Passes a tap on the delete area to the holder, which asks the user to confirm before anything is
 * deleted.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

class CommentDeleteClickListener implements View.OnClickListener {
    final CommentViewHolder holder;

    CommentDeleteClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showDeleteDialog();
    }
}
