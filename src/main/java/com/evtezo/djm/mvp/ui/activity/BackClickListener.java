/*
 * Sends a debounced click on a RedPacketWithdrawlActivity view to the activity's common
 * onViewClicked handler, with rapid repeat taps filtered out by the base class.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RedPacketWithdrawlActivity_ViewBinding binding;
  final RedPacketWithdrawlActivity activity;

  BackClickListener(RedPacketWithdrawlActivity_ViewBinding binding,
      RedPacketWithdrawlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler branches on the passed view, not on this listener.
    activity.onViewClicked(view);
  }
}
