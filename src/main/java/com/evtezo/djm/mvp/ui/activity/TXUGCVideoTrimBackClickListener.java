package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back-click handler for TXUGCVideoTrimActivity that hands the view to the activity's
 * onViewClicked.
 */
class TXUGCVideoTrimBackClickListener extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimBackClickListener(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
