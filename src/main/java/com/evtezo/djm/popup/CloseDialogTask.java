/*
 * Closes the share loading dialog and dismisses the popup. ShareListener posts it three seconds
 * after a share starts, whatever the outcome.
 */
package com.evtezo.djm.popup;

import com.umeng.socialize.utils.SocializeUtils;

class CloseDialogTask implements Runnable {
    final ShareListener shareListener;

    CloseDialogTask(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void run() {
        SocializeUtils.safeCloseDialog(shareListener.dialog.loadingDialog);
        shareListener.dialog.dismiss();
    }
}
