/*
 * Forwards debounced clicks on a MyBankCardActivity view to the activity's onViewClicked, and
 * Butter Knife's base class discards rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardClickListener extends DebouncingOnClickListener {
  final MyBankCardActivity_ViewBinding binding;
  final MyBankCardActivity activity;

  MyBankCardClickListener(MyBankCardActivity_ViewBinding binding, MyBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler decides what to do from the passed view.
    activity.onViewClicked(view);
  }
}
