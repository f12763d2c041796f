/*
 * Sends debounced clicks to WithdrawalActivity.onViewClicked with the clicked view, so the
 * activity picks the action for each view; quick double taps are dropped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalActivityFirstClickListener extends DebouncingOnClickListener {
  final WithdrawalActivity_ViewBinding binding;
  final WithdrawalActivity activity;

  WithdrawalActivityFirstClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
