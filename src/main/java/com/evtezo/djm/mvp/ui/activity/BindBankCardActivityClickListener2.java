/*
 * A second debounced relay for BindBankCardActivity. Each click that the base class lets through
 * reaches onViewClicked with the tapped view, so the activity picks the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankCardActivityClickListener2 extends DebouncingOnClickListener {
  final BindBankCardActivity_ViewBinding binding;
  final BindBankCardActivity activity;

  BindBankCardActivityClickListener2(BindBankCardActivity_ViewBinding binding,
      BindBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
