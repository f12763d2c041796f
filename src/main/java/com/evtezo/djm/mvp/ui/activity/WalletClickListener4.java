package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge for the wallet's red packet button, handed to WalletActivity's
 * view-click handler.
 */
class WalletClickListener4 extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;

  final WalletActivity activity;

  WalletClickListener4(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's handler receives the view and tells the buttons apart by it; debouncing has
    // already happened in the base class.
    activity.onViewClicked(view);
  }
}
