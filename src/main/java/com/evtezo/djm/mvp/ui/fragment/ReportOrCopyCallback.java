/*
 * Carries one comment's copy text and report id from the long-press listener into the action
 * dialog. Report opens the report screen for that comment id. Copy puts the text on the system
 * clipboard through ClipboardManager.setText, using the fragment's context.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;

import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.popup.CommentActionDialog;

class ReportOrCopyCallback implements CommentActionDialog.CommentActionListener {
    final ReplyShowListener outer;
    final String copyText;
    final String reportId;

    ReportOrCopyCallback(ReplyShowListener outer, String copyText, String reportId) {
        this.outer = outer;
        this.copyText = copyText;
        this.reportId = reportId;
    }

    @Override
    public void onReport() {
        ReportActivity.startForComment(outer.fragment.mContext, reportId);
    }

    @Override
    public void onCopy() {
        ClipboardManager cm = (ClipboardManager)outer.fragment.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(copyText);
    }
}
