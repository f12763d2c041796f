/*
 * Click handler that only closes its MessageDialog, leaving the fragment's collection state as it
 * was.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.popup.MessageDialog;

class MyCollectDismissListener implements View.OnClickListener {

    final MyCollectFragment fragment;
    final MessageDialog dialog;

    MyCollectDismissListener(MyCollectFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
