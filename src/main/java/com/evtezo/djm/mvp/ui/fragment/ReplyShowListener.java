/*
 * Handles a long press on a reply by showing a comment action dialog with the given title. Its
 * report and copy actions go to a ReportOrCopyCallback holding that comment's copy text and report
 * id. A long press while the fragment's dialog is still showing is ignored.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.app.Activity;

import com.evtezo.djm.ui.adapter.ReplyAdapter;
import com.evtezo.djm.popup.CommentActionDialog;

class ReplyShowListener implements ReplyAdapter.ReplyActionListener {
    final ReplyFragment fragment;

    ReplyShowListener(ReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommentLongPress(String title, String copyText, String reportId) {
        if(fragment.dialogHelper != null && fragment.dialogHelper.isShowing())
            return;
        fragment.dialogHelper = new CommentActionDialog(fragment.mContext);
        fragment.dialogHelper.setTitle(title);
        fragment.dialogHelper.setActionListener(new ReportOrCopyCallback(this, copyText, reportId));
        // The dialog is anchored to the decor view, so mContext must be an Activity.
        fragment.dialogHelper.show(((Activity)fragment.mContext).getWindow().getDecorView());
    }
}
