/*
 * Relays a debounced click from a RedPacketWithdrawlActivity view to onViewClicked, and the base
 * class swallows repeat clicks that arrive too quickly.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankManagerClickListener extends DebouncingOnClickListener {
  final RedPacketWithdrawlActivity_ViewBinding binding;
  final RedPacketWithdrawlActivity activity;

  BankManagerClickListener(RedPacketWithdrawlActivity_ViewBinding binding,
      RedPacketWithdrawlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Which action runs depends on the view handed in here.
    activity.onViewClicked(view);
  }
}
