/*
 * Forwards a debounced click on a bound orders view to the activity's click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersActivityClick1 extends DebouncingOnClickListener {
  final OrdersActivity_ViewBinding binding;
  final OrdersActivity activity;

  OrdersActivityClick1(OrdersActivity_ViewBinding binding, OrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view lets the activity choose the action; the base class has filtered quick repeat taps.
    activity.onViewClicked(view);
  }
}
