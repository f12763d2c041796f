/*
 * Dismisses the MessageDialog it was constructed with when its button is clicked, and takes no
 * further action on the fragment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.popup.MessageDialog;

class MyCollectDialogCancelListener implements View.OnClickListener {

    final MyCollectFragment fragment;
    final MessageDialog dialog;

    MyCollectDialogCancelListener(MyCollectFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
