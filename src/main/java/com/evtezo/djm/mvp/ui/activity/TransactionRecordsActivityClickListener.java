/*
 * Sends debounced clicks to TransactionRecordsActivity.onViewClicked, which takes no argument, so
 * the clicked view plays no part and every bound view triggers the same action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionRecordsActivityClickListener extends DebouncingOnClickListener {
  final TransactionRecordsActivity_ViewBinding binding;
  final TransactionRecordsActivity activity;

  TransactionRecordsActivityClickListener(TransactionRecordsActivity_ViewBinding binding, TransactionRecordsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
