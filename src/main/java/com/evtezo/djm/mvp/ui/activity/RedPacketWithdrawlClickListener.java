/*
 * Debounced click listener that passes each click on to RedPacketWithdrawlActivity.onViewClicked
 * with the clicked view. ButterKnife's DebouncingOnClickListener holds back rapid repeat clicks
 * before doClick runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketWithdrawlClickListener extends DebouncingOnClickListener {
  final RedPacketWithdrawlActivity_ViewBinding binding;
  final RedPacketWithdrawlActivity activity;

  RedPacketWithdrawlClickListener(RedPacketWithdrawlActivity_ViewBinding binding, RedPacketWithdrawlActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
