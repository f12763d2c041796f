/*
 * Carries out the comment dialog's actions, using the state held by the long-click listener that
 * created it.
 */
package com.evtezo.djm.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.popup.CommentActionDialog;

class CommentMenuListener implements CommentActionDialog.CommentActionListener {

    final CommentLongClickListener holder;

    CommentMenuListener(CommentLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onReport() {
        // The report is keyed by the comment id, while the dialog was given the author's uid.
        ReportActivity.startForComment(holder.adapter.mContext, holder.comment.getCommentid());
    }

    @Override
    public void onCopy() {
        ClipboardManager myClipboard = (ClipboardManager) holder.adapter.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the trimmed text currently shown in the row's tv_comment view, not a field of the
        // bean.
        myClipboard.setText(((TextView) holder.holder.getView(R.id.tv_comment)).getText().toString().trim());
    }
}
