/*
 * Relays debounced clicks from an OrdersActivity view to its shared onViewClicked handler, with
 * quick repeat clicks dropped by the base class.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersBackListener extends DebouncingOnClickListener {
  final OrdersActivity_ViewBinding binding;
  final OrdersActivity activity;

  OrdersBackListener(OrdersActivity_ViewBinding binding, OrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked branches on the view given here.
    activity.onViewClicked(view);
  }
}
