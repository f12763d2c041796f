/*
 * Forwards debounced taps to TXUGCVideoTrimActivity.onViewClicked, passing the tapped view so the
 * activity can tell which control fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimClickListener4 extends DebouncingOnClickListener {
  private final TXUGCVideoTrimActivity_ViewBinding binding;

  private final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimClickListener4(TXUGCVideoTrimActivity_ViewBinding binding,
      TXUGCVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are dropped by the base class first.
    activity.onViewClicked(view);
  }
}
