/*
 * Click listener that hands each click let through by DebouncingOnClickListener to
 * RedPacketActivity.onViewClicked, passing the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener extends DebouncingOnClickListener {
  final RedPacketActivity_ViewBinding binding;
  final RedPacketActivity activity;

  RedPacketClickListener(RedPacketActivity_ViewBinding binding, RedPacketActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
