/*
 * Restores UpdateDialog after a failed download, once UpdateDownloadCallback.onFailure posts it.
 * It sets the update button's text to the update_red_bt string, shows the button again and hides
 * the progress bar.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

class UpdateFailedRunnable implements Runnable {
    final UpdateDownloadCallback owner;

    UpdateFailedRunnable(UpdateDownloadCallback updateDownloadCallback) {
        this.owner = updateDownloadCallback;
    }

    @Override
    public void run() {
        this.owner.dialog.updateButton.setText(AppInitializer.getString(R.string.update_red_bt));
        this.owner.dialog.updateButton.setVisibility(View.VISIBLE);
        this.owner.dialog.progressBar.setVisibility(View.GONE);
    }
}
