package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced next-click handler for TXUGCVideoTrimActivity, forwarded to onViewClicked.
 */
class TXUGCVideoTrimNextClickListener extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimNextClickListener(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
