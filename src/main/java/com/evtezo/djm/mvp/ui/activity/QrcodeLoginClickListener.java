/*
 * Debounced click handler for another bound view in QrcodeLoginActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeLoginClickListener extends DebouncingOnClickListener {
  final QrcodeLoginActivity activity;
  final QrcodeLoginActivity_ViewBinding binding;

  QrcodeLoginClickListener(QrcodeLoginActivity_ViewBinding qrcodeLoginActivity_ViewBinding, QrcodeLoginActivity qrcodeLoginActivity) {
    this.binding = qrcodeLoginActivity_ViewBinding;
    this.activity = qrcodeLoginActivity;
  }

  /**
   * The view is passed on so the activity can tell this control apart from the others.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
