/*
 * Hands debounced clicks on a BankSendMsgActivity view to the activity's onViewClicked, and Butter
 * Knife's base class ignores rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankSendMsgClickListener extends DebouncingOnClickListener {
  final BankSendMsgActivity_ViewBinding binding;
  final BankSendMsgActivity activity;

  BankSendMsgClickListener(BankSendMsgActivity_ViewBinding binding, BankSendMsgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed so the handler can choose the action.
    activity.onViewClicked(view);
  }
}
