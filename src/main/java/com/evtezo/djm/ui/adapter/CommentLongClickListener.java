/*
 * Opens a CommentActionDialog on long press. It keeps the adapter, comment and holder so the menu
 * listener it creates can reach them.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.popup.CommentActionDialog;

class CommentLongClickListener implements View.OnLongClickListener {

    final CommentBean comment;
    final CommentAdapter adapter;
    final BaseViewHolder holder;

    CommentLongClickListener(CommentAdapter adapter, CommentBean comment, BaseViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentActionDialog dialog = new CommentActionDialog(adapter.mContext);
        dialog.setUid(comment.getUid());
        dialog.setListener(new CommentMenuListener(CommentLongClickListener.this));
        // The adapter's context must be an Activity, since its window's decor view anchors the
        // dialog; returning true consumes the long press.
        dialog.show(((Activity) adapter.mContext).getWindow().getDecorView());
        return true;
    }
}
