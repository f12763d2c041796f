package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for RedPacketWithdrawlActivity that passes the clicked view to
 * onViewClicked, which picks the action by view.
 */
class WithdrawClickListener extends DebouncingOnClickListener {
  final RedPacketWithdrawlActivity_ViewBinding binding;
  final RedPacketWithdrawlActivity activity;

  WithdrawClickListener(RedPacketWithdrawlActivity_ViewBinding binding,
      RedPacketWithdrawlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
