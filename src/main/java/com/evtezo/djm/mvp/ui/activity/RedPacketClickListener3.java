/*
 * Debounced click handler for another bound view in RedPacketActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener3 extends DebouncingOnClickListener {
  final RedPacketActivity activity;
  final RedPacketActivity_ViewBinding binding;

  RedPacketClickListener3(RedPacketActivity_ViewBinding redPacketActivity_ViewBinding, RedPacketActivity redPacketActivity) {
    this.binding = redPacketActivity_ViewBinding;
    this.activity = redPacketActivity;
  }

  /**
   * The shared onViewClicked branches on the view it receives here.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
