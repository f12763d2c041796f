package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the close button to BankCardFinishActivity.onViewClicked.
 */
class BankCardFinishCloseClickListener extends DebouncingOnClickListener {
  final BankCardFinishActivity_ViewBinding binding;
  final BankCardFinishActivity activity;

  BankCardFinishCloseClickListener(BankCardFinishActivity_ViewBinding binding, BankCardFinishActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat clicks before this runs, so onViewClicked sees
    // one click per burst.
    activity.onViewClicked(view);
  }
}
