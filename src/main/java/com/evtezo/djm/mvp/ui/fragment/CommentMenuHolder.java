package com.evtezo.djm.mvp.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.evtezo.djm.popup.CommentActionDialog;

/**
 * Long press on the reply thread's header: opens the report / copy menu for the thread's comment.
 */
class CommentMenuHolder implements View.OnLongClickListener {
    final ReplyFragment fragment;

    CommentMenuHolder(ReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true in every case, so the press is always consumed; it does nothing with no
        // comment loaded or while the menu is already open.
        if (fragment.comment == null || (fragment.dialogHelper != null && fragment.dialogHelper.isShowing())) {
            return true;
        }
        // Kept on the fragment so the next long press can see the menu is still showing.
        fragment.dialogHelper = new CommentActionDialog(fragment.mContext);
        fragment.dialogHelper.setTitle(fragment.comment.getUser_nick());
        fragment.dialogHelper.setActionListener(new CommentMenuListener(this));
        // mContext must be an Activity; the cast throws otherwise.
        fragment.dialogHelper.show(((Activity) fragment.mContext).getWindow().getDecorView());
        return true;
    }
}
