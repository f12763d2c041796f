/*
 * Passes a debounced click on a bound view of the video-trim screen to the activity's click
 * handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimActivityClick1 extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimActivityClick1(TXUGCVideoTrimActivity_ViewBinding binding,
      TXUGCVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the passed view; quick repeat taps were dropped before
    // this call.
    activity.onViewClicked(view);
  }
}
