/*
 * Shows the share-success toast and dismisses the popup. ShareListener runs it on the UI thread
 * only when the popup has no mediaListener.
 */
package com.evtezo.djm.popup;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;

class ShareSuccessTask implements Runnable {
    final ShareListener shareListener;

    ShareSuccessTask(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void run() {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
        shareListener.dialog.dismiss();
    }
}
