/*
 * Second debounced listener for WithdrawalActivity; it also hands the clicked view to
 * onViewClicked, so the action depends on which view was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalActivitySecondClickListener extends DebouncingOnClickListener {
  final WithdrawalActivity_ViewBinding binding;
  final WithdrawalActivity activity;

  WithdrawalActivitySecondClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
