/*
 * Order-list action handler for MyOrdersActivity. Paying opens OrdersActivity with the given
 * string and number, while delete and cancel are accepted and do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.ui.adapter.OrderListAdapter.OrderActionListener;

class MyOrdersCallback implements OrderActionListener {
  final MyOrdersActivity activity;

  MyOrdersCallback(MyOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteOrder() {

  }

  @Override
  public void onPayOrder(String s, int i) {
    OrdersActivity.start(activity, s, i);
  }

  @Override
  public void onCancelOrder() {

  }
}
