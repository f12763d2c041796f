/*
 * Passes a debounced click on a bound view of the bank SMS screen to that activity's click
 * handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankSendMsgActivityClick1 extends DebouncingOnClickListener {
  final BankSendMsgActivity_ViewBinding binding;
  final BankSendMsgActivity activity;

  BankSendMsgActivityClick1(BankSendMsgActivity_ViewBinding binding, BankSendMsgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity branches on the passed view; rapid repeat taps never reach this line because
    // the base class filters them.
    activity.onViewClicked(view);
  }
}
