/*
 * Handles the two answers to MainActivity's privacy dialog. Cancel closes the activity, while
 * confirm writes the USER_PRIVACY flag to StorageCache and closes the dialog.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.PrivacyDialog;
import com.evtezo.djm.util.StorageCache;

class MainActivityPrivacyDialogListener implements PrivacyDialog.PrivacyListener {
    final MainActivity activity;

    MainActivityPrivacyDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void cancel() {
        // The isFinishing check skips calling finish again when the activity is already closing.
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }

    @Override
    public void confirm() {
        StorageCache.getInstance().putBoolean("USER_PRIVACY", false);
        StorageCache.getInstance().commitEdits();
        // Dismisses only a dialog that exists and is still on screen.
        if (this.activity.privacyDialog != null && this.activity.privacyDialog.isShowing()) {
            this.activity.privacyDialog.dismiss();
        }
    }
}
