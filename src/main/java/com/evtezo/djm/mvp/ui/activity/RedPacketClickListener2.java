/*
 * Forwards debounced clicks from the red packet screen's bound views to
 * RedPacketActivity.onViewClicked, passing the view so the handler can branch on which one was
 * tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener2 extends DebouncingOnClickListener {
  final RedPacketActivity_ViewBinding binding;

  final RedPacketActivity activity;

  RedPacketClickListener2(RedPacketActivity_ViewBinding binding, RedPacketActivity activity) {
    this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) { activity.onViewClicked(view); }
}
