/*
 * Debounced click handler for one bound view in QrcodeLoginActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeLoginAltClickListener extends DebouncingOnClickListener {
  final QrcodeLoginActivity activity;
  final QrcodeLoginActivity_ViewBinding binding;

  QrcodeLoginAltClickListener(QrcodeLoginActivity_ViewBinding qrcodeLoginActivity_ViewBinding, QrcodeLoginActivity qrcodeLoginActivity) {
    this.binding = qrcodeLoginActivity_ViewBinding;
    this.activity = qrcodeLoginActivity;
  }

  /**
   * Forwards the clicked view to onViewClicked, which handles every bound control of the screen.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
