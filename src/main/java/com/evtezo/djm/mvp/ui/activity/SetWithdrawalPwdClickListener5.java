/*
 * Forwards debounced taps to SetWithdrawalPwdActivity.onViewClicked with the tapped view, letting
 * the activity tell which control was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdClickListener5 extends DebouncingOnClickListener {
  private final SetWithdrawalPwdActivity_ViewBinding binding;

  private final SetWithdrawalPwdActivity activity;

  SetWithdrawalPwdClickListener5(SetWithdrawalPwdActivity_ViewBinding binding,
      SetWithdrawalPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered out by the base class before this runs.
    activity.onViewClicked(view);
  }
}
