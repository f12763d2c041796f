/*
 * Closes the delete confirmation dialog it was built with, so choosing cancel sends no request and
 * leaves the comment as it is.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.popup.MessageDialog;

class CommentDeleteCancelListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final MessageDialog dialog;

    CommentDeleteCancelListener(CommentViewHolder holder, MessageDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
