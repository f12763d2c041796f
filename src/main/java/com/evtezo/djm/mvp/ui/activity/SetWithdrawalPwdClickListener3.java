/*
 * Butter Knife debounced click listener that passes the clicked view to
 * SetWithdrawalPwdActivity.onViewClicked, which can then branch on the view's id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdClickListener3 extends DebouncingOnClickListener {
  final SetWithdrawalPwdActivity_ViewBinding binding;

  final SetWithdrawalPwdActivity activity;

  SetWithdrawalPwdClickListener3(SetWithdrawalPwdActivity_ViewBinding binding,
      SetWithdrawalPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
