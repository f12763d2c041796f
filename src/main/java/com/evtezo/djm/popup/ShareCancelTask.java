/*
 * Dismisses the popup silently. ShareListener runs it on the UI thread after a cancelled share.
 */
package com.evtezo.djm.popup;

class ShareCancelTask implements Runnable {
    final ShareListener shareListener;

    ShareCancelTask(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void run() {
        shareListener.dialog.dismiss();
    }
}
