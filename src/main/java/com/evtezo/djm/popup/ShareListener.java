/*
 * Receives share callbacks for a SharePopup. onStart shows the loading dialog, and each outcome
 * closes it before handing dismissal to a task run on the activity's UI thread. A successful share
 * may also be logged, and it goes to the media listener instead when one is set.
 */
package com.evtezo.djm.popup;

import android.os.Handler;

import com.evtezo.djm.app.chat.ActionLogger;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

class ShareListener implements UMShareListener {
    final SharePopup dialog;

    ShareListener(SharePopup dialog) {
        this.dialog = dialog;
    }

    public void onCancel(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(this.dialog.loadingDialog);
        this.dialog.activity.runOnUiThread(new ShareCancelTask(this));
    }

    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        SocializeUtils.safeCloseDialog(this.dialog.loadingDialog);
        this.dialog.activity.runOnUiThread(new ShareFailureTask(this));
    }

    public void onResult(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(this.dialog.loadingDialog);
        // The share is logged only when itemKind is 1 to 5. For example, kind 3 is reported, while
        // kind 0 or 6 is skipped.
        if (!(this.dialog.itemKind != 1 && this.dialog.itemKind != 2 && this.dialog.itemKind != 4 && this.dialog.itemKind != 3 && this.dialog.itemKind != 5)) {
            ActionLogger.getInstance().reportShare(this.dialog.itemId, this.dialog.sceneId, this.dialog.requestId);
        }
        // With a mediaListener set, this callback neither toasts nor dismisses. Only the delayed
        // close posted by onStart ends the popup.
        if (this.dialog.mediaListener != null) {
            this.dialog.mediaListener.onMediaSelected(share_media);
        } else {
            this.dialog.activity.runOnUiThread(new ShareSuccessTask(this));
        }
    }

    public void onStart(SHARE_MEDIA share_media) {
        SocializeUtils.safeShowDialog(this.dialog.loadingDialog);
        // close the loading dialog and the popup after three seconds
        new Handler().postDelayed(new CloseDialogTask(this), 3000);
    }
}
