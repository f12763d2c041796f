/*
 * Relays a debounced click on a second bank-card view to the same activity click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardActivityClick2 extends DebouncingOnClickListener {
  final MyBankCardActivity_ViewBinding binding;
  final MyBankCardActivity activity;

  MyBankCardActivityClick2(MyBankCardActivity_ViewBinding binding,
      MyBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // One handler serves every bound control, so the view is passed through to identify this one.
    activity.onViewClicked(view);
  }
}
