/*
 * First of three debounced listeners for TXUGCShortVideoTrimActivity; it passes the clicked view
 * to onViewClicked, which decides the action by view, and the base class drops quick repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimActivityFirstClickListener extends DebouncingOnClickListener {
  final TXUGCShortVideoTrimActivity_ViewBinding binding;
  final TXUGCShortVideoTrimActivity activity;

  TrimActivityFirstClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
