/*
 * Hands a debounced click on a third bank SMS view to the activity's common click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankSendMsgActivityClick3 extends DebouncingOnClickListener {
  final BankSendMsgActivity_ViewBinding binding;
  final BankSendMsgActivity activity;

  BankSendMsgActivityClick3(BankSendMsgActivity_ViewBinding binding,
      BankSendMsgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument lets the activity pick the action; the base class has already suppressed
    // quick double taps.
    activity.onViewClicked(view);
  }
}
