/*
 * Click listener that only dismisses the MessageDialog it was built with; the stored fragment
 * reference is kept but not read by onClick.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.popup.MessageDialog;

class DialogDismissListener implements View.OnClickListener {
  final ReplyFragment fragment;

  final MessageDialog dialog;

  DialogDismissListener(ReplyFragment fragment, MessageDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
