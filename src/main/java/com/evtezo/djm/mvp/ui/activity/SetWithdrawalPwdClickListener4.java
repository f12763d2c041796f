/*
 * Forwards clicks on a view bound for SetWithdrawalPwdActivity to its onViewClicked, after
 * ButterKnife's debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdClickListener4 extends DebouncingOnClickListener {
  final SetWithdrawalPwdActivity_ViewBinding binding;
  final SetWithdrawalPwdActivity activity;

  SetWithdrawalPwdClickListener4(SetWithdrawalPwdActivity_ViewBinding binding, SetWithdrawalPwdActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
