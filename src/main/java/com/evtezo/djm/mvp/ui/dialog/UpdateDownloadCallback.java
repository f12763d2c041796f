/*
 * Relays download events to UpdateDialog. Progress and failure updates are posted to the dialog's
 * views as runnables, so they run on the UI thread. A failure also toasts the error, and a
 * finished download passes its file path to the dialog's listener.
 */
package com.evtezo.djm.mvp.ui.dialog;

import com.evtezo.djm.util.Downloader;
import com.evtezo.djm.util.ToastUtil;

class UpdateDownloadCallback implements Downloader.DownloadListener2 {
    final UpdateDialog dialog;

    UpdateDownloadCallback(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(String err) {
        ToastUtil.showBottomToast(err);
        this.dialog.updateButton.post(new UpdateFailedRunnable(this));
    }

    @Override
    public void onProgress(int progress) {
        this.dialog.progressBar.post(new UpdateProgressRunnable(this, progress));
    }

    @Override
    public void onFinish(String path) {
        this.dialog.listener.onUpdateResult(path);
    }
}
