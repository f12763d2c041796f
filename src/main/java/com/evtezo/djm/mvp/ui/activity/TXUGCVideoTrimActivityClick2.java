/*
 * Relays a debounced click on a second video-trim view to the activity's shared click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimActivityClick2 extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimActivityClick2(TXUGCVideoTrimActivity_ViewBinding binding,
      TXUGCVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // One handler covers all bound trim controls, so the view is what identifies this tap.
    activity.onViewClicked(view);
  }
}
