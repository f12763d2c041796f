/*
 * Runs on the confirm button and tells the order list's listener to cancel; no order data is
 * passed.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

class CancelOrderConfirmListener implements View.OnClickListener {

    final CancelOrderClickListener parent;

    CancelOrderConfirmListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.listener.onCancelOrder();
    }
}
