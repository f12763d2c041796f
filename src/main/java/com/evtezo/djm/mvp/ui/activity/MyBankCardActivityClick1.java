/*
 * Sends a debounced click on a bound bank-card view to the activity's shared click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardActivityClick1 extends DebouncingOnClickListener {
  final MyBankCardActivity_ViewBinding binding;
  final MyBankCardActivity activity;

  MyBankCardActivityClick1(MyBankCardActivity_ViewBinding binding, MyBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The passed view tells the handler which control was tapped; rapid repeats never reach here.
    activity.onViewClicked(view);
  }
}
