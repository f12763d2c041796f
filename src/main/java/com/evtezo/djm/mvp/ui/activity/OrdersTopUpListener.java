/*
 * Sends a debounced click on an OrdersActivity view to the activity's onViewClicked, and the
 * Butter Knife base class ignores rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersTopUpListener extends DebouncingOnClickListener {
  final OrdersActivity_ViewBinding binding;
  final OrdersActivity activity;

  OrdersTopUpListener(OrdersActivity_ViewBinding binding, OrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view identifies which control was pressed.
    activity.onViewClicked(view);
  }
}
