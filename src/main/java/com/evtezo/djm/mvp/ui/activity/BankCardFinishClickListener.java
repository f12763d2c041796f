/*
 * Forwards clicks on a view bound for BankCardFinishActivity to its onViewClicked, after
 * ButterKnife's debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardFinishClickListener extends DebouncingOnClickListener {
  final BankCardFinishActivity_ViewBinding binding;
  final BankCardFinishActivity activity;

  BankCardFinishClickListener(BankCardFinishActivity_ViewBinding binding, BankCardFinishActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
