/*
 * Routes a click on a SetWithdrawalPwdActivity control to its onViewClicked, passing the view so
 * the activity can pick the action by its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdActivityClickListener extends DebouncingOnClickListener {
  final SetWithdrawalPwdActivity_ViewBinding binding;
  final SetWithdrawalPwdActivity activity;

  SetWithdrawalPwdActivityClickListener(SetWithdrawalPwdActivity_ViewBinding binding,
      SetWithdrawalPwdActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
