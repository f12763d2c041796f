/*
 * Debounced click handler for one bound view in RedPacketActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketAltClickListener extends DebouncingOnClickListener {
  final RedPacketActivity activity;
  final RedPacketActivity_ViewBinding binding;

  RedPacketAltClickListener(RedPacketActivity_ViewBinding redPacketActivity_ViewBinding, RedPacketActivity redPacketActivity) {
    this.binding = redPacketActivity_ViewBinding;
    this.activity = redPacketActivity;
  }

  /**
   * Forwards the view so onViewClicked can pick the action for this control.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
