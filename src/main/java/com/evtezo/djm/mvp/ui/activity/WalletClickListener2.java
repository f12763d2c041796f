/*
 * Sends debounced clicks from a WalletActivity view to onViewClicked, passing the view so the
 * activity can choose the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletClickListener2 extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;

  final WalletActivity activity;

  WalletClickListener2(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
