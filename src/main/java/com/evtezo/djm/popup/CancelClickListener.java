/*
 * Closes the owning MessageDialog first and then forwards the click to an optional listener, so a
 * cancel button given a null listener simply closes the dialog.
 */
package com.evtezo.djm.popup;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MessageDialog dialog;
    final View.OnClickListener listener;

    CancelClickListener(MessageDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
