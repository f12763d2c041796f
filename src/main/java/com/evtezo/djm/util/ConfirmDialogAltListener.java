/*
 * Click handler that closes the given dialog if it is still on screen, then reports a confirm to
 * the privacy callback; it behaves the same as ConfirmDialogListener.
 */
package com.evtezo.djm.util;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmDialogAltListener implements View.OnClickListener {
    final AlertDialog dialog;
    final PrivacyDialog.PrivacyListener callback;

    ConfirmDialogAltListener(AlertDialog dialog, PrivacyDialog.PrivacyListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The callback fires even when the dialog was already dismissed elsewhere.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        callback.confirm();
    }
}
