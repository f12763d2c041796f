/*
 * Sends the row's order id and status to the adapter's listener through onPayOrder; what to do for
 * that status is left to the listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MyOrdersBean;

class OrderActionClickListener implements View.OnClickListener {

    final OrderListAdapter parent;
    final MyOrdersBean.OrderListBean order;

    OrderActionClickListener(OrderListAdapter parent, MyOrdersBean.OrderListBean order) {
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        parent.listener.onPayOrder(order.getOrder_id(), order.getStatus());
    }
}
