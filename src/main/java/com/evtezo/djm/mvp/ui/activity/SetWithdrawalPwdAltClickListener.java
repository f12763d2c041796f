/*
 * Debounced click handler for one bound view in SetWithdrawalPwdActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdAltClickListener extends DebouncingOnClickListener {
  final SetWithdrawalPwdActivity activity;
  final SetWithdrawalPwdActivity_ViewBinding binding;

  SetWithdrawalPwdAltClickListener(SetWithdrawalPwdActivity_ViewBinding setWithdrawalPwdActivity_ViewBinding, SetWithdrawalPwdActivity setWithdrawalPwdActivity) {
    this.binding = setWithdrawalPwdActivity_ViewBinding;
    this.activity = setWithdrawalPwdActivity;
  }

  /**
   * Forwards the clicked view so the activity's single handler can decide what this control does.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
