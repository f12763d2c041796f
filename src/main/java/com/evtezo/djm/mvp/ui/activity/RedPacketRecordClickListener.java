/*
 * Forwards debounced taps to RedPacketRecordActivity.onViewClicked, a handler with no parameters,
 * so the tapped view is not passed on.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketRecordClickListener extends DebouncingOnClickListener {
  private final RedPacketRecordActivity_ViewBinding binding;

  private final RedPacketRecordActivity activity;

  RedPacketRecordClickListener(RedPacketRecordActivity_ViewBinding binding,
      RedPacketRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only when the base class's debounce lets the tap through.
    activity.onViewClicked();
  }
}
