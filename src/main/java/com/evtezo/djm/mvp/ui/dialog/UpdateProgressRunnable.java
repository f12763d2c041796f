/*
 * Carries one progress value from UpdateDownloadCallback.onProgress and applies it to the dialog's
 * progress bar when the posted runnable runs.
 */
package com.evtezo.djm.mvp.ui.dialog;

class UpdateProgressRunnable implements Runnable {
    final int progress;
    final UpdateDownloadCallback owner;

    UpdateProgressRunnable(UpdateDownloadCallback updateDownloadCallback, int i) {
        this.owner = updateDownloadCallback;
        this.progress = i;
    }

    @Override
    public void run() {
        this.owner.dialog.progressBar.setProgress(this.progress);
    }
}
