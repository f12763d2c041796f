/*
 * Shows the share-failed toast and then dismisses the popup. ShareListener runs it on the UI
 * thread when a share reports an error.
 */
package com.evtezo.djm.popup;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;

class ShareFailureTask implements Runnable {
    final ShareListener shareListener;

    ShareFailureTask(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void run() {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
        shareListener.dialog.dismiss();
    }
}
