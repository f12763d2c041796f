/*
 * Click handler that dismisses the MessageDialog given to its constructor whenever the view it is
 * set on is clicked.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.popup.MessageDialog;

class ReplyDismissListener implements View.OnClickListener {
  final ReplyFragment fragment;

  final MessageDialog dialog;

  ReplyDismissListener(ReplyFragment fragment, MessageDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
