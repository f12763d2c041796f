/*
 * Routes a debounced click on a second orders view into the same activity handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersActivityClick2 extends DebouncingOnClickListener {
  final OrdersActivity_ViewBinding binding;
  final OrdersActivity activity;

  OrdersActivityClick2(OrdersActivity_ViewBinding binding, OrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same handler covers several controls, so the view passed in is what identifies this one.
    activity.onViewClicked(view);
  }
}
